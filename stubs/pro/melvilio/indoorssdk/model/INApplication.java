package pro.melvilio.indoorssdk.model;

/**
 * Stand-in for the indoor-navigation SDK (see README): an application of the data file.
 */
public class INApplication {

    public long Id;
    /**
     * The building the service loaded last.
     */
    public INBuilding CurrentBuilding;
}
