/*
 * Binds the top bar, tab strip and pager of AssistanceOrderActivity by id, and clears them on
 * unbind. A missing view or one of the wrong type fails the lookup, which reports the field name
 * given.
 */
package com.example.user.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;
import com.google.android.material.tabs.TabLayout;

public class AssistanceOrderActivity_ViewBinding implements Unbinder {
  public AssistanceOrderActivity target;

  @UiThread
  public AssistanceOrderActivity_ViewBinding(AssistanceOrderActivity target) {
    // The decor view is the root, so all views in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistanceOrderActivity_ViewBinding(AssistanceOrderActivity target, View source) {
    this.target = target;

    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceOrderActivity target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_bar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
