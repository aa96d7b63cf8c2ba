/*
 * Bundles per-user order counters, a messageNum, a nested UserBean and an OrderBean.
 * AppPreferences.getLocalUser parses its stored JSON into this class, so a user saved with
 * saveLocalUser comes back in this shape.
 */
package com.syvenex.guoshuda.bean;

import com.syvenex.guoshuda.base.BaseBean;

public class UserInfoBean extends BaseBean {

    /**
     * The four order counters are ints that read 0 until set, both when nothing was stored and
     * when the count really is zero.
     */
    private int payOrdersNum;//待付款
    private int distOrdersNum;//待配送
    private int selfOrdersNum;//已完成
    private int evalOrdersNum;//待评价
    private int messageNum;
    /**
     * user and orders stay null until set, so a chained getter call on either needs a null check
     * first.
     */
    private UserBean user;
    private OrderBean orders;

    public int getEvalOrdersNum() {
        return evalOrdersNum;
    }

    public void setEvalOrdersNum(int evalOrdersNum) {
        this.evalOrdersNum = evalOrdersNum;
    }

    public int getPayOrdersNum() {
        return payOrdersNum;
    }

    public void setPayOrdersNum(int payOrdersNum) {
        this.payOrdersNum = payOrdersNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getDistOrdersNum() {
        return distOrdersNum;
    }

    public void setDistOrdersNum(int distOrdersNum) {
        this.distOrdersNum = distOrdersNum;
    }

    public int getSelfOrdersNum() {
        return selfOrdersNum;
    }

    public void setSelfOrdersNum(int selfOrdersNum) {
        this.selfOrdersNum = selfOrdersNum;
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
