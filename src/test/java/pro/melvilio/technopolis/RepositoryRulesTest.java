/*
 * Unit checks of two lookup rules in the data layer. AppCore returns the last building with a
 * given name, or a new building without a name when none matches. NavigatorDataRepository reports
 * only those rooms of the current building that have an owner and the requested id, and skips null
 * entries.
 */
package pro.melvilio.technopolis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.melvilio.indoorssdk.core.INCore;
import pro.melvilio.indoorssdk.core.INCoreConfiguration;
import pro.melvilio.indoorssdk.model.INApplication;
import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.indoorssdk.model.INOwner;
import pro.melvilio.indoorssdk.model.INRoom;
import pro.melvilio.technopolis.core.AppCore;
import pro.melvilio.technopolis.model.NavigatorDataRepository;

@RunWith(RobolectricTestRunner.class)
public class RepositoryRulesTest {

    private static INBuilding building(String name) {
        INBuilding building = new INBuilding();
        building.Name = name;
        return building;
    }

    private static INRoom room(long id, boolean owned) {
        INRoom room = new INRoom();
        room.Id = id;
        room.Owner = owned ? new INOwner() : null;
        return room;
    }

    @Test
    public void buildingWithNameIsTheLastOfThatNameOrANewEmptyOne() {
        INBuilding first = building("Альфа");
        INBuilding last = building("Альфа");
        // Two buildings share one name, so the lookup must return the later one.
        AppCore.getInstance().setBuildings(new ArrayList<>(Arrays.asList(first, building("Бета"), last)));

        assertSame(last, AppCore.getInstance().getBuildingWithName("Альфа"));
        // No match yields a new INBuilding rather than null; its Name is null.
        assertNull(AppCore.getInstance().getBuildingWithName("Гамма").Name);
    }

    @Test
    public void roomsOfAResidentAreTheOwnedRoomsWithItsId() {
        // The SDK core is initialized first so that its service exists to hold the current
        // application.
        INCore.initializeWithConfiguration(INCoreConfiguration.defaultConfiguration(RuntimeEnvironment.getApplication()));
        INApplication application = new INApplication();
        application.CurrentBuilding = building("Альфа");
        INRoom owned = room(5, true);
        // Covers four cases: id 5 without an owner, a null slot, an owned room with id 6, and an
        // owned room with id 5. Only the last may pass.
        application.CurrentBuilding.Rooms = new ArrayList<>(Arrays.asList(room(5, false), null, room(6, true), owned));
        INCore.getInstance().getService().currentApplication = application;
        List<Object> received = new ArrayList<>();

        // The repository reports its result through the listener, and addAll copies that result
        // into received.
        new NavigatorDataRepository(list -> received.addAll(list)).getRooms(5L);

        assertEquals(Arrays.asList(owned), received);
    }
}
