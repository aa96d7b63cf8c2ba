/*
 * Fills the order screen's view fields from its layout after the base binder has bound the base
 * fields, and clears them again on unbind. bind looks up and casts 16 required views into the
 * activity's fields. The nested InnerUnbinder sets the same 16 fields back to null after running
 * the base unbind. A field added to the activity with a view annotation needs a matching line in
 * both places.
 */
package com.syvenex.guoshuda.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.base.BaseActivity$$ViewBinder;
import com.syvenex.guoshuda.widget.SwitchView;
import com.syvenex.guoshuda.widget.TopBar;

/**
 * The type bound lets the binder serve CreateOrderActivity or any subclass of it, since every
 * assignment goes through the target's package-visible fields.
 */
public class CreateOrderActivity$$ViewBinder<T extends CreateOrderActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The base class binds first, so its own fields are already set before this class adds the
    // order-screen views. The cast depends on the unbinder it returns being of this nested type,
    // which the createUnbinder override below supplies.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id. castView then converts the view to the field's declared type, which is inferred
    // from the assignment target.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.switch_1, "field 'switch_1'");
    target.switch_1 = finder.castView(view, R.id.switch_1, "field 'switch_1'");
    view = finder.findRequiredView(source, R.id.tv_order_address, "field 'tv_order_address'");
    target.tv_order_address = finder.castView(view, R.id.tv_order_address, "field 'tv_order_address'");
    view = finder.findRequiredView(source, R.id.layout_peisong, "field 'layout_peisong'");
    target.layout_peisong = finder.castView(view, R.id.layout_peisong, "field 'layout_peisong'");
    view = finder.findRequiredView(source, R.id.layout_pick, "field 'layout_pick'");
    target.layout_pick = finder.castView(view, R.id.layout_pick, "field 'layout_pick'");
    view = finder.findRequiredView(source, R.id.tv_order_pick_time, "field 'tv_order_pick_time'");
    target.tv_order_pick_time = finder.castView(view, R.id.tv_order_pick_time, "field 'tv_order_pick_time'");
    view = finder.findRequiredView(source, R.id.tv_order_address_phone, "field 'tv_order_address_phone'");
    target.tv_order_address_phone = finder.castView(view, R.id.tv_order_address_phone, "field 'tv_order_address_phone'");
    view = finder.findRequiredView(source, R.id.edit_pick_phone, "field 'edit_pick_phone'");
    target.edit_pick_phone = finder.castView(view, R.id.edit_pick_phone, "field 'edit_pick_phone'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_total, "field 'tv_goods_price_total'");
    target.tv_goods_price_total = finder.castView(view, R.id.tv_goods_price_total, "field 'tv_goods_price_total'");
    view = finder.findRequiredView(source, R.id.tv_order_price_peisong, "field 'tv_order_price_peisong'");
    target.tv_order_price_peisong = finder.castView(view, R.id.tv_order_price_peisong, "field 'tv_order_price_peisong'");
    view = finder.findRequiredView(source, R.id.edit_remark, "field 'edit_remark'");
    target.edit_remark = finder.castView(view, R.id.edit_remark, "field 'edit_remark'");
    view = finder.findRequiredView(source, R.id.tv_selected_total_money, "field 'tv_selected_total_money'");
    target.tv_selected_total_money = finder.castView(view, R.id.tv_selected_total_money, "field 'tv_selected_total_money'");
    view = finder.findRequiredView(source, R.id.tv_bottom_price_peisong, "field 'tv_bottom_price_peisong'");
    target.tv_bottom_price_peisong = finder.castView(view, R.id.tv_bottom_price_peisong, "field 'tv_bottom_price_peisong'");
    view = finder.findRequiredView(source, R.id.tv_show_more, "field 'tv_show_more'");
    target.tv_show_more = finder.castView(view, R.id.tv_show_more, "field 'tv_show_more'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btn_buy'");
    target.btn_buy = finder.castView(view, R.id.btn_buy, "field 'btn_buy'");
    view = finder.findRequiredView(source, R.id.rcv_goods, "field 'rcv_goods'");
    target.rcv_goods = finder.castView(view, R.id.rcv_goods, "field 'rcv_goods'");
    // The same unbinder that the base created is returned, so one unbind call clears both the base
    // fields and this class's fields.
    return unbinder;
  }

  /**
   * Overriding this factory makes the base produce the subclass unbinder that also knows this
   * activity's fields.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CreateOrderActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The base fields are cleared first, then this screen's fields, which is the reverse of the
     * order in bind.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      // Nulling each field lets the activity drop its references to the views once it is unbound.
      target.top_bar = null;
      target.switch_1 = null;
      target.tv_order_address = null;
      target.layout_peisong = null;
      target.layout_pick = null;
      target.tv_order_pick_time = null;
      target.tv_order_address_phone = null;
      target.edit_pick_phone = null;
      target.tv_goods_price_total = null;
      target.tv_order_price_peisong = null;
      target.edit_remark = null;
      target.tv_selected_total_money = null;
      target.tv_bottom_price_peisong = null;
      target.tv_show_more = null;
      target.btn_buy = null;
      target.rcv_goods = null;
    }
  }
}
