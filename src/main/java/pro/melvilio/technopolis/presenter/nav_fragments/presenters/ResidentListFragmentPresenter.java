/*
 * Presenter for the residents list screen. setMockData asks a ResidentsDataRepository, which
 * receives this presenter when it is built, for mock residents. baseListReceived is the listener
 * callback, and it passes a received list unchanged to the attached view's showMockDataList.
 */
package pro.melvilio.technopolis.presenter.nav_fragments.presenters;

import java.util.List;

import pro.melvilio.technopolis.model.BaseDataRepositoryInterface;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.model.ResidentsDataRepository;
import pro.melvilio.technopolis.presenter.PresenterBase;
import pro.melvilio.technopolis.presenter.nav_fragments.interfaces.ResidentListFragmentPresenterInterface;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.ResidentsListFragmentInterface;

public class ResidentListFragmentPresenter extends PresenterBase<ResidentsListFragmentInterface> implements ResidentListFragmentPresenterInterface {

    private BaseDataRepositoryInterface residentsDataRepository = new ResidentsDataRepository(this);

    @Override
    public void setMockData() {
        residentsDataRepository.getMockData();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Once the view detaches the repository reference is null, so setMockData must not be
        // called after this point.
        residentsDataRepository = null;
    }

    @Override
    public void baseListReceived(List<MockResidentsDataModel> list) {
        getView().showMockDataList(list);//Passing Data To The Fragment For Updating It
    }


}
