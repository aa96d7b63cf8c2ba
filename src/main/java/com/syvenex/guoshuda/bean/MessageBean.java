package com.syvenex.guoshuda.bean;

import com.example.common.bean.OrderBean;

import java.io.Serializable;

/**
 * One message in the message list: title, text, thumbnail picture; isOfficial is "0" for a shop's
 * message; newsCategory is the category code ("10", "20", ...); orders is the order a gift or order
 * message is about.
 */
public class MessageBean implements Serializable {
    public String title;
    public String content;
    public String picture;
    public String isOfficial;
    public String newsCategory;
    public OrderBean orders;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getNewsCategory() {
        return newsCategory;
    }

    public void setNewsCategory(String newsCategory) {
        this.newsCategory = newsCategory;
    }

    public OrderBean getOrders() {
        return orders;
    }

    public void setOrders(OrderBean orders) {
        this.orders = orders;
    }
}
