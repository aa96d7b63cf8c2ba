/*
 * Refund record read from JSON with Gson, where each @SerializedName gives the exact key that
 * fills its field. A Java field may therefore be renamed without changing the wire format, but if
 * the server renames a key, the field silently stays at its default. Gson writes the fields
 * directly rather than calling the setters, and an absent key leaves 0, 0.0 or null. Most numeric
 * values are declared double, so ids and counts come back as floating-point numbers. The accessors
 * below only read and write the fields.
 */
package com.example.user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChiefRefundOrderBean implements Serializable {

    @SerializedName("createDate")
    public String createDate;
    @SerializedName("createMonth")
    public String createMonth;
    @SerializedName("createTime")
    public String createTime;
    /**
     * A double holds whole numbers exactly only up to 2^53, about 9.0e15, which millisecond
     * timestamps stay far below.
     */
    @SerializedName("createTimeStamp")
    public double createTimeStamp;
    @SerializedName("createYear")
    public String createYear;
    @SerializedName("delFlag")
    public double delFlag;
    @SerializedName("description")
    public String description;
    @SerializedName("goodsImg")
    public String goodsImg;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("goodsNum")
    public double goodsNum;
    @SerializedName("goodsPrice")
    public double goodsPrice;
    /**
     * Integer ids arrive as doubles, so an id of 42 becomes 42.0 and string concatenation prints
     * "42.0"; cast it to long before building keys or labels.
     */
    @SerializedName("id")
    public double id;
    @SerializedName("messageId")
    public double messageId;
    @SerializedName("money")
    public double money;
    /**
     * orderGoodsId here and ordersGoodsId below are separate JSON keys with different types, and
     * filling one does not fill the other.
     */
    @SerializedName("orderGoodsId")
    public double orderGoodsId;
    @SerializedName("orderNo")
    public String orderNo;
    /**
     * Declared int, so a fractional JSON number for this key makes Gson fail the whole parse
     * instead of truncating the value.
     */
    @SerializedName("ordersGoodsId")
    public int ordersGoodsId;
    @SerializedName("ordersId")
    public String ordersId;
    /**
     * Unlike goodsPrice and money this is text, so it is kept exactly as received and must be
     * parsed before any arithmetic.
     */
    @SerializedName("payPrice")
    public String payPrice;
    @SerializedName("payment")
    public double payment;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("photo")
    public String photo;
    @SerializedName("reason")
    public String reason;
    /**
     * Declared int, so the same parsing rule applies as for ordersGoodsId.
     */
    @SerializedName("returnType")
    public int returnType;
    @SerializedName("singleType")
    public double singleType;
    /**
     * A numeric status held as a double. A parsed 1 compares equal to the literal 1, but values
     * produced by arithmetic may not match exactly.
     */
    @SerializedName("status")
    public double status;
    @SerializedName("type")
    public double type;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("userId")
    public double userId;
    @SerializedName("userName")
    public String userName;
    /**
     * A text status kept separately from the numeric status above; nothing in this class ties the
     * two together.
     */
    @SerializedName("refundAplStatus")
    public String refundAplStatus;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateMonth() {
        return createMonth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getCreateYear() {
        return createYear;
    }

    public double getDelFlag() {
        return delFlag;
    }

    public String getDescription() {
        return description;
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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * Returns the raw double, so callers that need an integer id must cast it, for example (long)
     * 42.0 gives 42.
     */
    public double getId() {
        return id;
    }

    public double getMessageId() {
        return messageId;
    }

    public double getMoney() {
        return money;
    }

    public double getOrderGoodsId() {
        return orderGoodsId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrdersGoodsId() {
        return ordersGoodsId;
    }

    public String getOrdersId() {
        return ordersId;
    }

    /**
     * Returns the stored string unchanged, which is null when the key was absent.
     */
    public String getPayPrice() {
        return payPrice;
    }

    public double getPayment() {
        return payment;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundAplStatus() {
        return refundAplStatus;
    }

    public int getReturnType() {
        return returnType;
    }

    public double getSingleType() {
        return singleType;
    }

    public double getStatus() {
        return status;
    }

    public double getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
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

    public void setCreateTimeStamp(double createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setCreateYear(String createYear) {
        this.createYear = createYear;
    }

    public void setDelFlag(double delFlag) {
        this.delFlag = delFlag;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Assigns the value as is, with no conversion or validation, so an id of 42.5 is accepted.
     */
    public void setId(double id) {
        this.id = id;
    }

    public void setMessageId(double messageId) {
        this.messageId = messageId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderGoodsId(double orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrdersGoodsId(int ordersGoodsId) {
        this.ordersGoodsId = ordersGoodsId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Stores the text directly, without checking it against the numeric status.
     */
    public void setRefundAplStatus(String refundAplStatus) {
        this.refundAplStatus = refundAplStatus;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setSingleType(double singleType) {
        this.singleType = singleType;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public void setType(double type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(double userId) {
        this.userId = userId;
    }

    /**
     * Like every setter here, it assigns the field directly with no null check.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
