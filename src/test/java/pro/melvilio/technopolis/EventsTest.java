/*
 * Robolectric tests of the events tab, each starting the app on the shared test data. They check
 * four flows. The description page's arrow switches the top pager to the events tab. An event row
 * opens an inner event screen, which the list's arrow or Back closes again. The event screen
 * starts a share intent and opens the calendar on the event's date. An event with an empty date
 * hides its calendar button.
 */
package pro.melvilio.technopolis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.melvilio.technopolis.model.MockEventDataModel;
import pro.melvilio.technopolis.view.inner_fragments.fragments.CalendarFragment;
import pro.melvilio.technopolis.view.inner_fragments.fragments.EventFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.DescriptionFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.EventListFragment;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Test
    public void descriptionArrowOpensTheEventsTab() {
        MainActivity activity = App.start();

        App.tap(App.page(activity, DescriptionFragment.class).getView().findViewById(R.id.ivArrow));

        // Index 1 of the top pager is the events tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vpTopNavigation)).getCurrentItem());
    }

    @Test
    public void eventOfTheSecondBuildingOpensAndTheArrowOrBackReturns() {
        MainActivity activity = App.start();
        App.tab(activity, 1);
        EventListFragment events = App.page(activity, EventListFragment.class);
        // Reads the first laid-out child rather than the adapter, so the check covers what was
        // actually bound on screen.
        View row = ((ViewGroup) events.getView().findViewById(R.id.rvEventsList)).getChildAt(0);
        assertEquals("01/01/26", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("Хакатон", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());

        // Opening an event both fills the inner container and shows the list's back arrow.
        App.tapRow(events, R.id.rvEventsList, 0);
        View arrow = events.getView().findViewById(R.id.ivArrow);
        assertTrue(App.fragment(activity, R.id.innerEventFragmentContainer) instanceof EventFragment);
        assertEquals(View.VISIBLE, arrow.getVisibility());

        // The same arrow closes the event and hides itself again.
        App.tap(arrow);
        assertNull(App.fragment(activity, R.id.innerEventFragmentContainer));
        assertEquals(View.GONE, arrow.getVisibility());

        // Reopens the event to show that Back, and not only the arrow, removes it and hides the
        // arrow.
        App.tapRow(events, R.id.rvEventsList, 0);
        activity.onBackPressed();
        App.idle();
        assertNull(App.fragment(activity, R.id.innerEventFragmentContainer));
        assertEquals(View.GONE, arrow.getVisibility());
    }

    @Test
    public void eventScreenSharesAndOpensItsDateOnTheCalendar() {
        MainActivity activity = App.start();
        App.tab(activity, 1);
        App.tapRow(App.page(activity, EventListFragment.class), R.id.rvEventsList, 0);
        Fragment event = App.fragment(activity, R.id.innerEventFragmentContainer);
        assertEquals("01/01/26", App.text(event, R.id.tvDate));
        assertEquals("Хакатон", App.text(event, R.id.tvTitle));
        assertEquals("Двое суток", App.text(event, R.id.tvContent));

        App.tap(event.getView().findViewById(R.id.btbSocialShare));
        // Robolectric records intents the activity tries to start; this pops the latest one, and
        // nothing is actually launched.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the event title, a newline, and the event's image URL from the data.
        assertEquals("Хакатон\nhttps://media-host.example/media/h.jpg", share.getStringExtra(Intent.EXTRA_TEXT));

        App.tap(event.getView().findViewById(R.id.ivCalendar));
        Fragment calendar = App.fragment(activity, R.id.innerCalendarFragmentContainer);
        assertTrue(calendar instanceof CalendarFragment);
        // The calendar header splits the event's date into the day number, the weekday name and
        // the month name.
        assertEquals("1", App.text(calendar, R.id.tvDate));
        assertEquals("Thursday", App.text(calendar, R.id.tvWeekDay));
        assertEquals("January", App.text(calendar, R.id.tvMonth));
        List<View> days = new ArrayList<>();
        // Collects every day cell whose text contains "1", so it also picks up cells such as 10 or
        // 21.
        calendar.getView().findViewById(R.id.mcvCalendar).findViewsWithText((ArrayList<View>) days, "1", View.FIND_VIEWS_WITH_TEXT);
        View first = null;
        // Keeps the last collected cell whose text equals "1" exactly.
        for (View day : days) {
            first = ((TextView) day).getText().toString().equals("1") ? day : first;
        }
        // The event's day must be both selected and disabled in the calendar view.
        assertTrue(first.isSelected());
        assertTrue(!first.isEnabled());
    }

    @Test
    public void eventWithoutADateOpensWithoutTheCalendarButton() {
        MainActivity activity = App.start();
        App.tab(activity, 1);
        EventListFragment events = App.page(activity, EventListFragment.class);
        // Replaces the loaded list with one model whose date is empty, to reach the no-date
        // branch; idling lets the adapter rebind before the row is read.
        events.showMockDataList(Collections.singletonList(new MockEventDataModel("", "Лекция", "", "https://media-host.example/media/l.jpg", "")));
        App.idle();
        View row = ((ViewGroup) events.getView().findViewById(R.id.rvEventsList)).getChildAt(0);
        assertEquals("", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());

        App.tapRow(events, R.id.rvEventsList, 0);
        Fragment event = App.fragment(activity, R.id.innerEventFragmentContainer);
        assertEquals("Лекция", App.text(event, R.id.tvTitle));
        // Without a date there is nothing to open, so the calendar icon is gone.
        assertEquals(View.GONE, event.getView().findViewById(R.id.ivCalendar).getVisibility());
    }
}
