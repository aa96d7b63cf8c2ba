/*
 * Common base for screens: it inflates the layout a subclass names, binds its views, registers it
 * on the default EventBus for its lifetime and styles the status bar. onCreate calls the
 * subclass's getLayoutId and then initViews, after binding. Login state lives in AppPrefs:
 * isLoggedIn reads it, and logout, toLogin and a String event of "401" clear it. Permission
 * results go through EasyPermissions to empty callbacks that subclasses may override.
 */
package com.example.common.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;
import app.config2.AppPrefs;

public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Minimum gap in milliseconds between accepted clicks. lastClickTime is static, so every
     * BaseActivity instance shares the time of the last accepted click.
     */
    public long clickInterval = 500L;
    public static long lastClickTime = 0L;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the annotated views exist. It must also come
        // before initViews so subclasses see populated fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();

        ImmersionBar.with(this)
                .statusBarColor(R.color.themeBlue)
                .fitsSystemWindows(true)
                .init();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onResume() {
        super.onResume();
        // Each resumed screen posts this String to all subscribers. That includes the onSidOut
        // method of every registered BaseActivity, which ignores any value other than "401".
        EventBus.getDefault().post("10001");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void hideLoading() {
        ProgressDialogManager.dismiss();
    }

    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Example with clickInterval 500 and the last accepted click at 1000 ms. A click at 1300
        // gives 300, returns true and leaves lastClickTime unchanged. A click at 1600 gives 600,
        // records 1600 and returns false. A zero or negative gap also counts as a new click.
        if ((0 < timeD) && (timeD < clickInterval)) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public boolean isLoggedIn() {
        // Needs both a stored user object and a non-empty token, so clearing either one, as logout
        // and toLogin do, makes this return false.
        return AppPrefs.getUserInfo() != null && !TextUtils.isEmpty(AppPrefs.getToken());
    }

    public void logout() {
        AppPrefs.saveToken("");
        AppPrefs.saveUserInfo(null);
        ARouter.getInstance().build("/app/mainactivity").navigation();
    }

    public void showToast(String message) {
        hideLoading();
        ToastUtil.showToast(message);
    }

    //session失效跳转到登录页面
    public void toLogin(boolean isTips) {

        if (isTips) {
            ToastUtil.showToast("未登录，请先登录");
        }

        AppPrefs.saveToken("");
        AppPrefs.saveUserInfo(null);

        ARouter.getInstance().build("/user/loginactivity").navigation();
    }

    @Subscribe
    public void onSidOut(String sid) {
        if (sid.equals("401")) {
            toLogin(false);
        }
    }


    /**
     * Loads the first page as a pull on the refresh layout would, through the screen's own
     * OnRefreshListener.
     */
    public void autoRefresh(SmartRefreshLayout refreshLayout) {
        if (this instanceof OnRefreshListener) {
            ((OnRefreshListener) this).onRefresh(refreshLayout);
        }
    }

    public void setRefreshCompleteListener(SmartRefreshLayout refreshLayout) {
        autoRefresh(refreshLayout);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
