/*
 * Stand-in for the AMap location SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
