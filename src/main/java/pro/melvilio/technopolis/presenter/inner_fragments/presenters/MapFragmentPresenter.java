/*
 * Connects the map view to NavigatorDataRepository. Requests go down to the repository, and its
 * results come back through this presenter to the view.
 */
package pro.melvilio.technopolis.presenter.inner_fragments.presenters;

import java.util.List;

import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INRoom;
import pro.melvilio.technopolis.model.NavigatorDataRepository;
import pro.melvilio.technopolis.model.NavigatorDataRepositoryInterface;
import pro.melvilio.technopolis.presenter.PresenterBase;
import pro.melvilio.technopolis.presenter.inner_fragments.interfaces.MapFragmentPresenterInterface;
import pro.melvilio.technopolis.view.inner_fragments.interfaces.MapFragmentInterface;

public class MapFragmentPresenter extends PresenterBase<MapFragmentInterface>  implements MapFragmentPresenterInterface {
    private NavigatorDataRepositoryInterface repository;

    public MapFragmentPresenter() {
        // Passing this twice makes the presenter both the list listener and the building receiver,
        // so getCurrentBuilding has a target.
        repository = new NavigatorDataRepository(this, this);
    }

    /**
     * setMap asks for the current building, and the reply arrives synchronously in receiveBuilding
     * before this returns.
     */
    public void setMap(){
        repository.getCurrentBuilding();
    }

    @Override
    public void getRooms(Long roomId) {
        repository.getRooms(roomId);
    }

    @Override
    public void receiveBuilding(INBuilding building) {
        getView().receiveBuilding(building);
    }

    @Override
    public void baseListReceived(List<INRoom> list) {
        // Room lists from getRooms, possibly empty, go straight to the view.
        getView().showRooms(list);
    }
}
