// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

import java.util.ArrayList;

/**
 * A building; Rooms is null until the service loads the building.
 */
public class INBuilding {

    public long Id;
    public String Name;
    public String Description;
    public double Area;
    public ArrayList<INRoom> Rooms;

    public INBuilding() {
    }

    /**
     * The stand-in loads no floor plans, so there is nothing to release; the rooms stay.
     */
    public void cleanup() {
    }
}
