/*
 * Shows the user's orders in five tabs, one MyOrderFragment for each status index from 0 to 4,
 * under a top bar with a back icon. The tab to open comes from the FRAGMENT_INDEX extra. initViews
 * reads it for a new screen, and onNewIntent reads it when a start reuses a screen already in the
 * task. Both start helpers set CLEAR_TOP with SINGLE_TOP, so a start reuses the existing screen
 * instead of opening a second copy.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.google.android.material.tabs.TabLayout;

import app.base.FragmentTabAdapter;
import app.order.listener.OrderBackClickListener;

public class MyOrderActivity extends BaseActivity {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;

    @BindView(R2.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R2.id.viewPager)
    public ViewPager viewPager;

    public static final String EXTRA_FRAGMENT_INDEX = "FRAGMENT_INDEX";
    /**
     * Defaults to 0, the first tab, when the extra is absent, as it is with start(Context).
     */
    public int fragmentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_main;
    }

    @Override
    public void initViews() {
        fragmentIndex = getIntent().getIntExtra(EXTRA_FRAGMENT_INDEX, 0);
        String[] tabs = {"全部", "待付款", "待发货", "待收货", "待评价"};
        top_bar.setTitle("我的订单");
        top_bar.setLeftIcon(R.mipmap.icon_back, new OrderBackClickListener(this));

        // Fragments are added in the same order as the tabs, so the fragment built with index i
        // sits under tabs[i]; changing one list means changing the other.
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabs);
        tabAdapter.addFragment(MyOrderFragment.newInstance(0));
        tabAdapter.addFragment(MyOrderFragment.newInstance(1));
        tabAdapter.addFragment(MyOrderFragment.newInstance(2));
        tabAdapter.addFragment(MyOrderFragment.newInstance(3));
        tabAdapter.addFragment(MyOrderFragment.newInstance(4));
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Selecting the page after setupWithViewPager keeps the tab strip in step with the page
        // shown.
        viewPager.setCurrentItem(fragmentIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A start while this screen is in the task reuses it; open the tab that the start names.
        fragmentIndex = intent.getIntExtra(EXTRA_FRAGMENT_INDEX, 0);
        viewPager.setCurrentItem(fragmentIndex);
    }

    /**
     * Sends no index, so a reused screen switches to the first tab in onNewIntent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The index should be 0 to 4 to match one of the five tabs.
     */
    public static void startWithTab(Context context, int index) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_FRAGMENT_INDEX, index);
        context.startActivity(intent);
    }
}
