/*
 * Connects a SettingActivity's view fields to the views with matching ids, and drops them again
 * later. A binding starts with either constructor and ends with one unbind call. Between those two
 * calls, target points at the activity. Each lookup goes through Utils.findRequiredViewAsType, so
 * a missing id or a view of another class throws at bind time instead of leaving a null field.
 */
package com.example.user.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads a null here as an earlier unbind.
     */
    public SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches the whole window from its decor view, so setContentView must already have run
        // or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // The quoted text only names the field in the exception message when the view is absent.
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.layout_change_password = Utils.findRequiredViewAsType(source, R.id.layout_change_password, "field 'layout_change_password'", ConstraintLayout.class);
        target.layout_clear_cache = Utils.findRequiredViewAsType(source, R.id.layout_clear_cache, "field 'layout_clear_cache'", ConstraintLayout.class);
        target.layout_about_us = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'layout_about_us'", ConstraintLayout.class);
        target.layout_contact_us = Utils.findRequiredViewAsType(source, R.id.layout_contact_us, "field 'layout_contact_us'", ConstraintLayout.class);
        target.layout_agreement = Utils.findRequiredViewAsType(source, R.id.layout_agreement, "field 'layout_agreement'", ConstraintLayout.class);
        target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
        target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
        target.btn_login_out = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btn_login_out'", Button.class);
    }

    /**
     * Subclasses that override this must call it, or the activity's fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a second unbind stop at the null check and
        // throw.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views; after this, each bound field is null.
        target.top_bar = null;
        target.layout_change_password = null;
        target.layout_clear_cache = null;
        target.layout_about_us = null;
        target.layout_contact_us = null;
        target.layout_agreement = null;
        target.tv_contact_phone = null;
        target.tv_cache = null;
        target.btn_login_out = null;
    }
}
