/*
 * Pager adapter that reads pages and titles from two HomeFragment lists on every call. The lists
 * must stay index-aligned: page i shows fragment i under the name of classify i.
 */
package app.fragment.bridge;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.bean.ClassifyBean;

/**
 * PagerAdapter for the home sub-page tabs.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    public final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Index-for-index lookup; a position past the end of the fragment list throws.
        return HomeFragment.getFragments(fragment).get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so the classify list needs at least
        // as many entries for getPageTitle to work.
        return HomeFragment.getFragments(fragment).size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return HomeFragment.getClassifies(fragment).get(position).getClassifyName();
    }
}
