/*
 * Callback that receives a list of rooms from whatever loads them.
 */
package pro.melvilio.technopolis.presenter.inner_fragments.interfaces;

import java.util.List;

import pro.melvilio.indoorssdk.model.INRoom;

public interface OnRoomsListListener {

    void onRoomsReceived(List<INRoom> rooms);
}
