/*
 * Binds MainActivity's nine view fields by looking up their ids in a view tree, and unbind()
 * releases them. findRequiredViewAsType throws when an id is missing or its view has the wrong
 * type, with the quoted field name in the message, so a layout without one of these ids fails at
 * bind time rather than later on a null field. Binding has to happen before code such as initViews
 * uses these fields, which are null again after unbind().
 */
package com.syvenex.guoshuda;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.CustomScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.vpCommon = Utils.findRequiredViewAsType(source, R.id.vp_common, "field 'vpCommon'", CustomScrollViewPager.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbActivity = Utils.findRequiredViewAsType(source, R.id.rb_activity, "field 'rbActivity'", ImageButton.class);
        target.rbClassify = Utils.findRequiredViewAsType(source, R.id.rb_classify, "field 'rbClassify'", RadioButton.class);
        target.rbCart = Utils.findRequiredViewAsType(source, R.id.rb_cart, "field 'rbCart'", RadioButton.class);
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
        target.csl_tab = Utils.findRequiredViewAsType(source, R.id.csl_tab, "field 'csl_tab'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // The binding is cleared before the fields are nulled, so a second unbind() fails fast
        // instead of silently nulling the same fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpCommon = null;
        target.rbHome = null;
        target.rbActivity = null;
        target.rbClassify = null;
        target.rbCart = null;
        target.tvCartNum = null;
        target.rbMessage = null;
        target.rbMine = null;
        target.csl_tab = null;
    }
}
