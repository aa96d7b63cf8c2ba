/*
 * Supplies the five main-screen fragments to a view pager by position. Slot 1 holds either an
 * activity page built from the stored return URL or a classify page, depending on the activity-tab
 * flag. Whichever fragment becomes primary is registered as the activity's back-press handler.
 */
package app.main;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.user.fragment.MineFragment;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.activity.fragment.ActivityFragment;
import com.syvenex.guoshuda.activity.fragment.CartFragment;
import com.syvenex.guoshuda.activity.fragment.ClassifyFragment;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.activity.fragment.MessageFragment;

import app.base.BaseFragment;
import app.config2.AppPrefs;
import app.fragment.bridge.DefaultFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return HomeFragment.newInstance();
            // The flag is checked only when the fragment is created. FragmentPagerAdapter reuses
            // fragments it has already created, so a later flag change does not replace an
            // existing slot.
            case 1: return MainActivity.isActivityTabEnabled(activity) ? ActivityFragment.newInstance(AppPrefs.getActivityReturnUrl()) : ClassifyFragment.newInstance();
            case 2: return CartFragment.newInstance();
            case 3: return MessageFragment.newInstance();
            case 4: return MineFragment.newInstance();
            // Not reached while getCount returns 5.
            default: return DefaultFragment.newInstance();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast requires every fragment returned by getItem to extend BaseFragment; otherwise
        // this throws ClassCastException.
        MainActivity.setBackPressHandler(activity, (BaseFragment) object);
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem().
        return 5;
    }
}
