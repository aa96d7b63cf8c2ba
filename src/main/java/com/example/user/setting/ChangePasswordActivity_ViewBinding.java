/*
 * Butter Knife binding for ChangePasswordActivity: the constructor fills the activity's five view
 * fields by id from a root view, and unbind sets them back to null. Utils.findRequiredViewAsType
 * throws when a view is missing or has the wrong type, naming the field in the message.
 */
package com.example.user.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Searches the window's decor view, so it must run after the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.edit_pass_old = Utils.findRequiredViewAsType(source, R.id.edit_pass_old, "field 'edit_pass_old'", EditText.class);
        target.edit_pass_new = Utils.findRequiredViewAsType(source, R.id.edit_pass_new, "field 'edit_pass_new'", EditText.class);
        target.edit_pass_renew = Utils.findRequiredViewAsType(source, R.id.edit_pass_renew, "field 'edit_pass_renew'", EditText.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A binding can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference first, so the activity is no longer held by this binding.
        this.target = null;

        target.top_bar = null;
        target.edit_pass_old = null;
        target.edit_pass_new = null;
        target.edit_pass_renew = null;
        target.btn_next = null;
    }
}
