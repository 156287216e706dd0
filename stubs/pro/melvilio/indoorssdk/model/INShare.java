package pro.melvilio.indoorssdk.model;

/**
 * Stand-in for the indoor-navigation SDK (see README): one sharing of a position.
 */
public class INShare {

    /**
     * Epoch seconds.
     */
    public long CreatedAt;
}
