// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

/**
 * An event in a building.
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
