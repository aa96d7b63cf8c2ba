package com.example.user.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.b.V;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.f_2;

import com.example.common.widget.TopBar;
import com.example.user.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the top bar, tab layout and view pager to the activity's fields by view id. unbind()
 * clears them again and may run only once.
 */
public class ChiefRefundOrderActivity_ViewBinding implements Unbinder {
  public ChiefRefundOrderActivity target;

  @V
  public ChiefRefundOrderActivity_ViewBinding(ChiefRefundOrderActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @V
  public ChiefRefundOrderActivity_ViewBinding(ChiefRefundOrderActivity target, View source) {
    this.target = target;

    target.top_bar = f_2.c(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.tabLayout = f_2.c(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = f_2.c(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @i_2
  public void unbind() {
    ChiefRefundOrderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
