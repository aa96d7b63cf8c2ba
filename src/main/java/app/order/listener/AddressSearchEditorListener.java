/*
 * Search-key handler for the add-address input field. When the keyboard reports its search action,
 * it trims the field text, passes it to AddAddressActivity.searchTips and hides the keyboard.
 */
package app.order.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.user.order.AddAddressActivity;

public class AddressSearchEditorListener implements TextView.OnEditorActionListener {
    public final AddAddressActivity activity;

    public AddressSearchEditorListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed, by returning true. Any other action returns false so
        // the default editor handling still runs. For example, input of "  park " is searched as
        // "park".
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AddAddressActivity.searchTips(activity, activity.edit_input.getText().toString().trim());
                activity.hideKeyboard(v);
            }
            return true;
        }
        return false;
    }
}
