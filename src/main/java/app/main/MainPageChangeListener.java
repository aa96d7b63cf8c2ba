/*
 * Keeps the bottom tab radio buttons in step with the main view pager. Selecting a page checks the
 * matching button. Index 1 depends on the activity-tab flag: when it is off, the classify button
 * is checked; when it is on, the four other buttons are unchecked and none is checked.
 */
package app.main;

import androidx.viewpager.widget.ViewPager;

import com.syvenex.guoshuda.MainActivity;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Indexes outside 0 to 4 leave the buttons unchanged.
        switch (position) {
            case 0:
                activity.rbHome.setChecked(true);
                break;
            case 1:
                // This must agree with the same flag check in MainPagerAdapter.getItem, which
                // decides which fragment sits at page 1.
                if (!MainActivity.isActivityTabEnabled(activity)) {
                    activity.rbClassify.setChecked(true);
                } else {
                    activity.rbHome.setChecked(false);
                    activity.rbCart.setChecked(false);
                    activity.rbMessage.setChecked(false);
                    activity.rbMine.setChecked(false);
                }
                break;
            case 2:
                activity.rbCart.setChecked(true);
                break;
            case 3:
                activity.rbMessage.setChecked(true);
                break;
            case 4:
                activity.rbMine.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
