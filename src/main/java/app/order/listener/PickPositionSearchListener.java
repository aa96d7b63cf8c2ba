/*
 * Search-key handler for the pick-position input field. When the keyboard reports its search
 * action, it refreshes the list through the activity's own onRefresh and hides the keyboard.
 */
package app.order.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.user.order.PickPositionActivity;

public class PickPositionSearchListener implements TextView.OnEditorActionListener {
    public final PickPositionActivity activity;

    public PickPositionSearchListener(PickPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed, by returning true. Other actions return false so the
        // default editor handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity.onRefresh(activity.mRefreshLayout);
                activity.hideKeyboard(v);
            }
            return true;
        }
        return false;
    }
}
