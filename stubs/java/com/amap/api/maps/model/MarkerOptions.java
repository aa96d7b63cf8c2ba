/*
 * Stand-in for the AMap 3D map SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.maps.model;

/**
 * A marker's options; the map draws nothing, so none is kept.
 */
public final class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
