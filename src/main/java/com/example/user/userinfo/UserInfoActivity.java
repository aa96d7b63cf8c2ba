/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname or phone number. On
 * every resume it requests user info (id 10005) when a token is stored; the response is saved
 * through AppPrefs and then read back to fill the views and the user field. Tapping the avatar
 * checks camera and storage permissions, opens a single-image picker and, on its result, shows the
 * image locally and uploads the file (id 11111). The upload response yields a URL that is saved as
 * the avatar (id 1), after which the profile is fetched again. Tapping the name or phone opens the
 * matching edit screen with the current value.
 */
package com.example.user.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.UserBean;
import com.example.common.bean.UserInfoBean;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.login.ChangePhoneActivity2;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.common.ui.ImageLoader;
import app.common.ui.MatisseImageEngine;
import app.common.ui.ToastUtil;
import app.config.AppConstants;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;
import app.userinfo.listener.UserInfoCheckListener;
import app.userinfo.listener.UserInfoSelectListener;

import java.io.File;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;

    @BindView(R2.id.user_photo)
    public CircleImageView user_photo;

    @BindView(R2.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R2.id.tv_user_phone)
    public TextView tv_user_phone;

    /**
     * Set by showUserInfo; it stays null until a profile has been loaded, and onClick then falls
     * back to the text currently shown.
     */
    public UserBean user;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("个人资料");
        top_bar.setLeftIcon(R.mipmap.icon_back, v -> finish());
        top_bar.hideDivider();

        user_photo.setOnClickListener(this);
        tv_user_name.setOnClickListener(this);
        tv_user_phone.setOnClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker started with REQUEST_CODE_PICK_IMAGE and only when the user
        // confirmed; a cancelled pick does nothing.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // The picker allows one selection, so index 0 is the chosen file; showing it before
            // uploading gives immediate feedback.
            ImageLoader.load(user_photo, Matisse.obtainPathResult(data).get(0));
            ProgressDialogManager.show(this, "上传头像...");
            // Id 11111 tags this upload so onData can take the returned URL and save it as the
            // avatar.
            ApiRequests.uploadFile(new File(Matisse.obtainPathResult(data).get(0)), this, 11111);
        }
    }

    /**
     * The same code is passed to the picker's forResult and checked in onActivityResult.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1223;

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.user_photo) {
            permissionTask();
        } else if (i == R.id.tv_user_name) {
            // Passes the loaded nickname when available, otherwise the label's text, which
            // ChangeNicknameActivity uses as the value to compare against.
            ChangeNicknameActivity.start(this, user == null ? tv_user_name.getText().toString() : user.getNickName());
        } else if (i == R.id.tv_user_phone) {
            ChangePhoneActivity2.start(this, user == null ? tv_user_phone.getText().toString() : user.getPhonenumber());
        }
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means edits made on the nickname or phone screens show up
        // when the user returns here.
        fetchUserInfo();
    }

    @Override
    public void onData(int id, BaseResponseData data) {

        // The ids form a chain: 11111 (file uploaded) sends 1 (avatar saved), which refetches
        // 10005 (profile loaded), which updates the views.
        switch (id) {
            case 1:
                // 头像地址保存成功
                ToastUtil.show("上传成功");
                fetchUserInfo();
                break;
            case 10005:
                // 用户信息查询成功
                AppPrefs.saveUserInfo(data.getData());
                showUserInfo();
                break;
            case 11111:
                // 头像文件上传成功，保存返回的地址
                String url = JSON.parseObject(JSON.toJSONString(data.getData())).getString("url");
                BaseRequestBean bean = new BaseRequestBean();
                bean.addParams("avatar", url);
                ApiRequests.sendRequest(bean, this, 1);
                break;
        }
    }

    @Override
    public void onError(int id, String errorMsg) {
        ToastUtil.show(errorMsg);
    }

    /**
     * Without a stored token no request is sent and the views keep their current content.
     */
    private void fetchUserInfo() {
        String token = AppPrefs.getToken();
        if (!TextUtils.isEmpty(token)) {
            ApiRequests.getUserInfo(this, 10005);
        }
    }

    /**
     * Reads the profile back from AppPrefs rather than from the response. A null UserInfoBean
     * shows nothing, while a UserInfoBean without a user shows an error toast.
     */
    private void showUserInfo() {
        UserInfoBean userInfo = AppPrefs.getUserInfo();
        if (userInfo != null) {
            user = userInfo.getUser();
            if (user != null) {
                ImageLoader.load(user_photo, user.getAvatar());
                tv_user_name.setText(user.getNickName());

                tv_user_phone.setText(user.getPhonenumber());
            } else {
                ToastUtil.show("显示用户信息失败");
            }
        }
    }

    /**
     * The 3 matches the request code passed to requestPermissions below, so EasyPermissions can
     * run this method again once those permissions are granted.
     */
    @AfterPermissionGranted(3)
    private void permissionTask() {
        if (hasStoragePermission()) {
            // Opens the picker for images only, with a single selection, camera capture through a
            // file provider, portrait orientation, and results returned to onActivityResult under
            // REQUEST_CODE_PICK_IMAGE.
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.iflytek.aibiaoke.fileprovider", "fjjgj"))
                    .maxSelectable(1)
                    .gridExpectedSize(
                            getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new MatisseImageEngine())
                    .setOnSelectedListener(new UserInfoSelectListener(this))
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(new UserInfoCheckListener(this))
                    .forResult(REQUEST_CODE_PICK_IMAGE);
        } else {
            // Asks for the permission set in AppConstants.cameraStoragePermissions under request
            // code 3 and shows the denial hint string as the rationale.
            EasyPermissions.requestPermissions(this,
                    getString(R.string.hint_request_permission_denied),
                    3,
                    AppConstants.cameraStoragePermissions);
        }
    }

    /**
     * Checks the same permission set that permissionTask requests, so the check and the request
     * stay consistent.
     */
    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.cameraStoragePermissions);
    }
}
