/*
 * Holds one gift line as serializable public fields with plain getters and setters.
 * CartOrderAddRequestBean carries a list of these in ordersGiftList.
 */
package com.example.common.bean;

import java.io.Serializable;

public class GiftBean implements Serializable {



    /**
     * giftId, ordersGiftId, ordersId and userId are typed double, so they print with a decimal
     * part; for example, 5 becomes "5.0" when joined into a string. giftNum is an int.
     */
    public double giftId;
    public int giftNum;
    public String goodsImg;
    public String goodsName;
    public double ordersGiftId;
    public double ordersId;
    /**
     * pickFlag and updateTime are kept as raw strings, and this class does no parsing of them.
     */
    public String pickFlag;
    public String updateTime;
    public double userId;

    public double getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getOrdersGiftId() {
        return ordersGiftId;
    }

    public double getOrdersId() {
        return ordersId;
    }

    public String getPickFlag() {
        return pickFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getUserId() {
        return userId;
    }

    public void setGiftId(double giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrdersGiftId(double ordersGiftId) {
        this.ordersGiftId = ordersGiftId;
    }

    public void setOrdersId(double ordersId) {
        this.ordersId = ordersId;
    }

    public void setPickFlag(String pickFlag) {
        this.pickFlag = pickFlag;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(double userId) {
        this.userId = userId;
    }
}
