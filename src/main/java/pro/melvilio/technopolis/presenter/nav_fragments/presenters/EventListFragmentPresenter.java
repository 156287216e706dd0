/*
 * Presenter for the event list screen. setMockData asks an EventsDataRepository for mock events;
 * the repository is handed this presenter when it is built. baseListReceived, the listener
 * callback, passes a received list unchanged to the attached view's showMockDataList.
 */
package pro.melvilio.technopolis.presenter.nav_fragments.presenters;

import java.util.List;

import pro.melvilio.technopolis.model.BaseDataRepositoryInterface;
import pro.melvilio.technopolis.model.EventsDataRepository;
import pro.melvilio.technopolis.model.MockEventDataModel;
import pro.melvilio.technopolis.presenter.PresenterBase;
import pro.melvilio.technopolis.presenter.nav_fragments.interfaces.EventListFragmentPresenterInterface;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.EventsListFragmentInterface;

public class EventListFragmentPresenter extends PresenterBase<EventsListFragmentInterface> implements EventListFragmentPresenterInterface {

    private BaseDataRepositoryInterface eventsDataRepository = new EventsDataRepository(this);

    @Override
    public void setMockData() {
        eventsDataRepository.getMockData();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Because the repository reference is cleared after the view detaches, setMockData must
        // not be called once detachView has run.
        eventsDataRepository = null;
    }

    @Override
    public void baseListReceived(List<MockEventDataModel> list) {
        getView().showMockDataList(list);
    }
}
