/*
 * Indoor map screen built on INMapFragment and driven by MapFragmentPresenter. The presenter is
 * created and attached in onAttach, before onViewCreated uses it to draw the map. When a resident
 * arrives under the "map" argument, onViewCreated also requests that resident's rooms, which come
 * back through showRooms and are highlighted. The fragment also tells MainActivity whether the map
 * is showing.
 */
package pro.melvilio.technopolis.view.inner_fragments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pro.melvilio.indoorssdk.map.views.INMapFragment;
import pro.melvilio.indoorssdk.map.views.INMapView;
import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INRoom;
import pro.melvilio.technopolis.model.MockResidentsDataModel;
import pro.melvilio.technopolis.presenter.inner_fragments.presenters.MapFragmentPresenter;
import pro.melvilio.technopolis.view.inner_fragments.interfaces.MapFragmentInterface;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

public class MapFragment extends INMapFragment implements MapFragmentInterface {

    private MapFragmentPresenter presenter;

    /**
     * Set only when the SDK calls onMapReady; showRooms assumes this has already happened.
     */
    private INMapView _mapView;//это представление карты

    private MockResidentsDataModel residentsItem;

    @Override
    public void onMapReady(INMapView mapView) {
        _mapView = mapView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.setMap();//отрисовка карты

        // Arguments are optional: opening the map from the show-map link passes none, so no rooms
        // are requested.
        if (getArguments() != null) {
            residentsItem = (MockResidentsDataModel) getArguments().getSerializable("map");
            presenter.getRooms(residentsItem.getId());
        }
    }

    @Override
    public void showRooms(List<INRoom> list) {
        // The map view takes an ArrayList, so the list must actually be one or the cast throws
        // ClassCastException.
        _mapView.selectRooms((ArrayList<INRoom>) list);
    }

    @Override
    public void receiveBuilding(INBuilding building) {
        setBuilding(building);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is detached and MainActivity is told the map is gone; the host must be
        // MainActivity for these casts.
        presenter.detachView();
        ((MainActivity) getActivity()).setMapFragmentVisible(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity) getActivity()).setMapFragmentVisible(true);
        presenter = new MapFragmentPresenter();
        presenter.attachView(this);
    }

}
