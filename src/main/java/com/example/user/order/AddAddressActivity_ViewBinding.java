/*
 * Connects each view field of AddAddressActivity to its layout view by id and clears them again on
 * unbind. The one-argument constructor looks views up under the activity window's decor view, and
 * the two-argument one searches the given view. Each lookup is required, so a missing id or a view
 * of a different type fails at construction, naming the field in its message. unbind clears the
 * target and every field, and a second call throws, so it can run only once per binding.
 */
package com.example.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.common.widget.TopBar;
import com.example.user.R;

public class AddAddressActivity_ViewBinding implements Unbinder {

  /**
   * Held until unbind, which sets it to null and uses that null to detect a repeated call.
   */
  public AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Ids here come from R while the activity's @BindView annotations use R2, and both must name
    // the same views.
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.tv_current_location = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tv_current_location'", TextView.class);
    target.ll_pickCity = Utils.findRequiredViewAsType(source, R.id.ll_pickCity, "field 'll_pickCity'", LinearLayout.class);
    // Field name and view id differ here: mapView is found under autonavi_mapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.autonavi_mapView, "field 'mapView'", MapView.class);
    target.edit_input = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'edit_input'", EditText.class);
    target.my_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'my_location'", Button.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_list, "field 'rcl_list'", RecyclerView.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    target.csl_addressInfo = Utils.findRequiredViewAsType(source, R.id.csl_addressInfo, "field 'csl_addressInfo'", ConstraintLayout.class);
    target.tv_addressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tv_addressName'", TextView.class);
    target.tv_addressInfo = Utils.findRequiredViewAsType(source, R.id.tv_addressInfo, "field 'tv_addressInfo'", TextView.class);
    target.tv_modifyAddresss = Utils.findRequiredViewAsType(source, R.id.tv_modifyAddresss, "field 'tv_modifyAddresss'", TextView.class);
    target.edit_consignee = Utils.findRequiredViewAsType(source, R.id.edit_consignee, "field 'edit_consignee'", EditText.class);
    target.rg_addressMark = Utils.findRequiredViewAsType(source, R.id.rg_addressMark, "field 'rg_addressMark'", RadioGroup.class);
    target.rb_address_home = Utils.findRequiredViewAsType(source, R.id.rb_address_home, "field 'rb_address_home'", RadioButton.class);
    target.rb_address_company = Utils.findRequiredViewAsType(source, R.id.rb_address_company, "field 'rb_address_company'", RadioButton.class);
    target.rb_address_school = Utils.findRequiredViewAsType(source, R.id.rb_address_school, "field 'rb_address_school'", RadioButton.class);
    target.edit_address_phone = Utils.findRequiredViewAsType(source, R.id.edit_address_phone, "field 'edit_address_phone'", EditText.class);
    // Bound as TextView to match the declared field type, so the layout view with this id must be
    // a TextView or subclass.
    target.edit_address_info = Utils.findRequiredViewAsType(source, R.id.edit_address_info, "field 'edit_address_info'", TextView.class);
    target.edit_address_house = Utils.findRequiredViewAsType(source, R.id.edit_address_house, "field 'edit_address_house'", EditText.class);
    target.radio_male = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radio_male'", RadioButton.class);
    target.radio_female = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radio_female'", RadioButton.class);
    target.check_def = Utils.findRequiredViewAsType(source, R.id.check_def, "field 'check_def'", CheckBox.class);
    // btn_add is likewise looked up as a TextView, matching its declaration rather than Button.
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind call reaches the check above and throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views; activity code that reads
    // these fields after unbind gets null.
    target.top_bar = null;
    target.ll_search = null;
    target.tv_current_location = null;
    target.ll_pickCity = null;
    target.mapView = null;
    target.edit_input = null;
    target.my_location = null;
    target.rcl_list = null;
    target.ll_address_info = null;
    target.csl_addressInfo = null;
    target.tv_addressName = null;
    target.tv_addressInfo = null;
    target.tv_modifyAddresss = null;
    target.edit_consignee = null;
    target.rg_addressMark = null;
    target.rb_address_home = null;
    target.rb_address_company = null;
    target.rb_address_school = null;
    target.edit_address_phone = null;
    target.edit_address_info = null;
    target.edit_address_house = null;
    target.radio_male = null;
    target.radio_female = null;
    target.check_def = null;
    target.btn_add = null;
  }
}
