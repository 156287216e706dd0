/*
 * Presenter contract for a navigator item: receives resident lists and requests the residents of a
 * given building.
 */
package pro.melvilio.technopolis.presenter.inner_fragments.interfaces;

import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.presenter.BaseListListener;

public interface NavigatorItemFragmentPresenterInterface extends BaseListListener<MockResidentsDataModel> {

    void setMockDataFromBuilding(INBuilding building);
}
