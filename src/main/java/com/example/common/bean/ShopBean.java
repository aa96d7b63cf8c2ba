/*
 * Serializable holder for one shop's server fields, read and written through plain getters and
 * setters that store values without checks or conversion.
 */
package com.example.common.bean;

import java.io.Serializable;

/**
 * A shop as the server sends it: id, name, logo URL, address, contact phone, distance and star rating.
 */
public class ShopBean implements Serializable {
    /**
     * The id is 0 until it is set.
     */
    public int id;
    public String shopName;
    public String shopLog;
    public String address;
    public String contactPhone;
    /**
     * The distance is kept as text exactly as it was received, not as a number.
     */
    public String distance;
    /**
     * A float, so fractional ratings fit; it is 0 until set.
     */
    public float starNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLog() {
        return shopLog;
    }

    public void setShopLog(String shopLog) {
        this.shopLog = shopLog;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public float getStarNum() {
        return starNum;
    }

    public void setStarNum(float starNum) {
        this.starNum = starNum;
    }
}
