/*
 * Carries configuration values as plain properties: contact phone and email, beian, a list of
 * cancelType strings, a nested ShopBean and a shopScope string. AppPreferences.saveServiceConfig
 * writes an instance as JSON text, and getServiceConfig parses that text back into this class, so
 * renaming a getter or setter changes which stored key it matches.
 */
package com.syvenex.guoshuda.bean;

import com.syvenex.guoshuda.base.BaseBean;

import java.util.List;

public class ConfigBean extends BaseBean {

    private String phone;
    private String beian;
    private String email;
    /**
     * Stays null until set; no empty list is created here.
     */
    private List<String> cancelType;
    private ShopBean shop;
    private String shopScope;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public String getShopScope() {
        return shopScope;
    }

    public void setShopScope(String shopScope) {
        this.shopScope = shopScope;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public List<String> getCancelType() {
        return cancelType;
    }

    public void setCancelType(List<String> cancelType) {
        this.cancelType = cancelType;
    }

    public String getBeian() {
        return beian;
    }

    public void setBeian(String beian) {
        this.beian = beian;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
