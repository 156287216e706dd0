/*
 * Base for tab pages that report a title through getName. Its factory always builds a
 * DescriptionFragment carrying the given title under NAVIGATION_TAB_KEY, whichever subclass it is
 * called through.
 */
package pro.melvilio.technopolis.view.nav_fragments.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import pro.melvilio.technopolis.Constants;
import pro.melvilio.technopolis.view.nav_fragments.fragments.DescriptionFragment;

public abstract class GettingName extends Fragment {

    public static GettingName newInstance(String menuTitle) {
        Bundle arg = new Bundle();
        arg.putString(Constants.NAVIGATION_TAB_KEY, menuTitle);
        DescriptionFragment fragment = new DescriptionFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    public abstract String getName();
}
