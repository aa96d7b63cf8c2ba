/*
 * Holds the figures for an order before it is placed: distance, distPrice, payPrice, totalPrice, a
 * distTime string and pickPhone. Each setter stores its value as given and nothing is computed
 * here, so whatever relation holds between payPrice, totalPrice and distPrice comes from the code
 * that sets them.
 */
package com.syvenex.guoshuda.bean;

import com.syvenex.guoshuda.base.BaseBean;

public class PreOrderBean extends BaseBean {

    private double distance;
    private double distPrice;
    private double payPrice;
    private double totalPrice;
    /**
     * A string rather than a date type, so its format is kept exactly as received.
     */
    private String distTime;
    private String pickPhone;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistPrice() {
        return distPrice;
    }

    public void setDistPrice(double distPrice) {
        this.distPrice = distPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDistTime() {
        return distTime;
    }

    public void setDistTime(String distTime) {
        this.distTime = distTime;
    }

    public String getPickPhone() {
        return pickPhone;
    }

    public void setPickPhone(String pickPhone) {
        this.pickPhone = pickPhone;
    }
}
