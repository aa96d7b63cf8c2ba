/*
 * Wires each view field of ChangeActivity to the view with the matching id under a root view, and
 * sets them all back to null in unbind. The activity's fields must be public, because the
 * assignments are made directly from this separate class. Binding must happen after the activity's
 * layout is in place, since every lookup is required. An instance binds once and can be unbound
 * only once.
 */
package com.syvenex.guoshuda.activity.user;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as spent.
   */
  public ChangeActivity target;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target, View source) {
    // The target is stored first so that unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.tvMouthConsumptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_mouth_consumption_title, "field 'tvMouthConsumptionTitle'", TextView.class);
    target.tvHorizontalLine = Utils.findRequiredViewAsType(source, R.id.tv_horizontal_line, "field 'tvHorizontalLine'", TextView.class);
    target.tvPreMouthConsumptionHint = Utils.findRequiredViewAsType(source, R.id.tv_pre_mouth_consumption_hint, "field 'tvPreMouthConsumptionHint'", TextView.class);
    target.tvPreMouthConsumption = Utils.findRequiredViewAsType(source, R.id.tv_pre_mouth_consumption, "field 'tvPreMouthConsumption'", TextView.class);
    target.tvThisMouthConsumptionHint = Utils.findRequiredViewAsType(source, R.id.tv_this_mouth_consumption_hint, "field 'tvThisMouthConsumptionHint'", TextView.class);
    target.tvThisMouthConsumption = Utils.findRequiredViewAsType(source, R.id.tv_this_mouth_consumption, "field 'tvThisMouthConsumption'", TextView.class);
    target.tvNeedConsumptionHint1 = Utils.findRequiredViewAsType(source, R.id.tv_need_consumption_hint1, "field 'tvNeedConsumptionHint1'", TextView.class);
    target.tvNeedConsumption = Utils.findRequiredViewAsType(source, R.id.tv_need_consumption, "field 'tvNeedConsumption'", TextView.class);
    target.tvNeedConsumptionHint2 = Utils.findRequiredViewAsType(source, R.id.tv_need_consumption_hint2, "field 'tvNeedConsumptionHint2'", TextView.class);
    // The progress bar is looked up as ProgressBar, matching the field's type; all other entries
    // except the TopBar are TextViews.
    target.bottomProgressbar = Utils.findRequiredViewAsType(source, R.id.bottom_progressbar, "field 'bottomProgressbar'", ProgressBar.class);
    target.tvVerticalLine = Utils.findRequiredViewAsType(source, R.id.tv_vertical_line, "field 'tvVerticalLine'", TextView.class);
    target.tvWithdrawalHint = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_hint, "field 'tvWithdrawalHint'", TextView.class);
    target.tvWithdrawalNum = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_num, "field 'tvWithdrawalNum'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.tvYearConsumptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption_title, "field 'tvYearConsumptionTitle'", TextView.class);
    target.tvYearConsumptionHorizontalLine = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption_horizontal_line, "field 'tvYearConsumptionHorizontalLine'", TextView.class);
    target.tvYearConsumptionHint = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption_hint, "field 'tvYearConsumptionHint'", TextView.class);
    target.tvYearConsumption = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption, "field 'tvYearConsumption'", TextView.class);
    target.tvYearConsumptionVerticalLine = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption_vertical_line, "field 'tvYearConsumptionVerticalLine'", TextView.class);
    target.tvYearConsumptionWithdrawalHint = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption_withdrawal_hint, "field 'tvYearConsumptionWithdrawalHint'", TextView.class);
    target.tvYearConsumptionWithdrawalNum = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption_withdrawal_num, "field 'tvYearConsumptionWithdrawalNum'", TextView.class);
    target.tvYearConsumptionWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_year_consumption_withdrawal, "field 'tvYearConsumptionWithdrawal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second call finds null.
    ChangeActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity keeps no views once the
    // binding has ended.
    target.top_bar = null;
    target.tvMouthConsumptionTitle = null;
    target.tvHorizontalLine = null;
    target.tvPreMouthConsumptionHint = null;
    target.tvPreMouthConsumption = null;
    target.tvThisMouthConsumptionHint = null;
    target.tvThisMouthConsumption = null;
    target.tvNeedConsumptionHint1 = null;
    target.tvNeedConsumption = null;
    target.tvNeedConsumptionHint2 = null;
    target.bottomProgressbar = null;
    target.tvVerticalLine = null;
    target.tvWithdrawalHint = null;
    target.tvWithdrawalNum = null;
    target.tvWithdrawal = null;
    target.tvYearConsumptionTitle = null;
    target.tvYearConsumptionHorizontalLine = null;
    target.tvYearConsumptionHint = null;
    target.tvYearConsumption = null;
    target.tvYearConsumptionVerticalLine = null;
    target.tvYearConsumptionWithdrawalHint = null;
    target.tvYearConsumptionWithdrawalNum = null;
    // Any view field added to the activity needs a matching line in both the constructor and this
    // method.
    target.tvYearConsumptionWithdrawal = null;
  }
}
