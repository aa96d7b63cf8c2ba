/*
 * Carries one help request as public fields; its getters and setters only read and write them, and
 * no field is checked or derived.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * A friend's request for help: who asks, for which goods, at what price.
 */
public class AssistinformationBean implements Serializable {
    /**
     * A primitive int, so it reads 0 when unset rather than null.
     */
    public int id;
    public String userName;
    public String avatar;
    public String goodsName;
    public String goodsImg;
    /**
     * Kept as text, so a caller must parse it before doing any arithmetic.
     */
    public String goodsPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
