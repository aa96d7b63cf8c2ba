/*
 * Holds one refund entry for a single ordered item: goods name, image and attributes, quantity,
 * prices, order ids and a status code. Fields are public and mirrored by plain getters and setters
 * that store values unchanged. Money amounts are kept as text, so no arithmetic happens here, and
 * Serializable allows Java serialization of an instance.
 */
package com.example.user.bean;

import java.io.Serializable;

public class RefundOrderBean implements Serializable {

    public String attributes;
    public String createTime;
    /**
     * distType, goodsNum and ordersId are doubles while id and orderGoodsId are ints; code needing
     * an integer order id must convert ordersId itself.
     */
    public double distType;
    public String goodsImg;
    public String goodsName;
    public double goodsNum;
    /**
     * goodsPrice, payMoney and returnMoney stay strings and are never parsed here, so their format
     * is whatever was stored.
     */
    public String goodsPrice;
    public int id;
    public int orderGoodsId;
    public double ordersId;
    public String ordersNo;
    public String payMoney;
    public String returnMoney;
    /**
     * Defaults to 0 when never set, with no named constants for its values.
     */
    public int statusCode;

    public String getAttributes() {
        return attributes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDistType() {
        return distType;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getId() {
        return id;
    }

    public int getOrderGoodsId() {
        return orderGoodsId;
    }

    public double getOrdersId() {
        return ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistType(double distType) {
        this.distType = distType;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(double goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderGoodsId(int orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public void setOrdersId(double ordersId) {
        this.ordersId = ordersId;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
