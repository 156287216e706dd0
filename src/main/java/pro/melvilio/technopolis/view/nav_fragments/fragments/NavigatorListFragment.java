/*
 * Lists mock navigator entries in a vertical RecyclerView and opens a tapped entry in
 * NavigatorItemFragment inside an inner container. Here the presenter is created and attached in
 * onViewCreated, so each new view gets a fresh presenter. Data flows from presenter.setMockData to
 * showMockDataList, which builds a NavigatorListAdapter with this fragment as the listener for
 * itemClicked.
 */
package pro.melvilio.technopolis.view.nav_fragments.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.adapter.NavigatorListAdapter;
import pro.melvilio.technopolis.core.FragmentFactory;
import pro.melvilio.technopolis.model.MockNavigatorDataModel;
import pro.melvilio.technopolis.presenter.nav_fragments.presenters.NavigatorListFragmentPresenter;
import pro.melvilio.technopolis.view.inner_fragments.fragments.NavigatorItemFragment;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.GettingName;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.NavigatorListFragmentInterface;

public class NavigatorListFragment extends GettingName implements NavigatorListFragmentInterface {

    private NavigatorListFragmentPresenter presenter;
    private RecyclerView rvNavigatorList;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_navigator_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new NavigatorListFragmentPresenter();
        presenter.attachView(this);
        // The view setup must come before setMockData, because showMockDataList uses rvNavigatorList.
        setViewWidgets(view, getActivity());
        presenter.setMockData();

    }

    private void setViewWidgets(View view, FragmentActivity activity) {

        // The RecyclerView id is rvResidentsList, the same id ResidentsListFragment uses, so
        // fragment_navigator_list must declare a view with that id.
        rvNavigatorList = view.findViewById(R.id.rvResidentsList);
        rvNavigatorList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void showMockDataList(List<MockNavigatorDataModel> dataList) {
        // A new adapter replaces any previous one each time a list is delivered.
        rvNavigatorList.setAdapter(new NavigatorListAdapter(dataList,this));
    }

    @Override
    public void itemClicked(MockNavigatorDataModel dataModel) {
        Bundle bundle = new Bundle();
        // The entry travels as a Serializable under "navigator". The host activity must implement
        // FragmentFactory, which places NavigatorItemFragment in innerNavigatorFragmentContainer
        // with these arguments.
        bundle.putSerializable("navigator",dataModel);
        ((FragmentFactory)getActivity()).startFragmentWithArgumentsInFrameLayoutWithId(
                NavigatorItemFragment.class,
                bundle,
                R.id.innerNavigatorFragmentContainer
        );
    }

    @Override
    public String getName() {
        // Fixed label returned to callers of getName.
        return "Навигатор";
    }
}
