/*
 * Hosts three ChiefRefundOrderFragment tabs, created with indexes 0, 1 and 2, in a ViewPager
 * linked to a TabLayout. The launch helpers use CLEAR_TOP with SINGLE_TOP, so an instance already
 * in the task is brought to the top and receives onNewIntent instead of being created again. Both
 * initViews and onNewIntent select the tab named by the FRAGMENT_INDEX extra, defaulting to 0.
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
import app.order.listener.ChiefRefundOrderCloseListener;

@Route(path = "/user/chiefrefundorderactivity")
public class ChiefRefundOrderActivity extends BaseActivity {
    public static final String EXTRA_FRAGMENT_INDEX = "FRAGMENT_INDEX";
    @BindView(R2.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    /**
     * Sends no index extra, so a new instance shows the first tab, and a reused one switches to
     * it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ChiefRefundOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * index is the tab position; 0 to 2 match the three fragments added in initViews.
     */
    public static void launchAtIndex(Context context,int index) {
        Intent intent = new Intent(context, ChiefRefundOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_FRAGMENT_INDEX,index);
        context.startActivity(intent);
    }

    public int fragmentIndex = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_chief_refund_order_main;
    }

    @Override
    public void initViews() {
        // A missing extra gives 0, the first tab.
        fragmentIndex = getIntent().getIntExtra(EXTRA_FRAGMENT_INDEX,0);
        String[] titles = new String[]{
                "待审核",
                "已同意",
                "已拒绝"
        };
        top_bar.setTitle("退款/售后审核");
        top_bar.setLeftIcon(R.mipmap.icon_back,
                new ChiefRefundOrderCloseListener(this));
        // Titles and fragments pair up by position, so the addFragment calls must stay in the same
        // order as titles.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), titles);
        adapter.addFragment(ChiefRefundOrderFragment.newInstance(0));
        adapter.addFragment(ChiefRefundOrderFragment.newInstance(1));
        adapter.addFragment(ChiefRefundOrderFragment.newInstance(2));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(fragmentIndex);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A launch while this screen is in the task reuses it; open the tab that the launch names.
        fragmentIndex = intent.getIntExtra(EXTRA_FRAGMENT_INDEX, 0);
        viewPager.setCurrentItem(fragmentIndex);
    }
}
