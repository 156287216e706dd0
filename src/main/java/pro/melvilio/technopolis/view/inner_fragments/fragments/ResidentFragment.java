/*
 * Shows one resident's details, taken from the fragment arguments, and wires two actions to them.
 * onCreateView inflates the layout. onViewCreated then reads the serialized
 * MockResidentsDataModel, finds the widgets, fills them and only then attaches the listeners, so
 * the handlers read text that is already set. Tapping the website label opens that address with
 * ACTION_VIEW. The share button sends the name and website as plain text with ACTION_SEND.
 */
package pro.melvilio.technopolis.view.inner_fragments.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockResidentsDataModel;

public class ResidentFragment extends Fragment {
    /**
     * These widget fields are assigned in setWidgets and read by setWidgetsData and the click
     * handlers, so setWidgets must run before either of them.
     */
    private TextView tvWebsite, tvFullName, tvDesc;
    private ImageView ivLogo;
    private Button btbSocialShare;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_resident, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // The key "resident" matches the one ResidentsListFragment.itemClicked uses when it builds
        // this fragment's arguments.
        MockResidentsDataModel dataModel = (MockResidentsDataModel) bundle.getSerializable("resident");

        setWidgets(view);
        setWidgetsData(dataModel);
        setListeners();

    }

    private void setListeners() {

        tvWebsite.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + tvWebsite.getText().toString())));
        });

        btbSocialShare.setOnClickListener(v -> {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Name and website are read from the labels rather than the model, joined by a
            // newline, so they match what setWidgetsData displayed.
            sendIntent.putExtra(Intent.EXTRA_TEXT, tvFullName.getText().toString() + "\n" + tvWebsite.getText().toString());
            sendIntent.setType("text/plain");

            startActivity(sendIntent);
        });
    }

    private void setWidgetsData(MockResidentsDataModel dataModel) {
        tvWebsite.setText(dataModel.getWebsite());
        tvFullName.setText(dataModel.getFullName());
        tvDesc.setText(dataModel.getDesc());

        // Picasso loads the logo URL off the main thread and sets the image into ivLogo when it
        // arrives.
        Picasso.get().load(dataModel.getLogoUrl()).into(ivLogo);
    }

    private void setWidgets(View view) {

        tvWebsite = view.findViewById(R.id.tvWebsite);
        tvFullName = view.findViewById(R.id.tvFullName);
        tvDesc = view.findViewById(R.id.tvDesc);
        ivLogo = view.findViewById(R.id.ivLogo);
        btbSocialShare = view.findViewById(R.id.btbSocialShare);

    }


}
