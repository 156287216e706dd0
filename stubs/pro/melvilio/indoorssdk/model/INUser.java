package pro.melvilio.indoorssdk.model;

/**
 * Stand-in for the indoor-navigation SDK (see README): a user who shares a position.
 */
public class INUser {

    public String FirstName;
    public String LastName;
    /**
     * URL of the photo.
     */
    public String Image;
}
