// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.map.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pro.melvilio.indoorssdk.model.INBuilding;

/**
 * The map renderer is not rebuilt: the view is an INMapView, ready (onMapReady called) before
 * onViewCreated.
 */
public abstract class INMapFragment extends Fragment {

    private INMapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new INMapView(inflater.getContext());
        onMapReady(mapView);
        return mapView;
    }

    public abstract void onMapReady(INMapView mapView);

    public void setBuilding(INBuilding building) {
        mapView.setBuilding(building);
    }
}
