/*
 * Timer step for a banner: moves its pager forward one page unless the user is touching it, then
 * reposts the banner's polling runnable after the polling time.
 */
package app.ui;

import com.example.common.widget.BannerView;

public class BannerAutoScroller implements Runnable {  // 横幅自动滚动器

    public final BannerView bannerView;

    public BannerAutoScroller(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        if (!BannerView.isTouching(bannerView)) {  // 如果没有触摸
            BannerView.getViewPager(bannerView).setCurrentItem(BannerView.getViewPager(bannerView).getCurrentItem() + 1);  // 移动到下一个页面
        }
        // Runs whether or not the pager moved, so the loop keeps going and scrolling resumes once
        // the touch ends.
        BannerView.getHandler(bannerView).postDelayed(BannerView.getPollingRunnable(bannerView), BannerView.getPollingTime(bannerView));  // 继续定时
    }
}
