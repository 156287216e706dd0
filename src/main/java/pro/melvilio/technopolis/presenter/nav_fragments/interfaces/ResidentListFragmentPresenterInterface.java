/*
 * Contract for the resident list presenter: a BaseListListener of MockResidentsDataModel with a
 * call to load mock data.
 */
package pro.melvilio.technopolis.presenter.nav_fragments.interfaces;

import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.presenter.BaseListListener;

public interface ResidentListFragmentPresenterInterface extends BaseListListener<MockResidentsDataModel> {

    void setMockData();
}
