/*
 * Presenter for the navigator list screen. setMockData asks a NavigatorDataRepository for mock
 * navigator items; the repository is given this presenter at construction. baseListReceived, the
 * listener callback, hands any received list unchanged to the attached view's showMockDataList.
 */
package pro.melvilio.technopolis.presenter.nav_fragments.presenters;

import java.util.List;

import pro.melvilio.technopolis.model.BaseDataRepositoryInterface;
import pro.melvilio.technopolis.model.MockNavigatorDataModel;
import pro.melvilio.technopolis.model.NavigatorDataRepository;
import pro.melvilio.technopolis.presenter.PresenterBase;
import pro.melvilio.technopolis.presenter.nav_fragments.interfaces.NavigatorListFragmentPresenterInterface;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.NavigatorListFragmentInterface;

public class NavigatorListFragmentPresenter extends PresenterBase<NavigatorListFragmentInterface> implements NavigatorListFragmentPresenterInterface {

    private BaseDataRepositoryInterface navigatorDataRepository = new NavigatorDataRepository(this);

    @Override
    public void setMockData() {
        navigatorDataRepository.getMockData();
    }

    @Override
    public void detachView() {
        super.detachView();
        // With the repository reference cleared here, setMockData must only be called while the
        // view is attached.
        navigatorDataRepository = null;
    }

    @Override
    public void baseListReceived(List<MockNavigatorDataModel> list) {
        // getView() must still return an attached view when a list arrives; the list is forwarded
        // as is.
        getView().showMockDataList(list);
    }

}
