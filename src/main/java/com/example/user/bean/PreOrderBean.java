/*
 * Holds the data of an order before it is placed: delivery address and delivery price, distance
 * and time, the goods list, gift and discount lists, pickup details, the shop and the price
 * figures. Every field is public and has a plain getter and setter, so callers can go through
 * either path with the same effect. The class keeps no logic, checks no value and computes no
 * total; whatever fills it decides every number. Implementing Serializable lets an instance go
 * through Java serialization as long as the referenced bean types and list implementations allow
 * it too.
 */
package com.example.user.bean;

import com.example.common.bean.AddressBean;
import com.example.common.bean.FavorableDTOSBean;
import com.example.common.bean.GiftBean;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.PointBean;
import com.example.common.bean.ShopBean;

import java.io.Serializable;
import java.util.List;

public class PreOrderBean implements Serializable {

    /**
     * May be null until set; no getter substitutes a default.
     */
    public AddressBean address;
    public double distPrice;
    public String distTime;
    /**
     * The five Object-typed fields (distType, giftId, goodsGift, pickTime, remark) carry no
     * declared shape, so readers must check and cast whatever value was stored.
     */
    public Object distType;
    public double distance;
    public double exchangePrice;
    /**
     * The three List fields hold whatever list reference they are given; the setters never copy,
     * so changes made later to the caller's list show up here too.
     */
    public List<FavorableDTOSBean> favorableDTOS;
    public Object giftId;
    public List<GiftBean> giftList;
    public Object goodsGift;
    public List<GoodsBean> goodsList;
    public String ordersType;
    /**
     * totalPrice, reducePrice, exchangePrice, distPrice and payPrice are independent doubles;
     * nothing here keeps payPrice equal to any sum or difference of the others.
     */
    public double payPrice;
    public String pickPhone;
    public Object pickTime;
    public PointBean point;
    public double reducePrice;
    public Object remark;
    public ShopBean shop;
    public double totalPrice;

    public AddressBean getAddress() {
        return address;
    }

    public double getDistPrice() {
        return distPrice;
    }

    public String getDistTime() {
        return distTime;
    }

    public Object getDistType() {
        return distType;
    }

    public double getDistance() {
        return distance;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public List<FavorableDTOSBean> getFavorableDTOS() {
        return favorableDTOS;
    }

    public Object getGiftId() {
        return giftId;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public Object getGoodsGift() {
        return goodsGift;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public String getOrdersType() {
        return ordersType;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPickPhone() {
        return pickPhone;
    }

    public Object getPickTime() {
        return pickTime;
    }

    public PointBean getPoint() {
        return point;
    }

    public double getReducePrice() {
        return reducePrice;
    }

    public Object getRemark() {
        return remark;
    }

    public ShopBean getShop() {
        return shop;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Each setter assigns its argument as is, null included, with no validation or range checks.
     */
    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setDistPrice(double distPrice) {
        this.distPrice = distPrice;
    }

    public void setDistTime(String distTime) {
        this.distTime = distTime;
    }

    public void setDistType(Object distType) {
        this.distType = distType;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setExchangePrice(double exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setFavorableDTOS(List<FavorableDTOSBean> favorableDTOS) {
        this.favorableDTOS = favorableDTOS;
    }

    public void setGiftId(Object giftId) {
        this.giftId = giftId;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    public void setGoodsGift(Object goodsGift) {
        this.goodsGift = goodsGift;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOrdersType(String ordersType) {
        this.ordersType = ordersType;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPickPhone(String pickPhone) {
        this.pickPhone = pickPhone;
    }

    public void setPickTime(Object pickTime) {
        this.pickTime = pickTime;
    }

    public void setPoint(PointBean point) {
        this.point = point;
    }

    public void setReducePrice(double reducePrice) {
        this.reducePrice = reducePrice;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }


}
