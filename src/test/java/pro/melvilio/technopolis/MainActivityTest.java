/*
 * Robolectric tests of MainActivity as a whole. They cover the four-tab bar built from the first
 * application, and finishing when the data has no application or no building. They also check that
 * replies arriving after destroy add nothing, and that pages come back after a fragment opened
 * over the tabs and after a full recreate.
 */
package pro.melvilio.technopolis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pro.melvilio.technopolis.view.nav_fragments.fragments.DescriptionFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.EventListFragment;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;
import pro.melvilio.technopolis.view.parent_views.views.SideNavigationFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourTabsOfTheFirstApplication() {
        MainActivity activity = App.start();

        TabLayout tabs = activity.findViewById(R.id.tlTabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("События", tabs.getTabAt(1).getText());
        assertEquals("Навигатор", tabs.getTabAt(2).getText());
        assertEquals("Резиденты", tabs.getTabAt(3).getText());
        // Tab 0 uses a custom view instead of a text, so only its presence is checked.
        assertTrue(tabs.getTabAt(0).getCustomView() != null);
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.vpTopNavigation)).getAdapter().getCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noApplicationOrNoBuildingEndsTheActivity() throws Exception {
        // Two minimal data files: one with no applications, and one whose only application has no
        // buildings. Each must finish the activity before the side navigation fragment is added.
        for (String data : new String[]{"{\"applications\": []}", "{\"applications\": [{\"id\": 1, \"buildings\": []}]}"}) {
            File file = File.createTempFile("data", ".json");
            Files.write(file.toPath(), data.getBytes("UTF-8"));
            MainActivity activity = App.build(file.getPath()).setup().get();
            App.idle();

            assertTrue(data, activity.isFinishing());
            assertNull(App.page(activity, SideNavigationFragment.class));
        }
    }

    @Test
    public void destroyDropsTheRepliesStillPending() {
        // Only create, not setup, so the activity is destroyed while its data requests are still
        // pending.
        ActivityController<MainActivity> controller = App.build(App.DATA).create();
        controller.destroy();
        // Idling after destroy delivers any late reply, which must not add the side navigation
        // fragment.
        App.idle();

        assertNull(App.page(controller.get(), SideNavigationFragment.class));
    }

    @Test
    public void pagesComeBackWithTheViewOfTheTabsAndWithTheActivity() {
        ActivityController<MainActivity> controller = App.build(App.DATA).setup();
        App.idle();
        // Opens a fragment over the tabs; after Back, the pager's description page must be shown
        // again.
        controller.get().startFragment(DescriptionFragment.class);
        App.idle();
        controller.get().onBackPressed();
        App.idle();
        assertTrue(App.page(controller.get(), DescriptionFragment.class).getView().isShown());

        // Recreate rebuilds the activity, so the tabs, pages and back listener must all be wired
        // to the new views. The arrow check after Back proves that the listener reached the
        // recreated list.
        controller.recreate();
        App.idle();
        MainActivity activity = controller.get();
        App.tab(activity, 1);
        EventListFragment events = App.page(activity, EventListFragment.class);
        assertTrue(events.getView().isShown());
        App.tapRow(events, R.id.rvEventsList, 0);
        activity.onBackPressed();
        App.idle();
        assertEquals(View.GONE, events.getView().findViewById(R.id.ivArrow).getVisibility());
    }
}
