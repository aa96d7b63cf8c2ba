/*
 * Binds the five views of the evaluation screen to the matching fields of an EvaluateOrderActivity
 * and clears them again in unbind.
 */
package com.example.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.example.user.R;

public class EvaluateOrderActivity_ViewBinding implements Unbinder {
    public EvaluateOrderActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must be set first.
     */
    @UiThread
    public EvaluateOrderActivity_ViewBinding(EvaluateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateOrderActivity_ViewBinding(EvaluateOrderActivity target, View source) {
        // Any missing id or wrong view type makes the lookup throw IllegalStateException, naming
        // the field.
        this.target = target;

        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.edit_evaluate_desc = Utils.findRequiredViewAsType(source, R.id.edit_evaluate_desc, "field 'edit_evaluate_desc'", EditText.class);
        target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RatingBar.class);
        target.rcv_image = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcv_image'", RecyclerView.class);
        target.btn_bottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btn_bottom'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws. Clearing the fields leaves them null for
        // any code that runs later.
        EvaluateOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.top_bar = null;
        target.edit_evaluate_desc = null;
        target.rb_1 = null;
        target.rcv_image = null;
        target.btn_bottom = null;
    }
}
