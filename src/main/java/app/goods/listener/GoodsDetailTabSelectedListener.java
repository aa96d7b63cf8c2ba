/*
 * Links the goods detail tabs to the nsvGoodsInfo scroll view. Selecting tab 0, 1 or 2 scrolls to
 * the top of layout_info, layout_buy_history or layout_evaluate. The activity's dialog-shown flag
 * can suppress one such scroll.
 */
package app.goods.listener;

import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

public class GoodsDetailTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final GoodsDetailActivity activity;

    public GoodsDetailTabSelectedListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    // Tab selected: scroll to the matching section unless the selection was set programmatically
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // While the flag is set, a selection changes the tab without scrolling. Positions above 2
        // never scroll.
        if (!GoodsDetailActivity.isDialogShown(activity)) {
            if (tab.getPosition() == 0) {
                activity.nsvGoodsInfo.scrollTo(0, activity.layout_info.getTop());
            } else if (tab.getPosition() == 1) {
                activity.nsvGoodsInfo.scrollTo(0, activity.layout_buy_history.getTop());
            } else if (tab.getPosition() == 2) {
                activity.nsvGoodsInfo.scrollTo(0, activity.layout_evaluate.getTop());
            }
        }
        // The flag is cleared on every selection, scrolled or not, so only one selection is
        // skipped and later taps scroll normally.
        GoodsDetailActivity.setDialogShown(activity, false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
