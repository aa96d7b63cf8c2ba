/*
 * Holds image references for a distribution point: a list of shop image strings and one separate
 * image string, both null until set.
 */
package com.example.common.bean;

import java.io.Serializable;
import java.util.List;

public class DistributionPointImgVOBean implements Serializable {


    public List<String> distributionPointShopImg;

    public String distributionPointWxImg;

    public List<String> getDistributionPointShopImg() {
        return distributionPointShopImg;
    }

    public String getDistributionPointWxImg() {
        return distributionPointWxImg;
    }

    public void setDistributionPointShopImg(List<String> distributionPointShopImg) {
        this.distributionPointShopImg = distributionPointShopImg;
    }

    public void setDistributionPointWxImg(String distributionPointWxImg) {
        this.distributionPointWxImg = distributionPointWxImg;
    }
}
