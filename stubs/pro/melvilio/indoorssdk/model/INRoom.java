package pro.melvilio.indoorssdk.model;

/**
 * Stand-in for the indoor-navigation SDK (see README): a room; Owner is null for a free room.
 */
public class INRoom {

    public Long Id;
    public INOwner Owner;
}
