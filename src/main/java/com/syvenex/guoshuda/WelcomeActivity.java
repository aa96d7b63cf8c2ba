/*
 * Splash screen that checks location services and permissions, then fetches beat information and
 * an advertisement, saves the beat fields to AppPrefs, shows the advertisement image and schedules
 * the next screen. Both network calls report to the single ResponseCallback and are told apart by
 * request code. 100001 (beat information) always leads on to 100000 (advertisement), whether it
 * succeeded or failed. 100000 always leads to scheduleMainNavigation. If both location providers
 * are off, the activity opens the system location settings and finishes instead.
 */
package com.syvenex.guoshuda;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import app.main.SplashRedirect;
import com.app.main.thread.UiScheduler;
import app.config.AppConstants;
import app.ui.ImageLoaderHelper;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.config2.AppPrefs;
import com.example.common.bean.BaseResponseData;
import com.syvenex.guoshuda.bean.AdvertisementBean;
import com.syvenex.guoshuda.bean.BeatInformationBean;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

public class WelcomeActivity extends AppCompatActivity implements ResponseCallback,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Delay in milliseconds between the advertisement reply (or its failure) and running
     * SplashRedirect.
     */
    public int splashDelayMillis = 2000;
    public Unbinder unbinder;

    @BindView(R.id.root_view)
    public ImageView rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        unbinder = ButterKnife.bind(this);

        // When this returns false, isLocationEnabled has already opened the settings screen and
        // called finish, so no permission request is made.
        if (isLocationEnabled()) {
            permissionTask();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets rootView to null, which is why onData checks isDestroyed before loading
        // an image into it.
        unbinder.unbind();
    }

    /**
     * EasyPermissions calls this method again for request code 1 once every permission in
     * AppConstants.requiredPermissions has been granted, so the grant path comes back here and
     * reaches requestBeatInformation.
     */
    @AfterPermissionGranted(1)
    private void permissionTask() {
        if (hasLocationPermission()) {
            requestBeatInformation();
        } else {
            // Request code 1 must match the @AfterPermissionGranted value above, and the string is
            // shown as the rationale.
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied),
                    1, AppConstants.requiredPermissions);
        }
    }

    private boolean hasLocationPermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.requiredPermissions);
    }

    /**
     * 定位服务均未开启时跳转到系统定位设置并关闭当前页面。
     */
    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean net = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Only both providers off counts as disabled; GPS or network alone is enough to continue.
        if (!gps && !net) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted,
        // onPermissionsDenied and the annotated permissionTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (!hasLocationPermission() && (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) || perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            requestBeatInformation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The page finishes only when both fine and coarse location appear in the denied list; if
        // just one is denied, the splash stays open.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            finish();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    private void requestAdvertisement() {
        // 100000 is the code that onData and onError use to recognise the advertisement reply, and
        // 100001 below marks the beat reply.
        ApiRequests.getAdvertisement(this, 100000);
    }

    private void requestBeatInformation() {
        ApiRequests.getBeatInformation(this, 100001);
    }

    @Override
    public void onError(int requestCode, String errorString) {
        switch (requestCode) {
            case 100001:
                // A failed beat request stores "0" as the activity-open flag, and the
                // advertisement is still requested so the splash goes on.
                AppPrefs.saveActivityOpen("0");
                requestAdvertisement();
                break;
            case 100000:
                scheduleMainNavigation();
                break;
        }
    }

    @Override
    public void onData(int requestCode, BaseResponseData responseData) {
        String jsonString;
        switch (requestCode) {
            case 100001:
                // The data is turned into a BeatInformationBean by serialising it to JSON and
                // parsing it back; a null bean leaves the saved prefs as they were.
                jsonString = JSON.toJSONString(responseData.getData());
                BeatInformationBean beatInformationBean =
                        JSON.parseObject(jsonString, BeatInformationBean.class);
                if (beatInformationBean != null) {
                    AppPrefs.saveActivityOpen(beatInformationBean.getOpen());
                    AppPrefs.saveActivityImage(beatInformationBean.getImg());
                    AppPrefs.saveActivityReturnUrl(beatInformationBean.getReturnUrl());
                    AppPrefs.saveActivityButtonName(beatInformationBean.getButtonName());
                }

                requestAdvertisement();
                break;
            case 100000:
                jsonString = JSON.toJSONString(responseData.getData());
                AdvertisementBean advertisementBean =
                        JSON.parseObject(jsonString, AdvertisementBean.class);
                // The image loads only when one is present and the page is not destroyed, because
                // the reply can arrive after the page has closed; navigation is scheduled in every
                // case.
                if (advertisementBean != null && !TextUtils.isEmpty(advertisementBean.getImage())) {
                    if (!isDestroyed()) {
                        ImageLoaderHelper.with(this)
                                .load(advertisementBean.getImage())
                                .into(rootView);
                    }
                }
                scheduleMainNavigation();
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    public void scheduleMainNavigation() {
        // Each call posts a new SplashRedirect for this activity on UiScheduler to run after
        // splashDelayMillis.
        UiScheduler.getInstance().postDelayed(new SplashRedirect(this), splashDelayMillis);
    }

}
