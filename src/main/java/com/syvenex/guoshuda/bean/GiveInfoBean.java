/*
 * Carries gift and share settings as public fields with plain accessors, and nothing is derived.
 * The two switches are ints while the amounts are strings. Callers therefore compare open and
 * sendOilOpen with 1, and parse money and oilMoney themselves.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * Cart gift settings: the fuel-card gift (open flags are 1 for on, money and texts for the dialogs)
 * and what a share of the cart shows.
 */
public class GiveInfoBean implements Serializable {
    /**
     * 1 turns the gift on; as an unset int it reads 0, which means off.
     */
    public int open;
    /**
     * A separate switch from open, set and read on its own.
     */
    public int sendOilOpen;
    /**
     * Kept as text, so the server's formatting is shown unchanged; parse it before any arithmetic,
     * and do the same for oilMoney.
     */
    public String money;
    public String oilMoney;
    public String oilText;
    public String text;
    /**
     * The four share fields together build one share of the cart; any of them is null until set.
     */
    public String shareTitle;
    public String shareContext;
    public String shareImg;
    public String shareUrl;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getSendOilOpen() {
        return sendOilOpen;
    }

    public void setSendOilOpen(int sendOilOpen) {
        this.sendOilOpen = sendOilOpen;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOilMoney() {
        return oilMoney;
    }

    public void setOilMoney(String oilMoney) {
        this.oilMoney = oilMoney;
    }

    public String getOilText() {
        return oilText;
    }

    public void setOilText(String oilText) {
        this.oilText = oilText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContext() {
        return shareContext;
    }

    public void setShareContext(String shareContext) {
        this.shareContext = shareContext;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
