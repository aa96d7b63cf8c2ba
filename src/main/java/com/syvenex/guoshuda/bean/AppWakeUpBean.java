package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * Data of an install/wake-up link: the goods to open and the courier who shared it.
 */
public class AppWakeUpBean implements Serializable {
    public int goodsId;
    public int courierId;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getCourierId() {
        return courierId;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }
}
