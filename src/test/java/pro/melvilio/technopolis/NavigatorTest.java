/*
 * Robolectric tests of the navigator tab. Opening a building from the list shows its details and a
 * two-column grid of residents. The map shows either the building or one resident's room. Swiping
 * the top pager stays locked while the map is open. openBuilding switches to tab 2 and taps a row.
 * swipeLeft fakes a finger drag, so CustomViewPager's flag is exercised through real touch events
 * rather than through setCurrentItem.
 */
package pro.melvilio.technopolis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.melvilio.technopolis.view.inner_fragments.fragments.MapFragment;
import pro.melvilio.technopolis.view.inner_fragments.fragments.NavigatorItemFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.NavigatorListFragment;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    private static Fragment openBuilding(MainActivity activity, int position) {
        App.tab(activity, 2);
        App.tapRow(App.page(activity, NavigatorListFragment.class), R.id.rvResidentsList, position);
        return App.fragment(activity, R.id.innerNavigatorFragmentContainer);
    }

    private static void swipeLeft(CustomViewPager pager) {
        long time = SystemClock.uptimeMillis();
        // The drag runs along the vertical middle, from 10 px inside the right edge toward the
        // left. On a pager 400 px wide, the finger goes down at 390, moves through 390, 370, down
        // to 30 in steps 10 ms apart, and lifts at 10.
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int x = pager.getWidth() - 10; x > 10; x -= 20) {
            time += 10;
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 10, y, 0));
        // Idling after the up event lets any settling scroll finish before the current item is
        // read.
        App.idle();
    }

    @Test
    public void buildingShowsItsDetailsAndResidentsAndTheArrowGoesBack() {
        MainActivity activity = App.start();
        Fragment building = openBuilding(activity, 0);

        assertTrue(building instanceof NavigatorItemFragment);
        assertEquals("Альфа", App.text(building, R.id.tvName));
        assertEquals("Лаборатории", App.text(building, R.id.tvDesc));
        assertEquals("12 345 м²", App.text(building, R.id.tvSquareFootage));
        RecyclerView residents = building.getView().findViewById(R.id.rvInnerResidents);
        // Residents appear as plain TextViews in a two-column grid, so the first child's text is
        // the first resident.
        assertEquals(2, ((GridLayoutManager) residents.getLayoutManager()).getSpanCount());
        assertEquals(2, residents.getAdapter().getItemCount());
        assertEquals("Ромашка", ((TextView) residents.getChildAt(0)).getText().toString());

        // The down arrow closes the building and empties its container.
        App.tap(building.getView().findViewById(R.id.ivArrowDown));
        assertNull(App.fragment(activity, R.id.innerNavigatorFragmentContainer));
    }

    @Test
    public void mapShowsTheBuildingAndLocksSwipingUntilTheTabIsLeft() {
        MainActivity activity = App.start();
        Fragment building = openBuilding(activity, 1);
        CustomViewPager pager = activity.findViewById(R.id.vpTopNavigation);

        App.tap(building.getView().findViewById(R.id.tvShowMap));
        // The map is placed in the activity's flContainer; here its root is a TextView naming the
        // building.
        Fragment map = App.fragment(activity, R.id.flContainer);
        assertTrue(map instanceof MapFragment);
        assertEquals("Бета", ((TextView) map.getView()).getText().toString());
        // With the map open the swipe must not leave tab 2, since opening the map switched paging
        // off.
        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());

        // Leaving the tab switches paging back on, so the same swipe from tab 1 now moves forward
        // to tab 2.
        App.tab(activity, 1);
        assertTrue(pager.getPagingEnabled());
        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void residentOnTheBuildingOpensTheMapWithItsRooms() {
        MainActivity activity = App.start();
        Fragment building = openBuilding(activity, 0);

        App.tapRow(building, R.id.rvInnerResidents, 1);

        Fragment map = App.fragment(activity, R.id.flContainer);
        // A resident's map shows the building name, a newline, then a line for the resident's
        // room. Paging is off, as with the building map.
        assertEquals("Альфа\n12 Лютик", ((TextView) map.getView()).getText().toString());
        assertFalse(((CustomViewPager) activity.findViewById(R.id.vpTopNavigation)).getPagingEnabled());
    }
}
