/*
 * Order data for an order-hall entry. It extends BaseBean with order numbers, prices, contact
 * strings, three address objects, a shop, status codes, and lists of gifts and goods. Every field
 * is public and has a plain getter and setter that neither copies nor checks, so the list getters
 * hand out the stored list itself. ordersId and status are declared after some accessors, which
 * Java allows because fields are visible throughout the class.
 */
package com.example.user.bean;

import com.example.common.base.BaseBean;
import com.example.common.bean.GiftBean;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderHallAddressBean;
import com.example.common.bean.ShopBean;

import java.util.List;

public class OrderHallBean extends BaseBean {

    public String ordersNo;
    public String shopPhone;
    public String arriveTime;
    /**
     * Prices are doubles, so totals can pick up binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004; round or format before display or comparison.
     */
    public double payPrice;
    public double percentage;
    public String createTime;
    /**
     * sendAddress, address and pickAddress are three independent objects of the same type, and
     * setting one leaves the others unchanged.
     */
    public OrderHallAddressBean sendAddress;
    public int distStatus;
    public ShopBean shop;
    /**
     * Typed Object, so its runtime class depends on whatever fills it; check it with instanceof
     * before casting.
     */
    public Object courier;
    public String nickName;
    public String avatar;
    public String pickPhone;
    public double totalPrice;
    public double distPrice;
    public String payType;
    /**
     * Typed Object like courier, so the same check applies.
     */
    public Object point;
    public OrderHallAddressBean address;
    public OrderHallAddressBean pickAddress;
    public String remark;
    public String sendTime;
    public String distType;

    /**
     * Has no initializer, so it is null unless something sets it; callers that iterate either list
     * should check for null first.
     */
    public List<GiftBean> ordersGiftList;
    public List<GoodsBean> ordersGoodsList;

    /**
     * Reads the int field declared further down.
     */
    public int getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public int ordersId;
    /**
     * Separate from distStatus; the two codes are stored and changed independently.
     */
    public int status;

    public String getOrdersNo() {
        return ordersNo;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public OrderHallAddressBean getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(OrderHallAddressBean sendAddress) {
        this.sendAddress = sendAddress;
    }

    public int getDistStatus() {
        return distStatus;
    }

    public void setDistStatus(int distStatus) {
        this.distStatus = distStatus;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Returns the stored object as is, with no conversion.
     */
    public Object getCourier() {
        return courier;
    }

    public void setCourier(Object courier) {
        this.courier = courier;
    }

    /**
     * Returns 0 when the status was never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPickPhone() {
        return pickPhone;
    }

    public void setPickPhone(String pickPhone) {
        this.pickPhone = pickPhone;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getDistPrice() {
        return distPrice;
    }

    public void setDistPrice(double distPrice) {
        this.distPrice = distPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Object getPoint() {
        return point;
    }

    public void setPoint(Object point) {
        this.point = point;
    }

    public List<GiftBean> getOrdersGiftList() {
        return ordersGiftList;
    }

    public void setOrdersGiftList(List<GiftBean> ordersGiftList) {
        this.ordersGiftList = ordersGiftList;
    }

    /**
     * Returns the list reference itself, so adding or removing goods through it changes this bean.
     */
    public List<GoodsBean> getOrdersGoodsList() {
        return ordersGoodsList;
    }

    public void setOrdersGoodsList(List<GoodsBean> ordersGoodsList) {
        this.ordersGoodsList = ordersGoodsList;
    }

    public OrderHallAddressBean getAddress() {
        return address;
    }

    public void setAddress(OrderHallAddressBean address) {
        this.address = address;
    }

    public OrderHallAddressBean getPickAddress() {
        return pickAddress;
    }

    public void setPickAddress(OrderHallAddressBean pickAddress) {
        this.pickAddress = pickAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getDistType() {
        return distType;
    }

    /**
     * Stores the text unchecked; unlike distStatus, this value is a String.
     */
    public void setDistType(String distType) {
        this.distType = distType;
    }
}
