/*
 * Carries one point's data as a serializable value object: text fields for its location and
 * contact details, a pair of coordinates, several numeric ids and one nested image bean. Every
 * field is public and also has a matching getter and setter, so reading or writing either way has
 * the same effect, and nothing checks or converts a value on the way in.
 */
package com.example.common.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and copies serialized before the change then fail to
 * read back.
 */
public class PointBean implements Serializable {

    public String address;
    public String area;
    public String businessTime;
    public String city;
    public String closingTime;
    /**
     * courierId and id are int while ordersId, ordersPointId and pointId are long; narrowing one
     * of the long ids into an int field drops its high bits.
     */
    public int courierId;
    public String distanceName;
    /**
     * Null until set; when this bean is Java-serialized, a non-null value here must itself be
     * Serializable or writing fails with NotSerializableException.
     */
    public DistributionPointImgVOBean distributionPointImgVO;
    public int id;
    /**
     * lat and lng are primitives that default to 0.0, so an unset coordinate cannot be told apart
     * from a real reading of 0.0.
     */
    public double lat;
    public double lng;
    public long ordersId;
    public long ordersPointId;
    public long pointId;
    public String pointName;
    public String pointPhone;
    public String province;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public String getCity() {
        return city;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public int getCourierId() {
        return courierId;
    }

    public String getDistanceName() {
        return distanceName;
    }

    public DistributionPointImgVOBean getDistributionPointImgVO() {
        return distributionPointImgVO;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getOrdersId() {
        return ordersId;
    }

    public long getOrdersPointId() {
        return ordersPointId;
    }

    public long getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointPhone() {
        return pointPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }

    public void setDistanceName(String distanceName) {
        this.distanceName = distanceName;
    }

    public void setDistributionPointImgVO(DistributionPointImgVOBean distributionPointImgVO) {
        this.distributionPointImgVO = distributionPointImgVO;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOrdersId(long ordersId) {
        this.ordersId = ordersId;
    }

    public void setOrdersPointId(long ordersPointId) {
        this.ordersPointId = ordersPointId;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointPhone(String pointPhone) {
        this.pointPhone = pointPhone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
