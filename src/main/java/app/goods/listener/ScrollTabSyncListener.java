/*
 * Keeps the goods detail tab bar in step with the scroll position. It compares scrollY with the
 * top and bottom of the buy history and evaluate sections, then selects tab 0, 1 or 2. A flag on
 * the activity is raised around the selection and lowered afterwards, so code that reads it while
 * selectTab runs sees true.
 */
package app.goods.listener;

import androidx.core.widget.NestedScrollView;

import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

public class ScrollTabSyncListener implements NestedScrollView.OnScrollChangeListener {

    public final GoodsDetailActivity activity;

    public ScrollTabSyncListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    // Selects the tab of the section that the scroll position has reached
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        GoodsDetailActivity.setDialogShown(activity, true);
        // The current tab is stored first, so a tab that is already selected is not selected
        // again.
        GoodsDetailActivity.setPageTypeIndex(activity, activity.tabLayout.getSelectedTabPosition());
        // Example, with buy history spanning 800 to 1400 and evaluate starting at 1600: scrollY
        // 500 selects tab 0, 1000 selects tab 1 and 1700 selects tab 2. At 1500, between the two
        // sections, no branch matches and the selection stays as it is.
        if (scrollY < activity.layout_buy_history.getTop()) {
            if (GoodsDetailActivity.getPageTypeIndex(activity) != 0) {
                activity.tabLayout.selectTab(activity.tabLayout.getTabAt(0));
            }
        } else if (activity.layout_buy_history.getBottom() >= scrollY && scrollY >= activity.layout_buy_history.getTop()) {
            if (GoodsDetailActivity.getPageTypeIndex(activity) != 1) {
                activity.tabLayout.selectTab(activity.tabLayout.getTabAt(1));
            }
        } else if (scrollY > activity.layout_evaluate.getTop()) {
            if (GoodsDetailActivity.getPageTypeIndex(activity) != 2) {
                activity.tabLayout.selectTab(activity.tabLayout.getTabAt(2));
            }
        }
        // Reset on every call, whether or not a tab was changed.
        GoodsDetailActivity.setDialogShown(activity, false);
    }
}
