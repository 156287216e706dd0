/*
 * Serves navigator screens with building data taken from AppCore and the indoor SDK service.
 * getMockData and getRooms build their lists at once and report through the BaseListListener.
 * getMockDataFromBuilding reports later from the SDK load callback. getCurrentBuilding hands the
 * service's current building to the map presenter. The list listener is always set at
 * construction, and the map presenter is optional.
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
import pro.melvilio.technopolis.presenter.inner_fragments.interfaces.MapFragmentPresenterInterface;

public class NavigatorDataRepository implements NavigatorDataRepositoryInterface {
    /**
     * Set only by the two-argument constructor, and getCurrentBuilding calls it, so that method
     * needs this constructor.
     */
    private MapFragmentPresenterInterface presenterInterface;
    private BaseListListener baseListListener;

    public NavigatorDataRepository(BaseListListener baseListListener) {
        this.baseListListener = baseListListener;
    }

    public NavigatorDataRepository(BaseListListener baseListListener, MapFragmentPresenterInterface presenterInterface) {
        this.baseListListener = baseListListener;
        this.presenterInterface = presenterInterface;
    }

    @Override
    public void getMockData() {
        final List<MockNavigatorDataModel> list = new ArrayList<>();

        for (INBuilding b : AppCore.getInstance().getBuildings()) {
            // Area is cast to int for the model, and one entry is made per building in AppCore's
            // order.
            list.add(new MockNavigatorDataModel(b.Name,b.Description, (int) b.Area));
        }

        baseListListener.baseListReceived(list);
    }

    @Override
    public void getMockDataFromBuilding(INBuilding building){
        // Both lists are final so the callback can fill them, and they stay empty until the load
        // completes.
        final List<INRoom> inRooms = new ArrayList<>();
        final List<MockResidentsDataModel> list = new ArrayList<>();

        INCompletionBlock cb = new INCompletionBlock() {
            @Override
            public void onComplete(Object e) {
                INBuilding buildingLoaded = (INBuilding) e;
                // A building without rooms gives an empty list rather than an error.
                if (buildingLoaded.Rooms != null) {
                    inRooms.addAll(buildingLoaded.Rooms);
                }

                for (INRoom room : inRooms) {
                    // Only rooms with an owner become residents, and each entry carries the loaded
                    // building's name.
                    if (room.Owner != null){
                        list.add(new MockResidentsDataModel(room.Id, room.Owner.Name, "https://media-host.example/media/" + room.Owner.Image, room.Owner.Name, room.Owner.Description, room.Owner.Website, buildingLoaded.Name));
                    }
                }

                // cleanup runs only after rooms and names have been read into the new models.
                buildingLoaded.cleanup();
                baseListListener.baseListReceived(list);
            }
        };
        INCore.getInstance().getService().loadBuilding(building, null, cb);
    }

    @Override
    public void getRooms(Long roomId) {
        // Reads rooms from the service's current building, so a building must already be current.
        List<INRoom> source = INCore.getInstance().getService().currentApplication.CurrentBuilding.Rooms;
        ArrayList<INRoom> list = new ArrayList<>();
        if (source != null) {
            for (INRoom r : source) {
                if (r != null) {
                    if (r.Owner != null) {
                        // This compares values because == on two Long objects would compare
                        // references. roomId must not be null.
                        if (r.Id.longValue() == roomId.longValue()) {
                            list.add(r);
                        }
                    }
                }
            }
        }
        // Called even with no match, reporting an empty list, and several rooms sharing the Id all
        // appear.
        baseListListener.baseListReceived(list);
    }

    @Override
    public void getCurrentBuilding() {
        presenterInterface.receiveBuilding(INCore.getInstance().getService().currentApplication.CurrentBuilding);
    }
}
