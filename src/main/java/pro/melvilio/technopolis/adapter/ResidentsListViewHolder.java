/*
 * Shows one resident's name, and outside navigator mode its logo loaded by Picasso. View lookups
 * happen once in the constructor, and bind runs on each reuse and sets the click listener.
 */
package pro.melvilio.technopolis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockResidentsDataModel;

class ResidentsListViewHolder extends BaseViewHolder<MockResidentsDataModel, BaseRecyclerListener<MockResidentsDataModel>> {

    private View view;
    private boolean isInNavigator = false;
    private TextView tvName;
    private ImageView ivLogo;

    ResidentsListViewHolder(View view, boolean isInNavigator) {
        super(view);

        this.view = view;

        this.tvName = this.view.findViewById(R.id.tvName);
        this.ivLogo = this.view.findViewById(R.id.ivLogo);

        this.isInNavigator = isInNavigator;
    }

    @Override
    public void bind(MockResidentsDataModel data, BaseRecyclerListener<MockResidentsDataModel> listener) {

        this.tvName.setText(data.getName());
        // Logo loading is skipped for holders built for the navigator layout, so only list rows
        // fetch images.
        if (!isInNavigator) {
            Picasso.get().load(data.getLogoUrl()).into(this.ivLogo);
        }
        this.view.setOnClickListener(v -> listener.itemClicked(data));
    }
}
