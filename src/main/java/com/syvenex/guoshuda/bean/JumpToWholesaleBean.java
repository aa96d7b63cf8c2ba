/*
 * Carries two int ids, a classify id and a goods id, on top of whatever BaseBean supplies; both
 * default to 0 when unset.
 */
package com.syvenex.guoshuda.bean;

import com.example.common.base.BaseBean;

public class JumpToWholesaleBean extends BaseBean {

    public int classifyId;
    public int goodsId;

    public int getClassifyId() {
        return classifyId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

}
