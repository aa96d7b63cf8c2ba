/*
 * Serializable description of a pickup point: address text, coordinates, opening and closing
 * times, name, phone, distance and an image bean, exposed as public fields and through plain
 * getters and setters.
 */
package com.example.common.bean;

import java.io.Serializable;

public class PickPositionBean implements Serializable {
    /**
     * Starts at 1 rather than Java's default 0, so a bean built without setId reports id 1. Code
     * that treats 0 as unset will not see this bean as unset.
     */
    public int id = 1;
    public int courierId;
    public String address;
    public double lat;
    public double lng;
    /**
     * Times are free-form strings; nothing here parses them or checks that businessTime comes
     * before closingTime.
     */
    public String businessTime;
    public String closingTime;
    public String pointName;
    public String pointPhone;
    /**
     * As in OrderHallAddressBean, distance and distanceName are unrelated fields, and setDistance
     * does not refresh distanceName.
     */
    public double distance;
    public String distanceName;
    /**
     * Null until set. Java serialization of this bean then also requires
     * DistributionPointImgVOBean to be serializable.
     */
    public DistributionPointImgVOBean distributionPointImgVO;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public int getCourierId() {
        return courierId;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDistanceName() {
        return distanceName;
    }

    public void setDistanceName(String distanceName) {
        this.distanceName = distanceName;
    }

    public DistributionPointImgVOBean getDistributionPointImgVO() {
        return distributionPointImgVO;
    }

    public void setDistributionPointImgVO(DistributionPointImgVOBean distributionPointImgVO) {
        this.distributionPointImgVO = distributionPointImgVO;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointPhone() {
        return pointPhone;
    }

    public void setPointPhone(String pointPhone) {
        this.pointPhone = pointPhone;
    }
}
