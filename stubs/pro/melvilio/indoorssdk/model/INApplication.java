// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

/**
 * An application of the data file.
 */
public class INApplication {

    public long Id;
    /**
     * The building the service loaded last.
     */
    public INBuilding CurrentBuilding;
}
