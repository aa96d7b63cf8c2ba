/*
 * Keeps the add-address activity's addressMark in step with the selected address-type radio
 * button.
 */
package app.order.listener;

import android.widget.RadioGroup;

import com.example.user.R;
import com.example.user.order.AddAddressActivity;

public class AddressTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AddAddressActivity activity;

    public AddressTypeCheckListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The home, company and school buttons map to "1", "2" and "3". Any other checked id
        // leaves addressMark at its previous value.
        if (checkedId == R.id.rb_address_home) {
            activity.addressMark = "1";
        } else if (checkedId == R.id.rb_address_company) {
            activity.addressMark = "2";
        } else if (checkedId == R.id.rb_address_school) {
            activity.addressMark = "3";
        }
    }
}
