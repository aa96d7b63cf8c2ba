package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * The user's location as sent to an H5 page: longitude, latitude, area code, and status 1 when a
 * location is known (0 with zero coordinates when not).
 */
public class HtmlAddressBean implements Serializable {
    public double lng;
    public double lat;
    public String adCode;
    public int status;

    public HtmlAddressBean() {
    }

    public HtmlAddressBean(double lng, double lat, String adCode, int status) {
        this.lng = lng;
        this.lat = lat;
        this.adCode = adCode;
        this.status = status;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
