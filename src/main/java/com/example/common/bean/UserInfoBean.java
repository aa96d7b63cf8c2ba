/*
 * Gathers a user's summary data into one serializable object: int counters, two int fields named
 * alipay and wxpay, a boolean flag, and three nested beans for a user, an order and a banner. All
 * fields are public, and the setters assign the reference they are given without copying it, so a
 * caller that keeps a nested bean it passed in shares that same instance with this object.
 */
package com.example.common.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * alipay and wxpay are ints, not booleans; like every int field here they read 0 when never
     * set.
     */
    public int alipay;
    public int courierId;
    public int distOrdersNum;
    public int evalOrdersNum;
    public int goodsNum;
    public boolean isChief;
    /**
     * Exposed through isChief and setChief, which JavaBeans introspection maps to a property named
     * chief.
     */
    public int messageNum;
    public int payOrdersNum;
    public int selfOrdersNum;
    public int wxpay;
    /**
     * userInvitActivity, user and orders start null; each must be Serializable when non-null for
     * Java serialization of this bean to succeed.
     */
    public BannerBean userInvitActivity;
    public UserBean user;
    public OrderBean orders;

    public int getAlipay() {
        return alipay;
    }

    public int getCourierId() {
        return courierId;
    }

    public int getDistOrdersNum() {
        return distOrdersNum;
    }

    public int getEvalOrdersNum() {
        return evalOrdersNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public int getPayOrdersNum() {
        return payOrdersNum;
    }

    public int getSelfOrdersNum() {
        return selfOrdersNum;
    }

    public int getWxpay() {
        return wxpay;
    }

    public boolean isChief() {
        return isChief;
    }

    public void setAlipay(int alipay) {
        this.alipay = alipay;
    }

    public void setChief(boolean chief) {
        isChief = chief;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }

    public void setDistOrdersNum(int distOrdersNum) {
        this.distOrdersNum = distOrdersNum;
    }

    public void setEvalOrdersNum(int evalOrdersNum) {
        this.evalOrdersNum = evalOrdersNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public void setPayOrdersNum(int payOrdersNum) {
        this.payOrdersNum = payOrdersNum;
    }

    public void setSelfOrdersNum(int selfOrdersNum) {
        this.selfOrdersNum = selfOrdersNum;
    }

    public void setWxpay(int wxpay) {
        this.wxpay = wxpay;
    }

    public BannerBean getUserInvitActivity() {
        return userInvitActivity;
    }

    public void setUserInvitActivity(BannerBean userInvitActivity) {
        this.userInvitActivity = userInvitActivity;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public OrderBean getOrders() {
        return orders;
    }

    public void setOrders(OrderBean orders) {
        this.orders = orders;
    }
}
