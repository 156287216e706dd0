package unnamed;

import pro.melvilio.indoorssdk.model.INShare;
import pro.melvilio.indoorssdk.model.INUser;

/**
 * A user who shared a position, the share itself, and that position on the map in pixels.
 */
public final class SharedUserData {

    public INUser user;
    public INShare share;
    public float positionX;
    public float positionY;
}
