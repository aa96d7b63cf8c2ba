/*
 * Links LocationAmapActivity's view fields to views in the window and clears them on unbind.
 * actionBar is found with Utils.findRequiredView, so it gets whatever View carries that id. The
 * other fields are also checked against their class.
 */
package com.syvenex.guoshuda.activity.user;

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
import com.syvenex.guoshuda.R;

/** The binder that ButterKnife.bind(this) looks up for LocationAmapActivity: the six views of its $$ViewBinder. */
public class LocationAmapActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here makes a second unbind throw.
     */
    public LocationAmapActivity target;

    @UiThread
    public LocationAmapActivity_ViewBinding(LocationAmapActivity target) {
        // Uses the decor view as root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationAmapActivity_ViewBinding(LocationAmapActivity target, View source) {
        this.target = target;

        // There is no class check here, so any View with this id is accepted.
        target.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        // The id autonavi_mapView differs in name from the field mapView, so renaming either one
        // means changing this line.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.autonavi_mapView, "field 'mapView'", MapView.class);
        target.edit_input = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'edit_input'", EditText.class);
        target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
        target.my_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'my_location'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and then clears target first, so only the first unbind gets past the null check.
        LocationAmapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.top_bar = null;
        target.mapView = null;
        target.edit_input = null;
        target.rcl_list = null;
        target.my_location = null;
    }
}
