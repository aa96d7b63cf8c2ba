/*
 * Holds one courier linked to an order, with identity, contact details and coordinates, in
 * serializable public fields with plain getters and setters.
 */
package com.example.common.bean;

import java.io.Serializable;

public class CourierBean implements Serializable {

    public String avatar;
    /**
     * There are three separate ids: courierId, ordersId and ordersCourierId. All are ints and
     * default to 0 when unset.
     */
    public int courierId;
    /**
     * Coordinates are doubles, as in AddressBean, so they can be used as numbers without parsing.
     */
    public double lat;
    public double lng;
    public String nickName;
    public int ordersCourierId;
    public int ordersId;
    public String phone;

    public String getAvatar() {
        return avatar;
    }

    public int getCourierId() {
        return courierId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOrdersCourierId() {
        return ordersCourierId;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public String getPhone() {
        return phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrdersCourierId(int ordersCourierId) {
        this.ordersCourierId = ordersCourierId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
