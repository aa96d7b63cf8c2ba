/*
 * Serializable holder for one assistance order entry, with goods details, timing values and
 * counters. Each value is exposed through a plain getter and setter, with no validation and no
 * derived values. The fields are also public, so other code may skip the accessors entirely.
 */
package com.example.user.bean;

import java.io.Serializable;

public class AssistanceOrderBean implements Serializable {

    public int id;
    public int mainCategory;
    /**
     * Held as a double, so sums of prices can pick up binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004; format the result before showing it.
     */
    public double goodsPrice;
    public String goodsName;
    public String outTime;
    public int goodsId;
    public int assistSuccess;
    public String attributes;
    /**
     * Kept apart from outTime, and setting one never updates the other, so callers must keep the
     * two consistent themselves.
     */
    public long outTimeMs;
    public String url;
    /**
     * A long like outTimeMs, though this class states no unit or reference point for either value.
     */
    public long deadLineTime;
    /**
     * Plain int with no lower bound, so nothing here stops it from going negative.
     */
    public int remainCount;
    /**
     * The underscore in this name carries into the accessors getGoods_img and setGoods_img.
     */
    public String goods_img;

    public int getAssistSuccess() {
        return assistSuccess;
    }

    public String getAttributes() {
        return attributes;
    }

    public long getDeadLineTime() {
        return deadLineTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public int getId() {
        return id;
    }

    public int getMainCategory() {
        return mainCategory;
    }

    public String getOutTime() {
        return outTime;
    }

    public long getOutTimeMs() {
        return outTimeMs;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public String getUrl() {
        return url;
    }

    public void setAssistSuccess(int assistSuccess) {
        this.assistSuccess = assistSuccess;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setDeadLineTime(long deadLineTime) {
        this.deadLineTime = deadLineTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainCategory(int mainCategory) {
        this.mainCategory = mainCategory;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setOutTimeMs(long outTimeMs) {
        this.outTimeMs = outTimeMs;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
