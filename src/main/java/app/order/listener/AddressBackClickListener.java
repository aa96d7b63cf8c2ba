/*
 * Finishes the address-list activity given at construction when the view this listener is attached
 * to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.MyAddressActivity;

public class AddressBackClickListener implements View.OnClickListener {
    public final MyAddressActivity activity;

    public AddressBackClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
