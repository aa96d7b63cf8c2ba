/*
 * Binds the six views that LocationAmapActivity needs from its layout onto the activity's fields,
 * and returns an unbinder that clears them. Unlike a binder that extends a parent binder, this one
 * implements ViewBinder directly, so it binds and clears only these six fields. The unbinder keeps
 * the target until the first unbind and refuses a second call.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.widget.TopBar;

public class LocationAmapActivity$$ViewBinder<T extends LocationAmapActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first through the overridable createUnbinder, so a subclass binder can
    // return its own type.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    // actionBar is declared as a plain View, so no cast is needed.
    target.actionBar = view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.autonavi_mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.autonavi_mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.edit_input, "field 'edit_input'");
    target.edit_input = finder.castView(view, R.id.edit_input, "field 'edit_input'");
    view = finder.findRequiredView(source, R.id.rcl_list, "field 'rcl_list'");
    target.rcl_list = finder.castView(view, R.id.rcl_list, "field 'rcl_list'");
    view = finder.findRequiredView(source, R.id.my_location, "field 'my_location'");
    target.my_location = finder.castView(view, R.id.my_location, "field 'my_location'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LocationAmapActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A protected hook that a subclass unbinder can override to clear more fields, calling super
     * to keep these six.
     */
    protected void unbind(T target) {
      target.actionBar = null;
      target.top_bar = null;
      target.mapView = null;
      target.edit_input = null;
      target.rcl_list = null;
      target.my_location = null;
    }
  }
}
