/*
 * Dialog callback that removes the given address when the user confirms, by passing the activity
 * and the bean to MyAddressActivity.removeAddress. Cancelling leaves everything unchanged.
 */
package app.order.listener;

import com.example.common.bean.AddressBean;
import com.example.user.order.MyAddressActivity;

import app.ui.dialog.DialogFactory;

public class AddressConfirmCallback implements DialogFactory.ButtonCallback {
    public final MyAddressActivity activity;
    public final AddressBean bean;

    public AddressConfirmCallback(MyAddressActivity activity, AddressBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
        MyAddressActivity.removeAddress(activity, bean);
    }

    @Override
    public void onNegative() {
        // no-op
    }
}
