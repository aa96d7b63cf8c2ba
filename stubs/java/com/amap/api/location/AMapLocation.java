/*
 * Stand-in for the AMap location SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.location;

/**
 * One location fix. The stand-in fills it from {@link StandInLocation}.
 */
public class AMapLocation {

    /**
     * Unlike the AMap SDK, where AMapLocation extends android.location.Location, this stub keeps
     * its own package-private fields, which only StandInLocation fills.
     */
    private final String provider;
    double latitude;
    double longitude;
    float accuracy;
    String province = "";
    String city = "";
    String district = "";
    String address = "";
    String adCode = "";
    String poiName = "";
    int errorCode = 0;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        this.provider = provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getProvider() {
        return provider;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#province=" + province
                + "#city=" + city + "#district=" + district + "#address=" + address
                + "#adCode=" + adCode + "#errorCode=" + errorCode;
    }
}
