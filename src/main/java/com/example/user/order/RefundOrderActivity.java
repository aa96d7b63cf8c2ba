/*
 * Shows refund and after-sales orders in two tabs, all and pending, each backed by a
 * RefundOrderFragment, and can open or reuse the screen at a given tab. initViews builds the pager
 * and selects the tab from the FRAGMENT_INDEX extra, and onNewIntent applies the same extra when
 * an existing instance is reused.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.base.BaseActivity;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.google.android.material.tabs.TabLayout;

import app.base.FragmentTabAdapter;
import app.order.listener.RefundOrderBackClickListener;

/**
 * Registered under this ARouter path so other modules can open it by path.
 */
@Route(path = "/user/refundorderactivity")
public class RefundOrderActivity extends BaseActivity {
    /**
     * Sets no tab extra, so a new or reused screen opens at tab 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RefundOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @BindView(R2.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.top_bar)
    public TopBar top_bar;

    public static final String FRAGMENT_INDEX_KEY = "FRAGMENT_INDEX";
    public int fragmentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_refund_order_main;
    }

    @Override
    public void initViews() {
        // Defaults to 0 when the extra is absent.
        fragmentIndex = getIntent().getIntExtra(FRAGMENT_INDEX_KEY, 0);
        String[] titles = {"全部", "待处理"};
        top_bar.setTitle("退款/售后");
        top_bar.setLeftIcon(R.mipmap.icon_back, new RefundOrderBackClickListener(this));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), titles);
        // Fragment order must follow the titles: argument 0 goes under the first title, 1 under
        // the second.
        adapter.addFragment(RefundOrderFragment.newInstance(0));
        adapter.addFragment(RefundOrderFragment.newInstance(1));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps an out-of-range index, so e.g. 5 ends on the last tab.
        viewPager.setCurrentItem(fragmentIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A start while this screen is in the task reuses it; open the tab that the start names.
        fragmentIndex = intent.getIntExtra(FRAGMENT_INDEX_KEY, 0);
        viewPager.setCurrentItem(fragmentIndex);
    }

    /**
     * With SINGLE_TOP and CLEAR_TOP, startAtTab(context, 1) while this screen is in the task
     * closes the screens above it and switches the existing one to the pending tab through
     * onNewIntent.
     */
    public static void startAtTab(Context context, int tabIndex) {
        Intent intent = new Intent(context, RefundOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(FRAGMENT_INDEX_KEY, tabIndex);
        context.startActivity(intent);
    }
}
