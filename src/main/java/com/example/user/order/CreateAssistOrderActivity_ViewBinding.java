/*
 * Binds the views of an order-creation layout to the public view fields of a
 * CreateAssistOrderActivity, and later clears them. A constructor looks up each field's view by id
 * under a root view, which is either a given view or the activity window's decor view, and stores
 * it on the activity. unbind then drops all those references. The binding keeps the activity in
 * target between the two steps, and unbind may run only once per binding, after the fields are no
 * longer needed.
 */
package com.example.user.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.SwitchView;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.google.android.material.tabs.TabLayout;

public class CreateAssistOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value is how unbind tells that
     * the bindings were already cleared.
     */
    public CreateAssistOrderActivity target;

    /**
     * Searches the whole window from its decor view, so the activity's content view must already
     * be inflated when this runs, or the first required lookup fails.
     */
    @UiThread
    public CreateAssistOrderActivity_ViewBinding(CreateAssistOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup through Butter Knife's Utils.findRequiredViewAsType throws IllegalStateException
     * when the id is absent under source or the view is not of the given class, and the quoted
     * field text goes into that message. The first failing lookup stops the constructor and leaves
     * the earlier fields already assigned.
     */
    @UiThread
    public CreateAssistOrderActivity_ViewBinding(CreateAssistOrderActivity target, View source) {
        this.target = target;

        // Every field below is written straight onto the activity, so each must be visible from
        // this package and declared with a type that can hold the class passed in.
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
        target.switch_1 = Utils.findRequiredViewAsType(source, R.id.switch_1, "field 'switch_1'", SwitchView.class);
        target.ll_send_to_home = Utils.findRequiredViewAsType(source, R.id.ll_send_to_home, "field 'll_send_to_home'", LinearLayout.class);
        target.rl_select_address = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rl_select_address'", RelativeLayout.class);
        target.rl_address_info = Utils.findRequiredViewAsType(source, R.id.rl_address_info, "field 'rl_address_info'", RelativeLayout.class);
        target.tv_home_address = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tv_home_address'", TextView.class);
        target.tv_addressee_info = Utils.findRequiredViewAsType(source, R.id.tv_addressee_info, "field 'tv_addressee_info'", TextView.class);
        target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
        target.iv_more_address = Utils.findRequiredViewAsType(source, R.id.iv_more_address, "field 'iv_more_address'", ImageView.class);
        target.ll_take_self = Utils.findRequiredViewAsType(source, R.id.ll_take_self, "field 'll_take_self'", LinearLayout.class);
        target.ll_select_point = Utils.findRequiredViewAsType(source, R.id.ll_select_point, "field 'll_select_point'", LinearLayout.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", CircleImageView.class);
        target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
        target.tv_order_address_distance = Utils.findRequiredViewAsType(source, R.id.tv_order_address_distance, "field 'tv_order_address_distance'", TextView.class);
        target.csl_point_map = Utils.findRequiredViewAsType(source, R.id.csl_point_map, "field 'csl_point_map'", ConstraintLayout.class);
        // The field name and the layout id differ here: the view is found under
        // R.id.autonavi_mapView, so renaming that id in the layout must be matched in this line,
        // not only in the field.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.autonavi_mapView, "field 'mapView'", MapView.class);
        target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
        target.tv_point_address = Utils.findRequiredViewAsType(source, R.id.tv_point_address, "field 'tv_point_address'", TextView.class);
        target.tv_navigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tv_navigation'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.llPointImage = Utils.findRequiredViewAsType(source, R.id.ll_point_image, "field 'llPointImage'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.rlvPointImage = Utils.findRequiredViewAsType(source, R.id.rlv_point_image, "field 'rlvPointImage'", RecyclerView.class);
        // Looked up as a TextView even though its name starts with edit; an EditText in the layout
        // still passes, since EditText is a TextView.
        target.edit_pick_phone = Utils.findRequiredViewAsType(source, R.id.edit_pick_phone, "field 'edit_pick_phone'", TextView.class);
        target.tv_goods_price_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_total, "field 'tv_goods_price_total'", TextView.class);
        target.tv_send_price = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tv_send_price'", TextView.class);
        target.tv_order_price_peisong = Utils.findRequiredViewAsType(source, R.id.tv_order_price_peisong, "field 'tv_order_price_peisong'", TextView.class);
        target.tv_reducePrice = Utils.findRequiredViewAsType(source, R.id.tv_reducePrice, "field 'tv_reducePrice'", TextView.class);
        target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
        target.tv_selected_total_money = Utils.findRequiredViewAsType(source, R.id.tv_selected_total_money, "field 'tv_selected_total_money'", TextView.class);
        target.tv_bottom_price_peisong = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_peisong, "field 'tv_bottom_price_peisong'", TextView.class);
        target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", TextView.class);
        target.rcv_goods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcv_goods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAssistOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy keeps the activity reachable for the nulling below after the binding
        // itself has let go of it.
        this.target = null;

        // After this, every bound field on the activity reads null, so code that runs later must
        // not touch these views without a check.
        target.top_bar = null;
        target.switch_1 = null;
        target.ll_send_to_home = null;
        target.rl_select_address = null;
        target.rl_address_info = null;
        target.tv_home_address = null;
        target.tv_addressee_info = null;
        target.tv_send_time = null;
        target.iv_more_address = null;
        target.ll_take_self = null;
        target.ll_select_point = null;
        target.ivPoint = null;
        target.tv_order_address = null;
        target.tv_order_address_distance = null;
        target.csl_point_map = null;
        target.mapView = null;
        target.tv_point_name = null;
        target.tv_point_address = null;
        target.tv_navigation = null;
        target.tv_phone = null;
        target.llPointImage = null;
        target.tabLayout = null;
        target.rlvPointImage = null;
        target.edit_pick_phone = null;
        target.tv_goods_price_total = null;
        target.tv_send_price = null;
        target.tv_order_price_peisong = null;
        target.tv_reducePrice = null;
        target.edit_remark = null;
        target.tv_selected_total_money = null;
        target.tv_bottom_price_peisong = null;
        target.btn_buy = null;
        target.rcv_goods = null;
    }
}
