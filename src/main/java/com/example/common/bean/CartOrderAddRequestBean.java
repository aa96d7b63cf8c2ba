/*
 * Describes an order placed from cart items, holding delivery choices, coordinates, discounts,
 * gifts and contact details in public fields with plain getters and setters. Unlike the other
 * beans here it does not implement Serializable, so it cannot be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.example.common.bean;

import java.util.List;

public class CartOrderAddRequestBean {

    /**
     * Int fields default to 0 when never set, so a bean built without setters carries bsJudge,
     * courierId, pointId and shareStatus as 0.
     */
    public int bsJudge;

    public String cartIds;

    public int courierId;

    public String distType;

    public double exchangePrice;

    /**
     * List fields stay null until set. ordersGiftList holds GiftBean records.
     */
    public List<FavorableDTOSBean> favorableDTOS;

    /**
     * Latitude and longitude are Strings here, unlike the double coordinates in AddressBean and
     * CourierBean.
     */
    public String lat;

    public String lng;

    public List<GiftBean> ordersGiftList;

    public String pickPhone;

    public int pointId;

    public String remark;

    public int shareStatus;

    /**
     * shopId is a String, which matches the string form BaseRequestBean gives its own shopId
     * parameter.
     */
    public String shopId;

    public int getBsJudge() {
        return bsJudge;
    }

    public String getCartIds() {
        return cartIds;
    }

    public int getCourierId() {
        return courierId;
    }

    public String getDistType() {
        return distType;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public List<FavorableDTOSBean> getFavorableDTOS() {
        return favorableDTOS;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<GiftBean> getOrdersGiftList() {
        return ordersGiftList;
    }

    public String getPickPhone() {
        return pickPhone;
    }

    public int getPointId() {
        return pointId;
    }

    public String getRemark() {
        return remark;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public void setBsJudge(int bsJudge) {
        this.bsJudge = bsJudge;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }

    public void setDistType(String distType) {
        this.distType = distType;
    }

    public void setExchangePrice(double exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setFavorableDTOS(List<FavorableDTOSBean> favorableDTOS) {
        this.favorableDTOS = favorableDTOS;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOrdersGiftList(List<GiftBean> ordersGiftList) {
        this.ordersGiftList = ordersGiftList;
    }

    public void setPickPhone(String pickPhone) {
        this.pickPhone = pickPhone;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
