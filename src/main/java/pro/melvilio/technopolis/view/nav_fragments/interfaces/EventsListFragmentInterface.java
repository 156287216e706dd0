/*
 * Contract for the events list screen: the presenter hands it event models to show, and it also
 * takes item callbacks and back presses.
 */
package pro.melvilio.technopolis.view.nav_fragments.interfaces;

import java.util.List;

import pro.melvilio.technopolis.adapter.BaseRecyclerListener;
import pro.melvilio.technopolis.model.MockEventDataModel;
import pro.melvilio.technopolis.view.MvpView;

public interface EventsListFragmentInterface extends MvpView, BaseRecyclerListener<MockEventDataModel>, OnBackListener {
    void showMockDataList(List<MockEventDataModel> list);
}
