/*
 * Test helpers that build MainActivity under Robolectric against a chosen data file and then drive
 * it. Every action helper (tab, tap, tapRow) ends by advancing the main looper one second, so
 * posted and delayed work has run before a test asserts. Pages of the top pager are found by a
 * recursive search of fragment managers. Inner screens are read straight from their container id.
 */
package pro.melvilio.technopolis;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pro.melvilio.indoorssdk.core.INCoreConfiguration;
import pro.melvilio.technopolis.view.parent_views.views.MainActivity;

/**
 * Starts the app as Android would, with the SDK stand-in reading the given data file, and acts on
 * it as a person would.
 */
final class App {
    static final String DATA = "src/test/resources/data.json";

    static ActivityController<MainActivity> build(String dataFile) {
        // Set before the activity is built, because the SDK takes its data file path from this
        // system property.
        System.setProperty(INCoreConfiguration.DATA_FILE_PROPERTY, dataFile);
        // Registers Picasso's provider by hand so that Picasso has a context when the screens load
        // images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(MainActivity.class);
    }

    static MainActivity start() {
        MainActivity activity = build(DATA).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // The main looper is paused under Robolectric; idleFor moves its clock ahead one second
        // and runs every task due by then, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tab(MainActivity activity, int index) {
        // Without a smooth scroll: Robolectric draws no frames, which would end it.
        ((ViewPager) activity.findViewById(R.id.vpTopNavigation)).setCurrentItem(index, false);
        idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tapRow(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.getView().findViewById(listId);
        // Throws NullPointerException when no holder is bound at that position, for example when
        // the row is off screen or not laid out yet.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    static <F extends Fragment> F fragment(MainActivity activity, int containerId) {
        // The cast is unchecked: a wrong expected type surfaces as ClassCastException where the
        // caller uses the result, and null means the container is empty.
        return (F) activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    static <F extends Fragment> F page(MainActivity activity, Class<F> type) {
        return page(activity.getSupportFragmentManager(), type);
    }

    /** Pages live in the child manager of the fragment that holds the pager. */
    private static <F extends Fragment> F page(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Depth-first search that returns the first match in manager order, or null. Only
            // added fragments are searched further, because the child manager of an unattached
            // fragment cannot be used.
            F found = type.isInstance(fragment) ? type.cast(fragment)
                    : fragment.isAdded() ? page(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
