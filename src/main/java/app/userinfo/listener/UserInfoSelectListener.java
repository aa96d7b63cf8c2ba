/*
 * Selection callback for the Matisse media picker that logs the selected file paths at error
 * level. It ignores the URI list and does not act on the picked items.
 */
package app.userinfo.listener;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.user.userinfo.UserInfoActivity;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public class UserInfoSelectListener implements OnSelectedListener {
    public final UserInfoActivity activity;

    public UserInfoSelectListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
