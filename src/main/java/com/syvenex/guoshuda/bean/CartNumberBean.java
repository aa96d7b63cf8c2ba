package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * Number of goods now in the cart, returned after a cart change.
 */
public class CartNumberBean implements Serializable {
    public int goodsNum;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
