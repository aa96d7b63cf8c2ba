/*
 * Stand-in for the AMap 3D map SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.StandInLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * A map that draws nothing: it keeps only its camera. Every camera move is reported to the camera
 * listener (onCameraChange, then onCameraChangeFinish) through the main Looper.
 */
public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(
            new LatLng(StandInLocation.latitude(), StandInLocation.longitude()), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private boolean destroyed;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /**
     * The options are ignored and nothing is kept: the real AMap draws the marker on the map, but
     * here each call just returns a new Marker.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    /**
     * Does nothing, unlike the real AMap, which removes the markers and overlays it has drawn.
     */
    public void clear(boolean isKeepMyLocationOverlay) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setPointToCenter(int x, int y) {
    }

    void destroy() {
        destroyed = true;
        cameraChangeListener = null;
    }

    private void changeCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        final CameraPosition position = camera;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnCameraChangeListener listener = cameraChangeListener;
                if (destroyed || listener == null) {
                    return;
                }
                listener.onCameraChange(position);
                listener.onCameraChangeFinish(position);
            }
        });
    }
}
