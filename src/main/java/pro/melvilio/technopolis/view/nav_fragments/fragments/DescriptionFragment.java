/*
 * Shows a static description page with an arrow image that switches the activity's top ViewPager
 * to another page. The pager is looked up in the activity's view hierarchy, not in this fragment's
 * layout. The activity's layout must therefore already contain vpTopNavigation when onViewCreated
 * runs.
 */
package pro.melvilio.technopolis.view.nav_fragments.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.view.nav_fragments.interfaces.GettingName;

public class DescriptionFragment extends GettingName {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_description, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager viewPager = getActivity().findViewById(R.id.vpTopNavigation);

        setWidgets(view, viewPager);
    }

    private void setWidgets(View view, ViewPager viewPager) {

        ImageView ivArrow = view.findViewById(R.id.ivArrow);

        ivArrow.setOnClickListener(v -> {
           // Page indexes count from zero, so 1 selects the pager's second page.
           viewPager.setCurrentItem(1);
        });
    }

    @Override
    public String getName() {
        return "";
    }
}
