/*
 * Contract for the navigator list presenter: a BaseListListener of MockNavigatorDataModel with a
 * call to load mock data.
 */
package pro.melvilio.technopolis.presenter.nav_fragments.interfaces;

import pro.melvilio.technopolis.model.MockNavigatorDataModel;
import pro.melvilio.technopolis.presenter.BaseListListener;

public interface NavigatorListFragmentPresenterInterface extends BaseListListener<MockNavigatorDataModel> {

    void setMockData();
}
