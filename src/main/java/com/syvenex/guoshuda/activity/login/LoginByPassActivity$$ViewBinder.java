/*
 * Binds the view fields of LoginByPassActivity to the views in its layout, and clears them again
 * on unbind. bind first lets the base binder bind the inherited fields and return its unbinder. It
 * then looks up each of the eighteen ids in source and casts each view to its field's type. unbind
 * calls the base unbind before nulling the same eighteen fields. Both lists must stay in step with
 * the @BindView fields of the activity whenever a view is added, removed or changes type.
 */
package com.syvenex.guoshuda.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.TopBar;

/**
 * The type bound T extends LoginByPassActivity, so every binding written here can reach the
 * activity's package-private view fields directly.
 */
public class LoginByPassActivity$$ViewBinder<T extends LoginByPassActivity>
        extends BaseActivity$$ViewBinder<T> {

    /**
     * Hands the base binder an unbinder of this subclass, so unbinding also clears the fields
     * added in this activity.
     */
    @Override
    protected InnerUnbinder<T> createUnbinder(
            T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Extends the base unbinder so one unbind call clears the inherited fields and this activity's
     * fields together.
     */
    protected static class InnerUnbinder<T extends LoginByPassActivity> extends
            BaseActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // The base fields are cleared first, then the eighteen fields below. Nulling them
            // drops the activity's references to its views once it is unbound.
            super.unbind(target);

            target.top_bar = null;
            target.title = null;
            target.title_sub = null;
            target.phone_layout = null;
            target.edit_phone = null;
            target.iv_clear = null;
            target.code_layout = null;
            target.edit_pass = null;
            target.iv_clear_code = null;
            target.tv_hint = null;
            target.tv_resend = null;
            target.btn_login = null;
            target.iv_qq_login = null;
            target.iv_wx_login = null;
            target.iv_ali_login = null;
            target.layout_agreement = null;
            target.cb_agreement = null;
            target.tv_forget_pass = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast succeeds only if the base bind returns an InnerUnbinder of this class, such as
        // the one createUnbinder builds. Any other type throws a ClassCastException here, before
        // any field of this activity is bound.
        InnerUnbinder inner = (InnerUnbinder) super.bind(finder, target, source);

        // A single local is reused for each lookup. Each pair of calls finds the view by id in
        // source, then casts it to the field's type. The string passed with each id names the
        // field in the error Butter Knife raises when the id is missing or the view has the wrong
        // type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
        target.top_bar = (TopBar) finder.castView(view, R.id.top_bar, "field 'top_bar'");

        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");

        view = (View) finder.findRequiredView(source, R.id.title_sub, "field 'title_sub'");
        target.title_sub = (TextView) finder.castView(view, R.id.title_sub, "field 'title_sub'");

        view = (View) finder.findRequiredView(source, R.id.phone_layout, "field 'phone_layout'");
        target.phone_layout = (RelativeLayout) finder.castView(view, R.id.phone_layout, "field 'phone_layout'");

        view = (View) finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
        target.edit_phone = (EditText) finder.castView(view, R.id.edit_phone, "field 'edit_phone'");

        view = (View) finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
        target.iv_clear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'iv_clear'");

        view = (View) finder.findRequiredView(source, R.id.code_layout, "field 'code_layout'");
        target.code_layout = (RelativeLayout) finder.castView(view, R.id.code_layout, "field 'code_layout'");

        view = (View) finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
        target.edit_pass = (EditText) finder.castView(view, R.id.edit_pass, "field 'edit_pass'");

        view = (View) finder.findRequiredView(source, R.id.iv_clear_code, "field 'iv_clear_code'");
        target.iv_clear_code = (ImageView) finder.castView(view, R.id.iv_clear_code, "field 'iv_clear_code'");

        view = (View) finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
        target.tv_hint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tv_hint'");

        view = (View) finder.findRequiredView(source, R.id.tv_resend, "field 'tv_resend'");
        target.tv_resend = (TextView) finder.castView(view, R.id.tv_resend, "field 'tv_resend'");

        view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
        target.btn_login = (Button) finder.castView(view, R.id.btn_login, "field 'btn_login'");

        view = (View) finder.findRequiredView(source, R.id.iv_qq_login, "field 'iv_qq_login'");
        target.iv_qq_login = (ImageView) finder.castView(view, R.id.iv_qq_login, "field 'iv_qq_login'");

        view = (View) finder.findRequiredView(source, R.id.iv_wx_login, "field 'iv_wx_login'");
        target.iv_wx_login = (ImageView) finder.castView(view, R.id.iv_wx_login, "field 'iv_wx_login'");

        view = (View) finder.findRequiredView(source, R.id.iv_ali_login, "field 'iv_ali_login'");
        target.iv_ali_login = (ImageView) finder.castView(view, R.id.iv_ali_login, "field 'iv_ali_login'");

        view = (View) finder.findRequiredView(source, R.id.layout_agreement, "field 'layout_agreement'");
        target.layout_agreement = (LinearLayout) finder.castView(view, R.id.layout_agreement, "field 'layout_agreement'");

        view = (View) finder.findRequiredView(source, R.id.cb_agreement, "field 'cb_agreement'");
        target.cb_agreement = (CheckBox) finder.castView(view, R.id.cb_agreement, "field 'cb_agreement'");

        view = (View) finder.findRequiredView(source, R.id.tv_forget_pass, "field 'tv_forget_pass'");
        target.tv_forget_pass = (TextView) finder.castView(view, R.id.tv_forget_pass, "field 'tv_forget_pass'");

        // The returned unbinder is the one from the base bind, so its unbind clears both the base
        // fields and the fields bound above.
        return inner;
    }
}
