/*
 * Shows the user's orders in five tabs, each a MyOrderFragment for status index 0 to 4, with the
 * tab strip tied to the pager. The first tab to open comes from the FRAGMENT_INDEX extra and
 * defaults to 0. onNewIntent applies a new extra when a later start reuses this screen.
 */
package com.syvenex.guoshuda.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseViewPagerAdapter;
import com.syvenex.guoshuda.widget.TopBar;

public class MyOrderActivity extends BaseActivity {
    private static final String FRAGMENT_INDEX="FRAGMENT_INDEX";
    @BindView(R.id.top_bar)
    TopBar top_bar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int index=0;
    /**
     * This start sends no index, so the screen opens, or switches back, to tab 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Index picks the tab from 0 to 4 in the order of the titles in initView; for example, 4 opens
     * 待评价.
     */
    public static void start(Context context,int index) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(FRAGMENT_INDEX,index);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        index=getIntent().getIntExtra(FRAGMENT_INDEX,0);
        // The titles must stay in the same order as the fragments added below, so that each tab
        // label matches its fragment's index.
        String []str={"全部","待付款","待接单","待收货","待评价"};
        top_bar.setTitle("我的订单");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        BaseViewPagerAdapter adapter =new BaseViewPagerAdapter(getSupportFragmentManager(),str);
        adapter.addFragment(MyOrderFragment.getInstance(0));
        adapter.addFragment(MyOrderFragment.getInstance(1));
        adapter.addFragment(MyOrderFragment.getInstance(2));
        adapter.addFragment(MyOrderFragment.getInstance(3));
        adapter.addFragment(MyOrderFragment.getInstance(4));
        viewPager.setAdapter(adapter);
        // Tying the tabs to the pager after setting the adapter makes the tab count and labels
        // follow the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        // Selecting the tab after setupWithViewPager means the tab strip highlights the chosen
        // page too.
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A start while this screen is in the task reuses it; open the tab that the start names.
        index=intent.getIntExtra(FRAGMENT_INDEX,0);
        viewPager.setCurrentItem(index);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_order_main;
    }
}
