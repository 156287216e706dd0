/*
 * Loads building events through the indoor SDK service and turns each into a MockEventDataModel
 * for the listener. getMockData returns at once. The list is delivered later from the completion
 * callback, so callers must wait for baseListReceived rather than read a result right after the
 * call.
 */
package pro.melvilio.technopolis.model;

import android.util.Log;

import java.util.ArrayList;

import pro.melvilio.indoorssdk.core.INCompletionBlock;
import pro.melvilio.indoorssdk.core.INCore;
import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INBuildingEvent;
import pro.melvilio.technopolis.core.AppCore;
import pro.melvilio.technopolis.presenter.BaseListListener;

public class EventsDataRepository implements BaseDataRepositoryInterface {
    private BaseListListener onEventsListListener;

    public EventsDataRepository(BaseListListener onEventsListListener) {
        this.onEventsListListener = onEventsListListener;
    }

    @Override
    public void getMockData() {
        final ArrayList<MockEventDataModel> list = new ArrayList<>();

        INCompletionBlock cb = new INCompletionBlock() {
            @Override
            public void onComplete(Object e) {
                // The callback gets an untyped Object, which is cast to the list of events that
                // loadBuildingEvents produces.
                ArrayList<INBuildingEvent> events = (ArrayList<INBuildingEvent>) e;
                for (INBuildingEvent event : events) {
                    // CreatedAt becomes text via String.valueOf, the third field is left empty,
                    // and Image is appended to a fixed media URL prefix.
                    list.add(new MockEventDataModel(String.valueOf(event.CreatedAt), event.Title, "", "https://media-host.example/media/" + event.Image, event.Description));
                }
                Log.i("mytag","end of for");
                onEventsListListener.baseListReceived(list);
            }
        };
        // Uses the building at index 1 of AppCore's list, so that list needs at least two entries.
        INCore.getInstance().getService().loadBuildingEvents(AppCore.getInstance().getBuildings().get(1), cb);
    }
}
