/*
 * Connects ChangeNicknameActivity's three public view fields to the views with matching ids under
 * a source view, and clears them again in unbind. Each lookup uses ButterKnife's required-view
 * helper, which fails if a view is missing or has a different type.
 */
package com.example.user.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
    public ChangeNicknameActivity target;

    @UiThread
    public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
        // Uses the window's decor view as the source, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target, View source) {
        this.target = target;

        // The quoted field description is the text ButterKnife puts into its error when the view
        // is missing or has the wrong type.
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
        target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNicknameActivity target = this.target;
        // A second unbind call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.top_bar = null;
        target.edit_nickname = null;
        target.btn_ok = null;
    }
}
