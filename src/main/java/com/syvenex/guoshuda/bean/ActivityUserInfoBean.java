/*
 * Plain holder for the values above. It is filled either by the six-argument constructor or by the
 * no-argument one plus setters. Every field is public, so the getters and setters only mirror
 * direct access.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * What an H5 activity page asks for when it starts: the login token, the user's location
 * (longitude, latitude, area code), the shop id, and the status bar height in dp.
 */
public class ActivityUserInfoBean implements Serializable {
    public String token;
    public double lng;
    public double lat;
    public String adCode;
    public int shopId;
    public int statusBarHeight;

    /**
     * Leaves the numbers at 0 and the strings null until setters run.
     */
    public ActivityUserInfoBean() {
    }

    /**
     * The argument order is token, lng, lat, adCode, shopId, statusBarHeight. Both coordinates are
     * double, so swapping lng and lat still compiles.
     */
    public ActivityUserInfoBean(String token, double lng, double lat, String adCode, int shopId, int statusBarHeight) {
        this.token = token;
        this.lng = lng;
        this.lat = lat;
        this.adCode = adCode;
        this.shopId = shopId;
        this.statusBarHeight = statusBarHeight;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
