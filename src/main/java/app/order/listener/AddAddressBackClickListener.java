/*
 * Finishes the add-address activity given at construction when the view this listener is attached
 * to is clicked. The clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.AddAddressActivity;

public class AddAddressBackClickListener implements View.OnClickListener {
    public final AddAddressActivity activity;

    public AddAddressBackClickListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
