/*
 * Shows a navigator entry's name and reports clicks on the whole row to the listener.
 */
package pro.melvilio.technopolis.adapter;

import android.view.View;
import android.widget.TextView;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockNavigatorDataModel;

class NavigatorListViewHolder extends BaseViewHolder<MockNavigatorDataModel, BaseRecyclerListener<MockNavigatorDataModel>> {

    private View view;
    private TextView tvName;

    public NavigatorListViewHolder(View view) {
        super(view);

        this.view = view;

        this.tvName = this.view.findViewById(R.id.tvNavigatorItemName);
    }

    @Override
    public void bind(MockNavigatorDataModel data, BaseRecyclerListener<MockNavigatorDataModel> listener) {
        this.tvName.setText(data.getName());
        // Set on every bind so a reused row reports the item now shown.
        this.view.setOnClickListener(v -> listener.itemClicked(data));
    }
}
