/*
 * Robolectric tests of the residents tab on the shared test data. Once loading ends, the list
 * shows the first building's two residents in a two-column grid. Tapping the second row opens a
 * resident screen and shows the list's arrow. That screen starts a view intent for the website and
 * a share intent. Back closes the screen and hides the arrow again.
 */
package pro.melvilio.technopolis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.melvilio.technopolis.view.inner_fragments.fragments.ResidentFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.ResidentsListFragment;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ResidentsTest {

    private static Fragment openResident(MainActivity activity) {
        App.tab(activity, 3);
        // Position 1 is the second resident, whose screen the tests below expect.
        App.tapRow(App.page(activity, ResidentsListFragment.class), R.id.rvResidentsList, 1);
        return App.fragment(activity, R.id.innerResidentFragmentContainer);
    }

    @Test
    public void residentsOfTheFirstBuildingOpenWithTheBackArrow() {
        MainActivity activity = App.start();
        App.tab(activity, 3);
        View list = App.page(activity, ResidentsListFragment.class).getView();
        RecyclerView residents = list.findViewById(R.id.rvResidentsList);
        // A gone progress bar shows that loading finished before the grid is checked.
        assertEquals(View.GONE, list.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(2, ((GridLayoutManager) residents.getLayoutManager()).getSpanCount());
        assertEquals(2, residents.getAdapter().getItemCount());
        assertEquals("Ромашка", ((TextView) residents.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        Fragment resident = openResident(activity);

        assertTrue(resident instanceof ResidentFragment);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivArrow).getVisibility());
    }

    @Test
    public void residentScreenOpensTheWebsiteAndShares() {
        MainActivity activity = App.start();
        Fragment resident = openResident(activity);
        assertEquals("Лютик", App.text(resident, R.id.tvFullName));
        assertEquals("Роботы", App.text(resident, R.id.tvDesc));

        App.tap(resident.getView().findViewById(R.id.tvWebsite));
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // The view intent's URI carries an http scheme, which the share text below does not have.
        assertEquals("http://lutik.test", site.getDataString());

        App.tap(resident.getView().findViewById(R.id.btbSocialShare));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the resident's name, a newline, and the site.
        assertEquals("Лютик\nlutik.test", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheResidentAndTheListenerHidesTheArrow() {
        MainActivity activity = App.start();
        openResident(activity);

        // Back goes through the activity; idling lets the fragment removal commit and the
        // back-stack listener hide the arrow.
        activity.onBackPressed();
        App.idle();

        assertNull(App.fragment(activity, R.id.innerResidentFragmentContainer));
        View arrow = App.page(activity, ResidentsListFragment.class).getView().findViewById(R.id.ivArrow);
        assertEquals(View.GONE, arrow.getVisibility());
    }
}
