package pro.melvilio.indoorssdk.model;

/**
 * Stand-in for the indoor-navigation SDK (see README): an event in a building.
 */
public class INBuildingEvent {

    /**
     * Epoch milliseconds.
     */
    public long CreatedAt;
    public String Title;
    public String Description;
    /**
     * Path of the picture, relative to the media base.
     */
    public String Image;
}
