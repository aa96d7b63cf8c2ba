/*
 * Binds the five view fields of a ChangePasswordActivity from its layout after the base binder has
 * done its own binding, and nulls those same fields on unbind. bind looks up each view by id in
 * source, casts it to the field's type and stores it in the target. createUnbinder supplies the
 * InnerUnbinder subclass, whose unbind first runs the base unbinding and then clears this class's
 * fields.
 */
package com.example.user.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> extends BaseActivity$$ViewBinder<T> {
    public ChangePasswordActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast expects super.bind to hand back the object built by createUnbinder below, and
        // the base binding runs before any field here is set.
        ChangePasswordActivity$$ViewBinder.InnerUnbinder unbinder = (ChangePasswordActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view is not of the field's type; the quoted strings name the field in those errors.
        target.top_bar = (TopBar) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
        target.edit_pass_old = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pass_old, "field 'edit_pass_old'"), R.id.edit_pass_old, "field 'edit_pass_old'");
        target.edit_pass_new = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pass_new, "field 'edit_pass_new'"), R.id.edit_pass_new, "field 'edit_pass_new'");
        target.edit_pass_renew = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pass_renew, "field 'edit_pass_renew'"), R.id.edit_pass_renew, "field 'edit_pass_renew'");
        target.btn_next = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'"), R.id.btn_next, "field 'btn_next'");
        return unbinder;
    }

    @Override
    protected ChangePasswordActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ChangePasswordActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ChangePasswordActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            // Nulling the fields drops the activity's references to its views once it is unbound.
            target.top_bar = null;
            target.edit_pass_old = null;
            target.edit_pass_new = null;
            target.edit_pass_renew = null;
            target.btn_next = null;
        }
    }
}
