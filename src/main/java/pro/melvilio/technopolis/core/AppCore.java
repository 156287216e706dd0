/*
 * Process-wide store for indoor SDK state: the application object, the selected building, the
 * building list, a main view and a room. Callers set values and read them back through one lazily
 * created instance; nothing here loads or checks them.
 */
package pro.melvilio.technopolis.core;

import android.view.View;

import java.util.ArrayList;

import pro.melvilio.indoorssdk.model.INApplication;
import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INRoom;

public class AppCore {

    private static AppCore _appCore = null;
    private INApplication _application;

    private INBuilding _building;
    private ArrayList<INBuilding> _buildings;
    private View mView;
    private INRoom mRoom;

    private AppCore() {
    }


    public static AppCore getInstance() {
        if (_appCore == null)
            _appCore = new AppCore();
        return _appCore;
    }

    public void setINApplication(INApplication app) {
        _application = app;
    }

    public INApplication getINApplication() {
        return _application;
    }

    public void setBuilding(INBuilding building) {
        _building = building;
    }

    public INBuilding getBuilding() {
        return _building;
    }

    public void setBuildings(ArrayList<INBuilding> buildings) {
        _buildings = buildings;
    }

    /**
     * Returns the last building whose Name equals the argument, or a new empty INBuilding if none
     * matches. setBuildings must run first, because the loop reads _buildings. Example: names A,
     * B, A with "A" returns the third entry.
     */
    public INBuilding getBuildingWithName(String buildingName) {
        INBuilding building = new INBuilding();

        for (INBuilding target : _buildings) {
            if (target.Name.equals(buildingName)) {
                building = target;
            }
        }
        return building;
    }

    public ArrayList<INBuilding> getBuildings() {
        return _buildings;
    }

    public void setView(View mainView) {
        this.mView = mainView;
    }

    public View getView() {
        return mView;
    }

    public void setRoom(INRoom room) {
        this.mRoom = room;
    }

    public INRoom getRoom() {
        return mRoom;
    }
}
