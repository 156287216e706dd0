/*
 * Contract for the residents list screen: it shows resident models from the presenter and takes
 * item callbacks and back presses.
 */
package pro.melvilio.technopolis.view.nav_fragments.interfaces;

import java.util.List;

import pro.melvilio.technopolis.adapter.BaseRecyclerListener;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.view.MvpView;

public interface ResidentsListFragmentInterface extends MvpView, BaseRecyclerListener<MockResidentsDataModel>, OnBackListener {

    void showMockDataList(List<MockResidentsDataModel> list);
}
