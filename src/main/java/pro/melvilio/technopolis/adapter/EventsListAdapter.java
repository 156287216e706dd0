/*
 * Adapter for event rows. Each new holder inflates the event item layout, and binding and clicks
 * are handled by the base adapter and the events holder.
 */
package pro.melvilio.technopolis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockEventDataModel;

public class EventsListAdapter extends BaseRecyclerAdapter<MockEventDataModel, BaseRecyclerListener<MockEventDataModel>, EventsListViewHolder> {

    public EventsListAdapter(List<MockEventDataModel> list, BaseRecyclerListener<MockEventDataModel> listener) {
        super(list, listener);
    }

    @NonNull
    @Override
    public EventsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_list_rv, parent, false);

        return new EventsListViewHolder(view);
    }
}
