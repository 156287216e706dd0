/*
 * Lists mock events in a vertical RecyclerView and opens a tapped event in an inner container,
 * with an arrow image for going back. onAttach creates the presenter and attaches this view, and
 * onDestroy detaches it. onViewCreated registers this fragment with MainActivity, sets up the
 * widgets and then asks the presenter for data, which comes back through showMockDataList. The
 * arrow is shown when an event opens and hidden on tap or on onBackPressedListener.
 */
package pro.melvilio.technopolis.view.nav_fragments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.adapter.EventsListAdapter;
import pro.melvilio.technopolis.core.FragmentFactory;
import pro.melvilio.technopolis.model.MockEventDataModel;
import pro.melvilio.technopolis.presenter.nav_fragments.presenters.EventListFragmentPresenter;
import pro.melvilio.technopolis.view.inner_fragments.fragments.EventFragment;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.EventsListFragmentInterface;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.GettingName;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

public class EventListFragment extends GettingName implements EventsListFragmentInterface{

    private EventListFragmentPresenter presenter;

    private RecyclerView rvEventsList;
    private ImageView ivArrow;

    /**
     * Sets an empty arguments bundle, so fragments made this way have non-null arguments.
     */
    public static EventListFragment newInstance() {
        Bundle args = new Bundle();
        EventListFragment fragment = new EventListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_events, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainActivity parentActivity = (MainActivity) getActivity();
        // The cast requires the host to be MainActivity, which is given this fragment so that it
        // can call onBackPressedListener.
        parentActivity.setOnBackPressedListener(this);

        setViewWidgets(view, getActivity());
        // setViewWidgets has to run first, since showMockDataList sets the adapter on
        // rvEventsList.
        presenter.setMockData();
    }

    private void setViewWidgets(View view, Context context){

        ivArrow = view.findViewById(R.id.ivArrow);
        ivArrow.setOnClickListener(v -> {
            ivArrow.setVisibility(View.GONE);
            // The arrow is hidden first, then the activity runs its normal back handling as if the
            // back key were pressed.
            getActivity().onBackPressed();
        });

        rvEventsList = view.findViewById(R.id.rvEventsList);
        rvEventsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void showMockDataList(List<MockEventDataModel> dataList) {
        // Each delivered list gets a new adapter, with this fragment as the listener that receives
        // itemClicked.
        rvEventsList.setAdapter(new EventsListAdapter(dataList, this));
    }

    @Override
    public void onBackPressedListener() {
        ivArrow.setVisibility(View.GONE);
    }

    @Override
    public void itemClicked(MockEventDataModel dataModel) {
        Bundle bundle = new Bundle();
        ivArrow.setVisibility(View.VISIBLE);
        // The host activity must implement FragmentFactory. It places EventFragment in
        // innerEventFragmentContainer with this bundle, holding the model under "event", as its
        // arguments.
        bundle.putSerializable("event", dataModel);
        ((FragmentFactory)getActivity()).startFragmentWithArgumentsInFrameLayoutWithId(
                EventFragment.class,
                bundle,
                R.id.innerEventFragmentContainer
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("mytag", "onAttach");
        // Created at attach time, so the presenter exists before onViewCreated calls setMockData.
        presenter = new EventListFragmentPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("mytag", "onDetach");
        // Pairs with the attachView call in onAttach.
        presenter.detachView();
    }

    @Override
    public String getName() {
        return "События";
    }
}
