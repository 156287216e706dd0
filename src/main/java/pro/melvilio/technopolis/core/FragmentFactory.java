/*
 * Activity base class that swaps fragments into container views. onCreate stores the fragment
 * manager and context that every other method uses, so subclasses must call super.onCreate before
 * starting fragments. Each start method reuses the fragment tagged with its class name, or creates
 * a new one. It then replaces the container contents with animations and adds a back stack entry
 * that returnPreviousFragment pops.
 */
package pro.melvilio.technopolis.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.view.parent_views.views.SideNavigationFragment;

public class FragmentFactory extends AppCompatActivity {

    protected FragmentManager _fragmentManager;
    protected Context _context;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _fragmentManager = getSupportFragmentManager();
        _context = getApplicationContext();
    }

    /**
     * The lookup works because every transaction here tags fragments with their class name.
     * Fragment.instantiate needs a public no-argument constructor.
     */
    private Fragment createFragmentByClass(Class fragmentClass) {
        Fragment fragment = _fragmentManager.findFragmentByTag(fragmentClass.getName());

        if(fragment != null) {
            return fragment;
        } else {
            fragment = Fragment.instantiate(_context, fragmentClass.getName());
        }

        return fragment;
    }

    private Fragment beginTransaction(Fragment fragment) {
        Log.i("mytag", "simple beginTransaction");
        // Targets the side container; a plain commit throws if it runs after the activity state is
        // saved.
        _fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.sideFragmentContainer, fragment, fragment.getClass().getName())
                .addToBackStack(null)
                .commit();
        return fragment;
    }

    private Fragment beginTransaction(Fragment fragment, int layoutId) {


        // Targets the given container with commitAllowingStateLoss, which does not throw after
        // state is saved but may lose the change on restore.
        _fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(layoutId, fragment, fragment.getClass().getName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
        return fragment;
    }

    public Fragment startFirstFragment() {
        // The tag check stops a recreated activity from adding a second side navigation fragment;
        // the add skips the back stack, so pressing back does not remove it.
        Fragment fragment = _fragmentManager.findFragmentByTag(SideNavigationFragment.class.getName());
        if(fragment == null) {
            fragment = new SideNavigationFragment();
            _fragmentManager.beginTransaction()
                    .add(R.id.sideFragmentContainer, fragment, fragment.getClass().getName())
                    .commitAllowingStateLoss();
        }

        return fragment;
    }

    public Fragment startFragment(Class fragmentClass) {
        Fragment fragment = createFragmentByClass(fragmentClass);
        return beginTransaction(fragment);
    }
    public Fragment startFragmentWithArguments(Class fragmentClass, Bundle args) {

        Fragment fragment = createFragmentByClass(fragmentClass);
        // When an existing fragment is reused, this replaces its arguments.
        fragment.setArguments(args);
        return beginTransaction(fragment);
    }

    public Fragment startFragmentWithArgumentsInFrameLayoutWithId(Class fragmentClass, Bundle args, int layoutId) {
        Fragment fragment = createFragmentByClass(fragmentClass);
        fragment.setArguments(args);
        beginTransaction(fragment, layoutId);
        return fragment;
    }

    public void returnPreviousFragment() {
        // Pops the latest entry asynchronously; an empty stack leaves things unchanged.
        _fragmentManager.popBackStack();
    }

    public Fragment startFragmentWithArgumentsInFrameLayoutWithId(Class fragmentClass, int layoutId) {
        Fragment fragment = createFragmentByClass(fragmentClass);
        beginTransaction(fragment, layoutId);
        return fragment;
    }
}
