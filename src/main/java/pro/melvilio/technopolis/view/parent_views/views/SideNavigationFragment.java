/*
 * Holds the tabbed pager of four pages, in order description, events, navigator and residents,
 * with tabs bound to it. On each page change it points MainActivity's back listener at the shown
 * page and turns paging on or off around the navigator page, using the activity's map flag.
 * MainActivity can also switch paging directly through setPagerScrollEnabled.
 */
package pro.melvilio.technopolis.view.parent_views.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pro.melvilio.technopolis.CustomViewPager;
import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.view.nav_fragments.fragments.DescriptionFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.EventListFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.NavigatorListFragment;
import pro.melvilio.technopolis.view.nav_fragments.fragments.ResidentsListFragment;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.OnBackListener;

public class SideNavigationFragment extends Fragment {
    /**
     * Set in pagerInit, so it stays null until the view has been created.
     */
    private CustomViewPager pager;

    /**
     * Index of NavigatorListFragment, the third page added in pagerInit; if the page order
     * changes, this value has to change with it.
     */
    private final int NAVIGATOR_VIEW_PAGER_POSITION = 2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_side_navigation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerInit(view);
    }

    private void pagerInit(View view){
        pager = view.findViewById(R.id.vpTopNavigation);
        // Keeps up to two pages on each side of the current one alive. With four pages, showing
        // page 0 keeps pages 1 and 2, and page 3 is released until it comes within two again.
        pager.setOffscreenPageLimit(2);
        // Pages go into the child manager, so they live and come back with this fragment's view.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new DescriptionFragment())
                .addFragment(new EventListFragment())
                .addFragment(new NavigatorListFragment())
                .addFragment(new ResidentsListFragment());
        pager.setAdapter(adapter);

        TabLayout tlTabs = view.findViewById(R.id.tlTabs);
        // Tabs are built from the adapter's count and titles, so the adapter must already be set.
        tlTabs.setupWithViewPager(pager);
        // Only the first tab gets the icon layout; getTabAt(0) is non-null because four pages give
        // four tabs.
        tlTabs.getTabAt(0).setCustomView(R.layout.custom_tab_with_icon);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Back is relayed to the page that shows, not to the page whose view was made last.
                Fragment page = adapter.getItem(i);
                ((MainActivity) getActivity()).setOnBackPressedListener(page instanceof OnBackListener ? (OnBackListener) page : null);
                // Leaving the navigator page turns paging back on. Example: with paging off on
                // page 2, selecting page 3 gives i = 3, so paging is enabled again.
                if (i != NAVIGATOR_VIEW_PAGER_POSITION
                        && !pager.getPagingEnabled()){
                    pager.setPagingEnabled(true);
                }
                // Landing on page 2 while MainActivity's map flag is true turns paging off; with
                // the flag false, paging is left as it was.
                if (i == NAVIGATOR_VIEW_PAGER_POSITION
                        && ((MainActivity) getActivity()).getMapFragmentVisible()){
                    pager.setPagingEnabled(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Reached through MainActivity.setPagerEnabled; pager is null before onViewCreated, so calls
     * must come after the view exists.
     */
    public void setPagerScrollEnabled(boolean enabled) {
        pager.setPagingEnabled(enabled);
    }
}
