/*
 * Holds one goods item as mutable properties, mixing catalogue data (name, images, content,
 * prices, sale and keep counts, shop id) with cart state (goodsNum, cartSelected, cartId) in the
 * same object. No field is derived from another: every setter only stores its argument, so any
 * agreement between, say, listImg and listImgArray comes from the code that fills the bean.
 */
package com.syvenex.guoshuda.bean;

import com.syvenex.guoshuda.base.BaseBean;

import java.util.List;

public class GoodsBean extends BaseBean {

    /**
     * The int ids and counts read 0 when never set, so a 0 can mean either an absent value or a
     * real zero.
     */
    private int goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * Prices are binary doubles: 0.1 + 0.2 yields 0.30000000000000004, so a sum over several items
     * can need rounding before it is shown.
     */
    private double goodsPrice;
    private double linePrice;
    private int shopId;
    private int saleNum;
    private int keepId;
    /**
     * Kept apart from listImgArray; writing one leaves the other unchanged.
     */
    private String listImg;
    private String goodsContent;
    private int keepNum;
    /**
     * The three list fields stay null until a setter is called, so code iterating them needs a
     * null check.
     */
    private List<String> listImgArray;
    private List<String> storeImgsArray;
    private List<String> storePapersArray;
    private int goodsNum;
    /**
     * Defaults to false; its getter is isCartSelected, the JavaBean form for a boolean, so the
     * property name stays cartSelected.
     */
    private boolean cartSelected;
    private int cartId;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(double linePrice) {
        this.linePrice = linePrice;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public int getKeepId() {
        return keepId;
    }

    public void setKeepId(int keepId) {
        this.keepId = keepId;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getGoodsContent() {
        return goodsContent;
    }

    public void setGoodsContent(String goodsContent) {
        this.goodsContent = goodsContent;
    }

    public int getKeepNum() {
        return keepNum;
    }

    public void setKeepNum(int keepNum) {
        this.keepNum = keepNum;
    }

    public List<String> getListImgArray() {
        return listImgArray;
    }

    public void setListImgArray(List<String> listImgArray) {
        this.listImgArray = listImgArray;
    }

    public List<String> getStoreImgsArray() {
        return storeImgsArray;
    }

    public void setStoreImgsArray(List<String> storeImgsArray) {
        this.storeImgsArray = storeImgsArray;
    }

    public List<String> getStorePapersArray() {
        return storePapersArray;
    }

    public void setStorePapersArray(List<String> storePapersArray) {
        this.storePapersArray = storePapersArray;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public boolean isCartSelected() {
        return cartSelected;
    }

    public void setCartSelected(boolean cartSelected) {
        this.cartSelected = cartSelected;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }
}
