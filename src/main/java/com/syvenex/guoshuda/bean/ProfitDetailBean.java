/*
 * Wraps a Gson-mapped list of IncomeBean records with one url string; the list is null if the JSON
 * omits it, and the getter returns the same list object.
 */
package com.syvenex.guoshuda.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfitDetailBean {

    @SerializedName("orderList")
    public List<IncomeBean> orderList;
    @SerializedName("url")
    public String url;

    public List<IncomeBean> getOrderList() {
        return orderList;
    }

    public String getUrl() {
        return url;
    }

    public void setOrderList(List<IncomeBean> orderList) {
        this.orderList = orderList;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
