/*
 * Address record extending BaseBean. It holds a contact name and two phone strings, address text
 * parts, two pairs of coordinates, a distance with its display string, and sex and status strings,
 * each with a plain getter and setter.
 */
package com.example.common.bean;

import com.example.common.base.BaseBean;

public class OrderHallAddressBean extends BaseBean {

    public int addressId;
    public String consignee;
    public String phoneNumber;
    /**
     * phoneNumber and addressPhone are separate strings, and neither setter copies into the other,
     * so readers must know which one their source fills.
     */
    public String addressPhone;
    public String addressName;
    public String addressInfo;
    public String addressHouse;
    /**
     * lng/lat and addressLng/addressLat are two independent coordinate pairs, all defaulting to
     * 0.0, so a 0.0 value cannot be told apart from an unset one.
     */
    public double lng;
    public double lat;
    public double addressLng;
    public double addressLat;
    /**
     * distance is numeric and distanceName is a separate string. Setting distance does not format
     * or update distanceName; for example, setDistance(1.5) leaves distanceName null.
     */
    public double distance;
    public String distanceName;
    public String sex;
    /**
     * This status belongs to the address itself and is not linked in code to any order-level
     * status field.
     */
    public String status;

    public String getDistanceName() {
        return distanceName;
    }

    public void setDistanceName(String distanceName) {
        this.distanceName = distanceName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public double getAddressLng() {
        return addressLng;
    }

    public void setAddressLng(double addressLng) {
        this.addressLng = addressLng;
    }

    public double getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(double addressLat) {
        this.addressLat = addressLat;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getAddressHouse() {
        return addressHouse;
    }

    public void setAddressHouse(String addressHouse) {
        this.addressHouse = addressHouse;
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

}
