/*
 * Stand-in for the AMap location SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.location;

/**
 * Not part of the real SDK: the one fixed point the stand-ins report (the location, the map's first
 * camera). Read from Java system properties amap.lat, amap.lng, amap.city, amap.district,
 * amap.address, amap.adcode (and amap.province, amap.poi); the defaults are a city centre.
 */
public final class StandInLocation {

    private StandInLocation() {
    }

    public static double latitude() {
        return number("amap.lat", 39.908823);
    }

    public static double longitude() {
        return number("amap.lng", 116.397470);
    }

    public static String city() {
        return System.getProperty("amap.city", "北京市");
    }

    public static String district() {
        return System.getProperty("amap.district", "东城区");
    }

    public static String address() {
        return System.getProperty("amap.address", "东长安街");
    }

    public static String adCode() {
        return System.getProperty("amap.adcode", "110101");
    }

    /** Defaults to the city (true of the municipalities). */
    public static String province() {
        return System.getProperty("amap.province", city());
    }

    /** Defaults to the address. */
    public static String poiName() {
        return System.getProperty("amap.poi", address());
    }

    /** A new fix at the fixed point, error code 0. */
    public static AMapLocation newLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.latitude = latitude();
        location.longitude = longitude();
        location.accuracy = 30f;
        location.province = province();
        location.city = city();
        location.district = district();
        location.address = address();
        location.adCode = adCode();
        location.poiName = poiName();
        return location;
    }

    private static double number(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
