/*
 * Serializable data holder for one order, grouping identifiers, prices, delivery times, status
 * strings and nested beans for addresses, shop, courier, gifts and goods. Every field is public
 * and also reachable through a getter and setter that store or return it unchanged, so lists and
 * nested beans are shared by reference, not copied. Nothing here computes totals or checks that
 * prices, goods and status agree. Unset numbers read 0, booleans false and objects null.
 */
package com.example.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed one changes whenever the fields change.
 * Serializing an instance also requires each non-null nested bean and list element to be
 * serializable.
 */
public class OrderBean implements Serializable {


    public int ordersId;
    public String ordersNo;
    public String payType;
    public String ordersType;
    public String remark;
    public int assistSuccess;
    public String status;
    /**
     * Each GoodsBean in goodsList has its own goodsName. This order-level value is independent and
     * is not filled from that list.
     */
    public String goodsName;


    public int returnType;

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDistTime() {
        return distTime;
    }

    public void setDistTime(String distTime) {
        this.distTime = distTime;
    }

    public String distTime;

    public String getDistType() {
        return distType;
    }

    public void setDistType(String distType) {
        this.distType = distType;
    }

    public String distType;

    /**
     * distPrice, totalPrice, payPrice, reducePrice, payment and percentage are doubles with no
     * relation enforced. For example, setting totalPrice to 10.0 and reducePrice to 2.0 leaves
     * payPrice at whatever it held, 0.0 by default.
     */
    public double distPrice;

    public String statusCode;
    public String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public String shipTime;
    public int remainCount;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public PointBean getPoint() {
        return point;
    }

    public void setPoint(PointBean point) {
        this.point = point;
    }

    public String receiver;
    public PointBean point;
    /**
     * The accessors are isFree() and setFree(boolean), so the bean property is free while the
     * field is isFree. setFree assigns without this. because the names differ.
     */
    public boolean isFree;

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String arriveTime;

    public long getPayOutTime() {
        return payOutTime;
    }

    public void setPayOutTime(long payOutTime) {
        this.payOutTime = payOutTime;
    }

    /**
     * A long kept apart from the string time fields such as createTime and shipTime; nothing
     * converts between them.
     */
    public long payOutTime;

    public OrderHallAddressBean getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(OrderHallAddressBean sendAddress) {
        this.sendAddress = sendAddress;
    }

    /**
     * sendAddress, pickAddress and addressBean are three independent OrderHallAddressBean
     * references, and address below is a separate AddressBean. Any of them may be null, and
     * setting one leaves the others untouched.
     */
    public OrderHallAddressBean sendAddress;

    public OrderHallAddressBean getPickAddress() {
        return pickAddress;
    }

    public void setPickAddress(OrderHallAddressBean pickAddress) {
        this.pickAddress = pickAddress;
    }

    public OrderHallAddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(OrderHallAddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public OrderHallAddressBean pickAddress;
    public OrderHallAddressBean addressBean;

    public double getDistPrice() {
        return distPrice;
    }

    public void setDistPrice(double distPrice) {
        this.distPrice = distPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Here percentage is a double, whereas GoodsBean keeps a string field of the same name, so
     * values moved between the two need converting.
     */
    public double percentage;
    public double payment;
    /**
     * Lowercase createtime and camel-case createTime are two separate fields with separate
     * accessors, so a value written through one is not visible through the other. For example,
     * setCreatetime("x") leaves getCreateTime() returning null.
     */
    public String createtime;

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    /**
     * Returns the live list, so changes made through the result alter this order; the same holds
     * for getGiftList.
     */
    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GiftBean> giftList;
    public String distStatus;
    public AddressBean address;
    public String shopPhone;
    public String createTime;
    public double totalPrice;
    public List<GoodsBean> goodsList;
    public CourierBean courier;
    public int ordersGoodsId;
    public double payPrice;
    /**
     * A double here but a string field in GoodsBean, so the order-level and per-item reductions
     * cannot be assigned to each other directly.
     */
    public double reducePrice;


    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public ShopBean shop;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public int getOrdersGoodsId() {
        return ordersGoodsId;
    }

    public void setOrdersGoodsId(int ordersGoodsId) {
        this.ordersGoodsId = ordersGoodsId;
    }

    public String getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(String ordersType) {
        this.ordersType = ordersType;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(double reducePrice) {
        this.reducePrice = reducePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public CourierBean getCourier() {
        return courier;
    }

    public void setCourier(CourierBean courier) {
        this.courier = courier;
    }

    public String getDistStatus() {
        return distStatus;
    }

    public void setDistStatus(String distStatus) {
        this.distStatus = distStatus;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public int getAssistSuccess() {
        return assistSuccess;
    }

    public void setAssistSuccess(int assistSuccess) {
        this.assistSuccess = assistSuccess;
    }

}
