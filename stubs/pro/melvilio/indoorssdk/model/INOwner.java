package pro.melvilio.indoorssdk.model;

/**
 * Stand-in for the indoor-navigation SDK (see README): the company that holds a room.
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
