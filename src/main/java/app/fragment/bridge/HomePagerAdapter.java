package app.fragment.bridge;

import androidx.fragment.app.Fragment;

import b.b.H;
import b.p.a.m_2;
import b.p.a.z;

import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.bean.ClassifyBean;

/**
 * PagerAdapter for the home sub-page tabs.
 */
public class HomePagerAdapter extends z {

    public final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment fragment, m_2 fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment a(int position) {
        return HomeFragment.getFragments(fragment).get(position);
    }

    @Override
    public int getCount() {
        return HomeFragment.getFragments(fragment).size();
    }

    @Override
    @H
    public CharSequence getPageTitle(int position) {
        return HomeFragment.getClassifies(fragment).get(position).getClassifyName();
    }
}
