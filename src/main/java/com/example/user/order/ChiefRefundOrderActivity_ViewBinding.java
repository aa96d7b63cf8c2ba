/*
 * Looks up the top bar, tab strip and pager of ChiefRefundOrderActivity by id in a source view and
 * stores them in the activity's public fields. unbind clears those fields again. The one-argument
 * constructor searches the window's decor view, so the content layout must already be set when it
 * runs.
 */
package com.example.user.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;
import com.google.android.material.tabs.TabLayout;

public class ChiefRefundOrderActivity_ViewBinding implements Unbinder {
  public ChiefRefundOrderActivity target;

  @UiThread
  public ChiefRefundOrderActivity_ViewBinding(ChiefRefundOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefRefundOrderActivity_ViewBinding(ChiefRefundOrderActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefRefundOrderActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
