// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

/**
 * A user who shares a position.
 */
public class INUser {

    public String FirstName;
    public String LastName;
    /**
     * URL of the photo.
     */
    public String Image;
}
