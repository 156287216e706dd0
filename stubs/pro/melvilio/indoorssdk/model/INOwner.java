// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

/**
 * The company that holds a room.
 */
public class INOwner {

    public String Name;
    public String Description;
    public String Website;
    /**
     * Path of the logo, relative to the media base.
     */
    public String Image;
}
