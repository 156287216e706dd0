/*
 * View contract for a map screen, through which a presenter hands over a building and a list of
 * rooms to display.
 */
package pro.melvilio.technopolis.view.inner_fragments.interfaces;

import java.util.List;

import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INRoom;
import pro.melvilio.technopolis.view.MvpView;

public interface MapFragmentInterface extends MvpView {
    void receiveBuilding(INBuilding building);

    void showRooms(List<INRoom> rooms);
}
