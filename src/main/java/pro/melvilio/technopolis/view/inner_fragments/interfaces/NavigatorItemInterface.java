/*
 * View contract for a screen that shows a list of residents and also acts as a
 * BaseRecyclerListener typed on MockResidentsDataModel.
 */
package pro.melvilio.technopolis.view.inner_fragments.interfaces;

import java.util.List;

import pro.melvilio.technopolis.adapter.BaseRecyclerListener;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.view.MvpView;

public interface NavigatorItemInterface extends MvpView, BaseRecyclerListener<MockResidentsDataModel> {

    void showMockDataList(List<MockResidentsDataModel> dataList);
}
