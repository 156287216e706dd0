/*
 * Contract for the navigator list screen: it gets navigator models from the presenter and item
 * callbacks, but no back-press hook.
 */
package pro.melvilio.technopolis.view.nav_fragments.interfaces;

import java.util.List;

import pro.melvilio.technopolis.adapter.BaseRecyclerListener;
import pro.melvilio.technopolis.model.MockNavigatorDataModel;
import pro.melvilio.technopolis.view.MvpView;

public interface NavigatorListFragmentInterface extends MvpView, BaseRecyclerListener<MockNavigatorDataModel> {
    void showMockDataList(List<MockNavigatorDataModel> list);

}
