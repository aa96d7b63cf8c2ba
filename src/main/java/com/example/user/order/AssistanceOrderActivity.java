/*
 * Shows the user's assistance orders in three swipeable tabs, one fragment for each status. It is
 * reached through its route path or through start(). The tab strip and the pager are linked, so
 * swiping and tapping a tab stay in step.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.base.FragmentTabAdapter;
import com.example.common.base.BaseActivity;
import com.example.common.widget.TopBar;
import com.example.user.R;
import app.order.listener.AssistanceOrderCloseListener;
import com.google.android.material.tabs.TabLayout;

@Route(path = "/user/assistanceorderactivity")
public class AssistanceOrderActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_assistance_order_main;
    }

    @Override
    public void initViews() {
        // Titles go by position: the nth title labels the nth fragment added below. So the
        // statuses are added in the order 1, 2, 0 to match the titles.
        String[] titles = {"助力成功", "助力中", "助力失败"};
        top_bar.setTitle("我的助力");
        top_bar.setLeftIcon(R.mipmap.icon_back, new AssistanceOrderCloseListener(this));
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), titles);
        // 助力状态 0-失败，1-成功，2-助力中
        tabAdapter.addFragment(AssistanceOrderFragment.create(1));
        tabAdapter.addFragment(AssistanceOrderFragment.create(2));
        tabAdapter.addFragment(AssistanceOrderFragment.create(0));
        viewPager.setAdapter(tabAdapter);
        // This builds the tabs from the adapter's titles, so it must run after the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the first tab, the successful assistances.
        viewPager.setCurrentItem(0);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AssistanceOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

}
