package com.syvenex.guoshuda.bean;

import com.example.common.bean.GoodsBean;
import com.example.common.bean.ShopBean;

import java.io.Serializable;

/**
 * The goods detail page: the goods, its shop, whether the user collected it, the share title and
 * subtitle, and the usual delivery time.
 */
public class GoodsDetailBean implements Serializable {
    public GoodsBean info;
    public ShopBean shop;
    public CollectBean collect;
    public String title;
    public String subtitle;
    public String defaultTime;

    public GoodsBean getInfo() {
        return info;
    }

    public void setInfo(GoodsBean info) {
        this.info = info;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public CollectBean getCollect() {
        return collect;
    }

    public void setCollect(CollectBean collect) {
        this.collect = collect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDefaultTime() {
        return defaultTime;
    }

    public void setDefaultTime(String defaultTime) {
        this.defaultTime = defaultTime;
    }

    /**
     * The user's collection of this goods; status "10" is collected, "20" not.
     */
    public static class CollectBean implements Serializable {
        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
