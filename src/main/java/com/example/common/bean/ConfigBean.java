/*
 * Holds app-wide configuration in serializable public fields with plain getters and setters;
 * AppPrefs.getAppConfig returns it. Its shop field is what BaseRequestBean reads to fill the
 * shopId parameter each time one is constructed.
 */
package com.example.common.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {
    public String beian;
    /**
     * A list of plain strings, null until set.
     */
    public List<String> cancelType;
    public String distPriceName;
    /**
     * A double that defaults to 0.0 until set; dividePriceHint holds separate text.
     */
    public double dividePrice;
    public String dividePriceHint;
    public String email;
    public String phone;
    public String pickPriceName;
    /**
     * When shop is null, BaseRequestBean does not call getShop().getId() and sets shopId to 0
     * instead.
     */
    public ShopBean shop;
    public String shopScope;

    public String getBeian() {
        return beian;
    }

    public List<String> getCancelType() {
        return cancelType;
    }

    public String getDistPriceName() {
        return distPriceName;
    }

    public double getDividePrice() {
        return dividePrice;
    }

    public String getDividePriceHint() {
        return dividePriceHint;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPickPriceName() {
        return pickPriceName;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getShopScope() {
        return shopScope;
    }

    public void setBeian(String beian) {
        this.beian = beian;
    }

    public void setCancelType(List<String> cancelType) {
        this.cancelType = cancelType;
    }

    public void setDistPriceName(String distPriceName) {
        this.distPriceName = distPriceName;
    }

    public void setDividePrice(double dividePrice) {
        this.dividePrice = dividePrice;
    }

    public void setDividePriceHint(String dividePriceHint) {
        this.dividePriceHint = dividePriceHint;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickPriceName(String pickPriceName) {
        this.pickPriceName = pickPriceName;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setShopScope(String shopScope) {
        this.shopScope = shopScope;
    }
}
