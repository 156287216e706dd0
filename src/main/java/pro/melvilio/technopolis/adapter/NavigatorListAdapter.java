/*
 * Adapter for navigator rows that shows each model through the navigator item layout. Creation
 * inflates the row without attaching it, and the base adapter binds the item at each position with
 * the shared click listener.
 */
package pro.melvilio.technopolis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockNavigatorDataModel;

public class NavigatorListAdapter extends BaseRecyclerAdapter<MockNavigatorDataModel, BaseRecyclerListener<MockNavigatorDataModel>, NavigatorListViewHolder> {

    public NavigatorListAdapter(List<MockNavigatorDataModel> list, BaseRecyclerListener<MockNavigatorDataModel> listener) {
        super(list, listener);
    }

    @NonNull
    @Override
    public NavigatorListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent supplies layout params, while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navigator_list_rv, parent, false);

        return new NavigatorListViewHolder(view);
    }
}
