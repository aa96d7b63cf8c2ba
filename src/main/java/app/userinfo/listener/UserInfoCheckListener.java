/*
 * Check-state callback for the Matisse media picker that only logs the new checked flag at error
 * level under the tag isChecked, changing no state.
 */
package app.userinfo.listener;

import android.util.Log;

import com.example.user.userinfo.UserInfoActivity;

import com.zhihu.matisse.listener.OnCheckedListener;

public class UserInfoCheckListener implements OnCheckedListener {
    public final UserInfoActivity activity;

    public UserInfoCheckListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
