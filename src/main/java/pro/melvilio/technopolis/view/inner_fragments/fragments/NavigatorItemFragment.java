/*
 * Detail page for one navigator item, passed as MockNavigatorDataModel under "navigator". It shows
 * the name, description and formatted floor area, and lists the item's residents in a two-column
 * grid. A NavigatorItemFragmentPresenter is attached here and given the INBuilding that AppCore
 * holds under the item's name. The residents it produces arrive through showMockDataList, which
 * replaces the progress bar with the list. Tapping the show-map link or a resident opens
 * MapFragment in flContainer after the activity's pager is disabled.
 */
package pro.melvilio.technopolis.view.inner_fragments.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.adapter.ResidentsListAdapter;
import pro.melvilio.technopolis.core.AppCore;
import pro.melvilio.technopolis.core.FragmentFactory;
import pro.melvilio.technopolis.model.MockNavigatorDataModel;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.presenter.inner_fragments.presenters.NavigatorItemFragmentPresenter;
import pro.melvilio.technopolis.view.inner_fragments.interfaces.NavigatorItemInterface;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.OnBackListener;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

public class NavigatorItemFragment extends Fragment implements NavigatorItemInterface, OnBackListener {

    private RecyclerView rvInnerResidents;
    private TextView tvName, tvDesc, tvSquareFootage, tvShowMap;
    private ProgressBar progress_bar;

    /**
     * Holds the MapFragment opened from the show-map link; the resident path does not store its
     * fragment.
     */
    private Fragment mapFragment;

    public NavigatorItemFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_navigator_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be set with the item under "navigator"; getArguments() is used without a
        // check.
        MockNavigatorDataModel item = (MockNavigatorDataModel) getArguments().getSerializable("navigator");

        // Attached before any data is requested, so the presenter's results can reach this
        // fragment.
        NavigatorItemFragmentPresenter presenter = new NavigatorItemFragmentPresenter();
        presenter.attachView(this);

        setWidgetsData(view, item, getActivity());

        // Buildings are stored in AppCore by MainActivityPresenter.loadBuilding; this lookup uses
        // the item's name as the key.
        INBuilding building = AppCore.getInstance().getBuildingWithName(item.getName());
        presenter.setMockDataFromBuilding(building);
    }

    /**
     * Besides binding views and listeners, registers this fragment as MainActivity's back-press
     * listener, so the host must be MainActivity.
     */
    private void setWidgetsData(View view, MockNavigatorDataModel navigatorItem, FragmentActivity activity) {
        ((MainActivity)getActivity()).setOnBackPressedListener(this);

        progress_bar = view.findViewById(R.id.progress_bar);
        tvName = view.findViewById(R.id.tvName);
        tvDesc = view.findViewById(R.id.tvDesc);
        tvSquareFootage = view.findViewById(R.id.tvSquareFootage);

        ImageView ivArrowDown = view.findViewById(R.id.ivArrowDown);
        // The down arrow behaves like the system back button.
        ivArrowDown.setOnClickListener(v -> getActivity().onBackPressed());

        rvInnerResidents = view.findViewById(R.id.rvInnerResidents);
        // Residents are laid out two per row.
        rvInnerResidents.setLayoutManager(new GridLayoutManager(activity, 2));

        tvShowMap = view.findViewById(R.id.tvShowMap);
        tvShowMap.setOnClickListener(v -> {
            ((MainActivity)getActivity()).setPagerEnabled(false);
            // Started without arguments, so MapFragment draws the map without selecting any rooms.
            mapFragment = ((FragmentFactory)getActivity()).startFragmentWithArgumentsInFrameLayoutWithId(MapFragment.class, R.id.flContainer);
        });

        tvName.setText(navigatorItem.getName());
        tvDesc.setText(navigatorItem.getDesc());
        tvSquareFootage.setText(getFormattedSquareText(navigatorItem.getSquareFootage()));

    }

    private String getFormattedSquareText(int squareFootage) {
        // "%,d" groups thousands with the default locale's separator, and only commas are then
        // swapped for spaces; in an English locale 12500 becomes "12,500", then "12 500 м²".
        String formatted = String.format("%,d", squareFootage);
        return formatted.replace(",", " ") + " м²";
    }

    @Override
    public void showMockDataList(List<MockResidentsDataModel> residentsList) {
        progress_bar.setVisibility(View.GONE);
        // This fragment is handed to the adapter; itemClicked is its handler for a chosen
        // resident.
        ResidentsListAdapter listAdapter = new ResidentsListAdapter(residentsList, this, true);
        rvInnerResidents.setAdapter(listAdapter);
    }

    @Override
    public void itemClicked(MockResidentsDataModel item) {
        ((MainActivity)getActivity()).setPagerEnabled(false);
        Bundle bundle = new Bundle();
        // Passes the resident under "map", the key MapFragment reads to request that resident's
        // rooms.
        bundle.putSerializable("map", item);
        ((FragmentFactory)getActivity()).startFragmentWithArgumentsInFrameLayoutWithId(MapFragment.class, bundle, R.id.flContainer);
    }

    @Override
    public void onBackPressedListener() {

    }
}
