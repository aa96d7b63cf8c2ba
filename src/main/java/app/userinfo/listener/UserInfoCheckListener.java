package app.userinfo.listener;

import android.util.Log;

import com.example.user.userinfo.UserInfoActivity;

import f.v.a.d.a_2;

/**
 * Check-state callback that only logs at error level; nothing else changes.
 */
public class UserInfoCheckListener implements a_2 {
    public final UserInfoActivity activity;

    public UserInfoCheckListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
