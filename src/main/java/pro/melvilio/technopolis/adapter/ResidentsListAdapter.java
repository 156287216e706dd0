/*
 * Adapter for resident rows in two modes. A flag given at construction picks either the navigator
 * row layout or the full list layout, and it is passed on to each holder so binding matches the
 * chosen layout.
 */
package pro.melvilio.technopolis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockResidentsDataModel;

public class ResidentsListAdapter extends BaseRecyclerAdapter<MockResidentsDataModel, BaseRecyclerListener<MockResidentsDataModel>, ResidentsListViewHolder> {

    /**
     * Stays false with the two-argument constructor, so rows use the list layout and load logos.
     */
    private boolean isInNavigator = false;

    public ResidentsListAdapter(List<MockResidentsDataModel> list, BaseRecyclerListener<MockResidentsDataModel> listener) {
        super(list, listener);
    }

    public ResidentsListAdapter(List<MockResidentsDataModel> list, BaseRecyclerListener<MockResidentsDataModel> listener, boolean isInNavigator) {
        super(list, listener);

        this.isInNavigator = isInNavigator;
    }

    @NonNull
    @Override
    public ResidentsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The same flag picks the layout and goes to the holder, which skips the logo when it is
        // true.
        int resource = isInNavigator ? R.layout.item_resident_in_navigator : R.layout.item_residents_list_rv;

        View view = LayoutInflater.from(parent.getContext())
                .inflate(resource, parent, false);

        return new ResidentsListViewHolder(view, isInNavigator);
    }
}
