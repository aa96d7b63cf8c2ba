/*
 * Holds one saved delivery address as serializable public fields with plain getters and setters,
 * so it can be carried in an Intent or Bundle. AppPrefs.getUserLocation returns this type.
 * BaseRequestBean reads only the latitude and longitude from it and turns each into a string
 * request parameter.
 */
package com.example.common.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public String adCode;
    public String addressHouse;
    /**
     * Primitive fields default to 0 or false and String fields to null until set, so an unfilled
     * bean reports an addressId of 0.
     */
    public int addressId;
    public String addressInfo;
    /**
     * Coordinates are doubles here, while CartOrderAddRequestBean holds lat and lng as Strings, so
     * values moved between the two need converting.
     */
    public double addressLat;
    public double addressLng;
    public int addressMark;
    public String addressName;
    public String addressPhone;
    public String cityName;
    public String consignee;
    /**
     * Boolean accessors use the is-prefix convention, which gives isIsuse and setIsuse for this
     * field name.
     */
    public boolean isuse;
    public String sex;

    public String getAdCode() {
        return adCode;
    }

    public String getAddressHouse() {
        return addressHouse;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public double getAddressLat() {
        return addressLat;
    }

    public double getAddressLng() {
        return addressLng;
    }

    public int getAddressMark() {
        return addressMark;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConsignee() {
        return consignee;
    }

    public boolean isIsuse() {
        return isuse;
    }

    public String getSex() {
        return sex;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddressHouse(String addressHouse) {
        this.addressHouse = addressHouse;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAddressLat(double addressLat) {
        this.addressLat = addressLat;
    }

    public void setAddressLng(double addressLng) {
        this.addressLng = addressLng;
    }

    public void setAddressMark(int addressMark) {
        this.addressMark = addressMark;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setIsuse(boolean isuse) {
        this.isuse = isuse;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
