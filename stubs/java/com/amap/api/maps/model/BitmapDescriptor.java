/*
 * Stand-in for the AMap 3D map SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.maps.model;

/**
 * A marker or location icon; the map draws nothing, so it holds no picture.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
