package app.goods.listener;

import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

/**
 * Scrolls the detail page to the section for the selected tab.
 */
public class GoodsDetailTabSelectedListener implements TabLayout.e_2 {

    private final GoodsDetailActivity activity;

    public GoodsDetailTabSelectedListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    // Tab selected: scroll to the matching section unless the selection was set programmatically
    @Override
    public void a(TabLayout.h_2 tab) {
        if (!GoodsDetailActivity.isDialogShown(activity)) {
            // Values 0, 1 and 2 go to the info, buy history and evaluation sections; any other
            // value does not scroll.
            if (tab.f() == 0) {
                // getTop is relative to the section's parent.
                activity.nsvGoodsInfo.scrollTo(0, activity.layout_info.getTop());
            } else if (tab.f() == 1) {
                activity.nsvGoodsInfo.scrollTo(0, activity.layout_buy_history.getTop());
            } else if (tab.f() == 2) {
                activity.nsvGoodsInfo.scrollTo(0, activity.layout_evaluate.getTop());
            }
        }
        // Always reset afterwards, so a set flag skips scrolling for only one selection.
        GoodsDetailActivity.setDialogShown(activity, false);
    }

    /**
     * Unselect and reselect do nothing.
     */
    @Override
    public void b(TabLayout.h_2 tab) {

    }

    @Override
    public void c(TabLayout.h_2 tab) {

    }
}
