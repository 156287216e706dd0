/*
 * Shows mock residents in a two-column grid, hides a progress bar once data arrives, and opens a
 * tapped resident in ResidentFragment inside an inner container. onViewCreated creates and
 * attaches the presenter, registers this fragment with MainActivity, finds the widgets and only
 * then requests data, which returns through showMockDataList. The arrow image appears while a
 * resident is open and is hidden on tap or on onBackPressedListener. onDestroy detaches the
 * presenter.
 */
package pro.melvilio.technopolis.view.nav_fragments.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.adapter.ResidentsListAdapter;
import pro.melvilio.technopolis.core.FragmentFactory;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.presenter.nav_fragments.presenters.ResidentListFragmentPresenter;
import pro.melvilio.technopolis.view.inner_fragments.fragments.ResidentFragment;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.GettingName;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.ResidentsListFragmentInterface;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

public class ResidentsListFragment extends GettingName implements ResidentsListFragmentInterface{

    private ResidentListFragmentPresenter presenter;

    private RecyclerView rvResidentsList;
    private ProgressBar progressBar;
    private ImageView ivArrow;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_residents_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new presenter is made each time the view is created, and it is attached before
        // setMockData can call back into this view.
        presenter = new ResidentListFragmentPresenter();
        presenter.attachView(this);

        MainActivity parentActivity = (MainActivity) getActivity();
        // The cast requires the host to be MainActivity.
        parentActivity.setOnBackPressedListener(this);

        setViewWidgets(view, getActivity());
        // Runs after setViewWidgets, because showMockDataList touches progressBar and
        // rvResidentsList.
        presenter.setMockData();
    }

    private void setViewWidgets(View view, FragmentActivity activity) {

        ivArrow = view.findViewById(R.id.ivArrow);
        ivArrow.setOnClickListener(v -> {
            // Hides the arrow, then lets the activity run its normal back handling.
            ivArrow.setVisibility(View.GONE);
            getActivity().onBackPressed();
        });

        rvResidentsList = view.findViewById(R.id.rvResidentsList);
        // A span count of 2 lays items out in two columns, for example five residents fill three
        // rows with one item in the last.
        rvResidentsList.setLayoutManager(new GridLayoutManager(activity, 2));
        progressBar = view.findViewById(R.id.progress_bar);

    }

    @Override
    public void showMockDataList(List<MockResidentsDataModel> dataList) {
        // The progress bar stays visible from inflation until the first list is delivered.
        progressBar.setVisibility(View.GONE);
        rvResidentsList.setAdapter(new ResidentsListAdapter(dataList, this));
    }

    @Override
    public void itemClicked(MockResidentsDataModel dataModel) {

        Bundle bundle = new Bundle();
        ivArrow.setVisibility(View.VISIBLE);
        // Stored under "resident", the key ResidentFragment reads in onViewCreated.
        bundle.putSerializable("resident",dataModel);
        ((FragmentFactory)getActivity()).startFragmentWithArgumentsInFrameLayoutWithId(
                ResidentFragment.class,
                bundle,
                R.id.innerResidentFragmentContainer
        );
    }

    @Override
    public void onBackPressedListener() {
        // Called through the registration with MainActivity. It only hides the arrow and leaves
        // the inner fragment to the activity.
        ivArrow.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();

    }

    @Override
    public String getName() {
        return "Резиденты";
    }
}
