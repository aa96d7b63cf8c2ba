/*
 * Holds one withdrawal as the server sends it: the date and amount stay strings as received, and
 * the target is an int code.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * One withdrawal record; withdrawalType 1 is to WeChat, otherwise to Alipay.
 */
public class WithdrawalDetailBean implements Serializable {
    public String createDate;
    public String money;
    /**
     * Any value other than 1, including the default 0 of an unset field, counts as Alipay by the
     * class's rule.
     */
    public int withdrawalType;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(int withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
