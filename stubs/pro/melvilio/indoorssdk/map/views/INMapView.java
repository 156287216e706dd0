// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.map.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;

import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INRoom;

/**
 * No renderer, it shows as text the building it was given and the rooms selected on it.
 */
public class INMapView extends TextView {

    private INBuilding building;
    private ArrayList<INRoom> selectedRooms = new ArrayList<>();

    public INMapView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.BLACK);
        setClickable(true);
    }

    void setBuilding(INBuilding building) {
        this.building = building;
        show();
    }

    public void selectRooms(ArrayList<INRoom> rooms) {
        selectedRooms = rooms;
        show();
    }

    private void show() {
        StringBuilder text = new StringBuilder(building != null ? building.Name : "");
        for (INRoom room : selectedRooms) {
            text.append('\n').append(room.Id).append(room.Owner != null ? " " + room.Owner.Name : "");
        }
        setText(text);
    }
}
