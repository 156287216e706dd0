/*
 * Hosts the app's screens. onCreate attaches a MainActivityPresenter, configures it and starts
 * authorization, and the activity exposes startNavigationFragment and showErrorMessage for the
 * presenter to call. startNavigationFragment keeps the SideNavigationFragment, and
 * showErrorMessage logs and closes the activity. Pages reach back through the activity: the
 * registered back listener gets each back press after the default handling, the map flag is read
 * when the navigator page is selected, and setPagerEnabled forwards to the side fragment's pager.
 */
package pro.melvilio.technopolis.view.parent_views.views;

import android.os.Bundle;
import android.util.Log;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.core.FragmentFactory;
import pro.melvilio.technopolis.presenter.parent.presenter.MainActivityPresenter;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.OnBackListener;
import pro.melvilio.technopolis.view.parent_views.interfaces.MainActivityInterface;

public class MainActivity extends FragmentFactory implements MainActivityInterface {

    private SideNavigationFragment sideNavigationFragment;
    private MainActivityPresenter presenter;
    private OnBackListener backListener;

    private boolean isMapFragmentVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        presenter = new MainActivityPresenter();
        // Attached before the two calls below, so anything the presenter reports back during them
        // has a view to reach.
        presenter.attachView(this);
        presenter.appConfig(getApplicationContext());
        String clientID = "YOUR_CLIENT_ID";
        String clientSecret = "YOUR_CLIENT_SECRET";
        presenter.authorizeApplicationWithClientID(clientID, clientSecret);
    }

    public void setOnBackPressedListener(OnBackListener listener) {
        this.backListener = listener;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        sideNavigationFragment = null;
        super.onDestroy();
    }

    @Override
    public void startNavigationFragment() {
        // The cast assumes startFirstFragment returns a SideNavigationFragment; any other fragment
        // type throws ClassCastException here.
        sideNavigationFragment = (SideNavigationFragment) startFirstFragment();
    }

    /**
     * Needs startNavigationFragment to have run first: sideNavigationFragment is null before that
     * and after onDestroy.
     */
    public void setPagerEnabled(boolean enabled){
        sideNavigationFragment.setPagerScrollEnabled(enabled);
    }

    @Override
    public void showErrorMessage(String msg) {
        Log.i("mytag", "error = " + msg);
        // Closes the activity after logging, so any error reported here ends the screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first; the listener registered for the current page runs after
        // it, and is skipped when that page does not handle back.
        super.onBackPressed();
        if (backListener != null) {
            backListener.onBackPressedListener();
        }
    }

    /**
     * Read by SideNavigationFragment when the navigator page is selected: while it is true, paging
     * is turned off there.
     */
    public boolean getMapFragmentVisible() {
        return isMapFragmentVisible;
    }

    public void setMapFragmentVisible(boolean mapFragmentVisible) {
        isMapFragmentVisible = mapFragmentVisible;
    }
}
