/*
 * Click handler for one banner page: passes the position fixed at construction to the banner's
 * click listener, if one is set.
 */
package app.ui;

import android.view.View;

import com.example.common.widget.BannerView;

public class BannerItemClickListener implements View.OnClickListener {  // 横幅项目点击事件监听器

    public final BannerView.BannerPagerAdapter adapter;
    public final int position;

    public BannerItemClickListener(BannerView.BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each click, so one set or cleared after construction still
        // applies.
        if (BannerView.getListener(adapter.bannerView) != null) {  // 如果有点击监听器
            BannerView.getListener(adapter.bannerView).onBannerClick(position);  // 调用点击事件
        }
    }
}
