/*
 * Maps one income record of an order, with its goods lines, from JSON read through Gson. Each
 * @SerializedName key equals its field name, so a Java field can be renamed while the annotation
 * keeps the JSON key fixed. The outer object carries fee and percentage text plus a list of
 * OrdersGoodsDTO entries, and each entry holds numeric prices, ids and an empty ParamsDTO. Neither
 * class implements Serializable, so writing one with Java object serialization throws
 * NotSerializableException.
 */
package com.syvenex.guoshuda.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncomeBean {

    /**
     * Times and money amounts are Strings, so the JSON text is kept exactly as sent, with no
     * parsing or rounding; Gson also accepts a JSON number here and stores its text form.
     */
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("distributionFee")
    public String distributionFee;
    @SerializedName("distributionFeeName")
    public String distributionFeeName;
    /**
     * Stays null when the key is absent or null in the JSON, and the getter hands back this same
     * list object, so changes made through it change this bean.
     */
    @SerializedName("ordersGoods")
    public List<OrdersGoodsDTO> ordersGoods;
    /**
     * An int here needs a whole number in the JSON, and a fractional value makes the Gson parse
     * fail; the goods-level ordersId below is a double and accepts either.
     */
    @SerializedName("ordersId")
    public int ordersId;
    @SerializedName("ordersNo")
    public String ordersNo;
    @SerializedName("sumPercentage")
    public String sumPercentage;

    public String getCreateTime() {
        return createTime;
    }

    public String getDistributionFee() {
        return distributionFee;
    }

    public String getDistributionFeeName() {
        return distributionFeeName;
    }

    public List<OrdersGoodsDTO> getOrdersGoods() {
        return ordersGoods;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public String getSumPercentage() {
        return sumPercentage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistributionFee(String distributionFee) {
        this.distributionFee = distributionFee;
    }

    public void setDistributionFeeName(String distributionFeeName) {
        this.distributionFeeName = distributionFeeName;
    }

    public void setOrdersGoods(List<OrdersGoodsDTO> ordersGoods) {
        this.ordersGoods = ordersGoods;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setSumPercentage(String sumPercentage) {
        this.sumPercentage = sumPercentage;
    }

    /**
     * One goods line of the order. Ids such as goodsId and ordersGoodsId are doubles, so a JSON
     * value of 42 arrives as 42.0 and needs a cast, (int) 42.0 giving 42, before use as an int
     * key.
     */
    public static class OrdersGoodsDTO {
        @SerializedName("attributes")
        public String attributes;
        @SerializedName("courierId")
        public double courierId;
        @SerializedName("discountPrice")
        public double discountPrice;
        @SerializedName("discountStatus")
        public String discountStatus;
        @SerializedName("evalStatus")
        public String evalStatus;
        @SerializedName("goodsId")
        public double goodsId;
        @SerializedName("goodsImg")
        public String goodsImg;
        @SerializedName("goodsName")
        public String goodsName;
        /**
         * goodsNum is the only int among the numeric goods fields, so it alone needs a whole
         * number in the JSON.
         */
        @SerializedName("goodsNum")
        public int goodsNum;
        @SerializedName("goodsPrice")
        public double goodsPrice;
        @SerializedName("ordersGoodsId")
        public double ordersGoodsId;
        @SerializedName("ordersId")
        public double ordersId;
        /**
         * ParamsDTO declares no fields, so for a JSON object here Gson builds an empty instance
         * and drops all of its keys; a null or missing value leaves params null.
         */
        @SerializedName("params")
        public ParamsDTO params;
        @SerializedName("percent")
        public double percent;
        @SerializedName("percentage")
        public double percentage;
        /**
         * profit, percent and percentage are stored as sent; nothing in this class derives one
         * from another or from the price fields.
         */
        @SerializedName("profit")
        public double profit;
        @SerializedName("singleItemRefund")
        public double singleItemRefund;

        public String getAttributes() {
            return attributes;
        }

        public double getCourierId() {
            return courierId;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getDiscountStatus() {
            return discountStatus;
        }

        public String getEvalStatus() {
            return evalStatus;
        }

        public double getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public double getOrdersGoodsId() {
            return ordersGoodsId;
        }

        public double getOrdersId() {
            return ordersId;
        }

        public ParamsDTO getParams() {
            return params;
        }

        public double getPercent() {
            return percent;
        }

        public double getPercentage() {
            return percentage;
        }

        public double getProfit() {
            return profit;
        }

        public double getSingleItemRefund() {
            return singleItemRefund;
        }

        public void setAttributes(String attributes) {
            this.attributes = attributes;
        }

        public void setCourierId(double courierId) {
            this.courierId = courierId;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setDiscountStatus(String discountStatus) {
            this.discountStatus = discountStatus;
        }

        public void setEvalStatus(String evalStatus) {
            this.evalStatus = evalStatus;
        }

        public void setGoodsId(double goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setOrdersGoodsId(double ordersGoodsId) {
            this.ordersGoodsId = ordersGoodsId;
        }

        public void setOrdersId(double ordersId) {
            this.ordersId = ordersId;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setSingleItemRefund(double singleItemRefund) {
            this.singleItemRefund = singleItemRefund;
        }

        /**
         * Empty holder; Gson fills only declared fields, so a field added here with a JSON key
         * name is what would start keeping that value.
         */
        public static class ParamsDTO {
        }
    }
}
