/*
 * Holds one order evaluation as public fields, read and written through plain accessors; no field
 * is checked or converted.
 */
package com.syvenex.guoshuda.bean;

import com.example.common.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * One evaluation of an order: who wrote it, when, the score (goodsQuality, stars), the text, the
 * pictures as comma-separated URLs, and the goods of the order.
 */
public class EvaluateBean implements Serializable {
    public int ordersId;
    public String userName;
    public String userAvatar;
    /**
     * Text as received; parse it before comparing times.
     */
    public String createTime;
    /**
     * An int score kept as received; no range is enforced here.
     */
    public int goodsQuality;
    public String evaluateDesc;
    /**
     * One string, not a list. Check for null or empty before splitting on ',', since "".split(",")
     * still yields one empty item.
     */
    public String evaluateImgs;
    /**
     * Assigned as given, so it is null until set.
     */
    public List<GoodsBean> goodsList;

    public int getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGoodsQuality() {
        return goodsQuality;
    }

    public void setGoodsQuality(int goodsQuality) {
        this.goodsQuality = goodsQuality;
    }

    public String getEvaluateDesc() {
        return evaluateDesc;
    }

    public void setEvaluateDesc(String evaluateDesc) {
        this.evaluateDesc = evaluateDesc;
    }

    public String getEvaluateImgs() {
        return evaluateImgs;
    }

    public void setEvaluateImgs(String evaluateImgs) {
        this.evaluateImgs = evaluateImgs;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
