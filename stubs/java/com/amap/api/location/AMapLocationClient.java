/*
 * Stand-in for the AMap location SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the fixed point of {@link StandInLocation}: each startLocation() delivers one fix to the
 * listener through the main Looper; a stop (or a later start) before it runs cancels it.
 */
public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** Bumped by every start and stop, so only the latest start delivers. */
    private int generation;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        final int token = ++generation;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && token == generation && listener != null) {
                    listener.onLocationChanged(StandInLocation.newLocation());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
        generation++;
    }

    /** Stops updates and lets go of the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return StandInLocation.newLocation();
    }
}
