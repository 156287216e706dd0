// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

/**
 * One sharing of a position.
 */
public class INShare {

    /**
     * Epoch seconds.
     */
    public long CreatedAt;
}
