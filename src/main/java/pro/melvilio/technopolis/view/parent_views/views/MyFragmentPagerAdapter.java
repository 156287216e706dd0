/*
 * Backs the top tab pager with a fixed list of GettingName pages, added in order before the
 * adapter is installed. A page's position in that list is both its page index and its tab index,
 * and each tab's title comes from that page's getName.
 */
package pro.melvilio.technopolis.view.parent_views.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pro.melvilio.technopolis.view.nav_fragments.interfaces.GettingName;

class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<GettingName> fragmentList = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns the adapter itself so pages can be chained; add every page before setAdapter, since
     * the pager reads getCount when the adapter is set.
     */
    public MyFragmentPagerAdapter addFragment(GettingName fragment) {
        this.fragmentList.add(fragment);
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The manager hands back the page it kept from an earlier view; the list follows it, so
        // getItem gives the page that shows.
        Object page = super.instantiateItem(container, position);
        fragmentList.set(position, (GettingName) page);
        return page;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // TabLayout.setupWithViewPager calls this to label each tab, so titles follow the order in
        // which pages were added.
        return fragmentList.get(position).getName();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
