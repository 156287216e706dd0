/*
 * Navigator repository contract: base loading plus per-building residents, room lookup by id, and
 * current building.
 */
package pro.melvilio.technopolis.model;

import pro.melvilio.indoorssdk.model.INBuilding;

public interface NavigatorDataRepositoryInterface extends BaseDataRepositoryInterface {

    void getMockDataFromBuilding(INBuilding building);

    void getRooms(Long roomId);

    void getCurrentBuilding();
}
