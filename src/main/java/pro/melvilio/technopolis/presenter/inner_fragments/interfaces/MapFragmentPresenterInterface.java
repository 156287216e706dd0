/*
 * Map presenter contract: receives INRoom lists as a BaseListListener, plus the current building
 * and room lookups by id.
 */
package pro.melvilio.technopolis.presenter.inner_fragments.interfaces;

import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INRoom;
import pro.melvilio.technopolis.presenter.BaseListListener;

public interface MapFragmentPresenterInterface extends BaseListListener<INRoom> {

    /**
     * Called by the repository with the service's current building.
     */
    void receiveBuilding(INBuilding building);

    void getRooms(Long roomId);

}
