/*
 * Holds one balance-change record: amount, before and after balances, type and status codes, a
 * message id, and the creation time split several ways. It is a plain Serializable holder with
 * public fields and matching accessors that runs no calculation, so every value is stored exactly
 * as set.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

public class TransferChangeDetailBean implements Serializable {

    public int id;
    public int userId;
    /**
     * money is text while beforeAccount and afterAccount are ints; nothing here checks that
     * afterAccount equals beforeAccount plus or minus the amount, so any such relation is up to
     * whoever fills the bean.
     */
    public String money;
    public int beforeAccount;
    public int afterAccount;
    /**
     * type and status are bare int codes with no meaning defined in this class, and both are 0
     * until set.
     */
    public int type;
    public int status;
    /**
     * messageId is a long, unlike the int ids, so it holds values beyond the int range.
     */
    public long messageId;
    /**
     * createTime, createDate, createYear, createMonth and createTimeStamp are separate fields;
     * setting one does not update the others, so a caller filling them must keep them consistent.
     */
    public String createTime;
    public String createDate;
    public String createYear;
    public String createMonth;
    public long createTimeStamp;
    public String updateTime;
    public int delFlag;
    public String userName;

    public int getAfterAccount() {
        return afterAccount;
    }

    public int getBeforeAccount() {
        return beforeAccount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateMonth() {
        return createMonth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getCreateYear() {
        return createYear;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAfterAccount(int afterAccount) {
        this.afterAccount = afterAccount;
    }

    public void setBeforeAccount(int beforeAccount) {
        this.beforeAccount = beforeAccount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateMonth(String createMonth) {
        this.createMonth = createMonth;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setCreateYear(String createYear) {
        this.createYear = createYear;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


}
