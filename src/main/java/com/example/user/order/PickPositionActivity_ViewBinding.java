/*
 * Connects PickPositionActivity's view fields to the views in its layout and later releases them.
 * The one-argument constructor searches the window's decor view, the two-argument one searches a
 * given root and fills each field, and unbind sets the fields back to null, once only.
 */
package com.example.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class PickPositionActivity_ViewBinding implements Unbinder {
  public PickPositionActivity target;

  @UiThread
  public PickPositionActivity_ViewBinding(PickPositionActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickPositionActivity_ViewBinding(PickPositionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rcv_data = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcv_data'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.edit_input = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'edit_input'", EditText.class);
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.autonavi_mapView, "field 'mapView'", MapView.class);
    target.my_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'my_location'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickPositionActivity target = this.target;
    // A second unbind fails fast here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released together with the activity.
    target.mRefreshLayout = null;
    target.rcv_data = null;
    target.mLoadingLayout = null;
    target.edit_input = null;
    target.top_bar = null;
    target.mapView = null;
    target.my_location = null;
  }
}
