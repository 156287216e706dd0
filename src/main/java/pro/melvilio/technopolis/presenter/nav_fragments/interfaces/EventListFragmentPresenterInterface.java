/*
 * Contract for the event list presenter: a BaseListListener of MockEventDataModel that can load
 * mock data.
 */
package pro.melvilio.technopolis.presenter.nav_fragments.interfaces;

import pro.melvilio.technopolis.model.MockEventDataModel;
import pro.melvilio.technopolis.presenter.BaseListListener;

public interface EventListFragmentPresenterInterface extends BaseListListener<MockEventDataModel> {

    void setMockData();
}
