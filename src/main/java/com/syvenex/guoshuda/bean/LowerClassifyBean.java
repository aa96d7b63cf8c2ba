/*
 * Pairs a color string with a list of BannerBean entries. Serializing an instance also serializes
 * the list, so the list and each element must be serializable at that time.
 */
package com.syvenex.guoshuda.bean;

import com.example.common.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class LowerClassifyBean implements Serializable {

    public String color;
    public List<BannerBean> list;

    public String getColor() {
        return color;
    }

    public List<BannerBean> getList() {
        return list;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setList(List<BannerBean> list) {
        this.list = list;
    }

}
