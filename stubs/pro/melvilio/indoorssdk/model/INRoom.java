// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

/**
 * A room; Owner is null for a free room.
 */
public class INRoom {

    public Long Id;
    public INOwner Owner;
}
