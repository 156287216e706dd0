/*
 * Loads the residents of a chosen building for a navigator item view and forwards them.
 * setMockDataFromBuilding starts the repository's SDK load. When it completes, baseListReceived
 * passes the residents list to the view.
 */
package pro.melvilio.technopolis.presenter.inner_fragments.presenters;

import java.util.List;

import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.model.NavigatorDataRepository;
import pro.melvilio.technopolis.model.NavigatorDataRepositoryInterface;
import pro.melvilio.technopolis.presenter.PresenterBase;
import pro.melvilio.technopolis.presenter.inner_fragments.interfaces.NavigatorItemFragmentPresenterInterface;
import pro.melvilio.technopolis.view.inner_fragments.interfaces.NavigatorItemInterface;

public class NavigatorItemFragmentPresenter extends PresenterBase<NavigatorItemInterface> implements NavigatorItemFragmentPresenterInterface {
    private NavigatorDataRepositoryInterface residentsDataRepository;

    public NavigatorItemFragmentPresenter() {
        // Uses the one-argument constructor, so only the list path is wired and getCurrentBuilding
        // must not be called on this repository.
        residentsDataRepository = new NavigatorDataRepository(this);
    }

    @Override
    public void baseListReceived(List<MockResidentsDataModel> list) {
        // Runs from the SDK completion callback, some time after setMockDataFromBuilding returned.
        getView().showMockDataList(list);
    }

    @Override
    public void setMockDataFromBuilding(INBuilding building){
        residentsDataRepository.getMockDataFromBuilding(building);
    }
}
