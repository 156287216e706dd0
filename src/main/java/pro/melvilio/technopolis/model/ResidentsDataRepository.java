/*
 * Builds the residents list from the owned rooms of the first building in AppCore's list.
 * getMockData starts an SDK building load and returns. The completion callback copies the rooms,
 * keeps those with an owner, and passes the resulting list to the listener.
 */
package pro.melvilio.technopolis.model;

import java.util.ArrayList;
import java.util.List;

import pro.melvilio.indoorssdk.core.INCompletionBlock;
import pro.melvilio.indoorssdk.core.INCore;
import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INRoom;
import pro.melvilio.technopolis.core.AppCore;
import pro.melvilio.technopolis.presenter.BaseListListener;

public class ResidentsDataRepository implements BaseDataRepositoryInterface {
    private BaseListListener onResidentsListListener;

    public ResidentsDataRepository(BaseListListener onResidentsListListener) {
        this.onResidentsListListener = onResidentsListListener;
    }

    @Override
    public void getMockData() {
        final List<MockResidentsDataModel> list = new ArrayList<>();
        final List<INRoom> inRooms = new ArrayList<>();
        // Read once when getMockData runs, and index 0 must exist or get throws before any load
        // starts.
        final List<INBuilding> buildings = AppCore.getInstance().getBuildings();
        INCompletionBlock cb = new INCompletionBlock() {
            @Override
            public void onComplete(Object e) {
                INBuilding buildingLoaded = (INBuilding) e;
                // If Rooms is null, the list stays empty and the listener still receives it.
                if (buildingLoaded.Rooms != null) {
                    inRooms.addAll(buildingLoaded.Rooms);
                }

                for (INRoom room : inRooms) {
                    if (room.Owner != null){
                        // Owner.Name fills two fields, and Image is appended to a fixed media URL
                        // prefix.
                        list.add(new MockResidentsDataModel(room.Id, room.Owner.Name, "https://media-host.example/media/" + room.Owner.Image, room.Owner.Name, room.Owner.Description, room.Owner.Website, buildingLoaded.Name));
                    }
                }
                onResidentsListListener.baseListReceived(list);
            }
        };
        INCore.getInstance().getService().loadBuilding(buildings.get(0), null, cb);
    }
}
