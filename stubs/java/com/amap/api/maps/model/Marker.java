/*
 * Stand-in for the AMap 3D map SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.maps.model;

/**
 * A marker added to the map (which draws nothing).
 */
public final class Marker {
}
