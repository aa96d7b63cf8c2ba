package app.userinfo.listener;

import android.net.Uri;
import android.util.Log;

import b.b.G;

import com.example.user.userinfo.UserInfoActivity;

import f.v.a.d.c_2;

import java.util.List;

/**
 * Selection callback that only logs the paths; uriList is ignored.
 */
public class UserInfoSelectListener implements c_2 {
    public final UserInfoActivity activity;

    public UserInfoSelectListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@G List<Uri> uriList, @G List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
