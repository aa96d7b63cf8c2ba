/*
 * Serializable data holder describing one goods item as it appears in listings, carts and orders.
 * Every field is public and also has a matching getter and setter, so callers may use either route
 * and both touch the same storage. No accessor validates, converts or copies: setters store
 * references as given, including lists, and getters hand back those same references. Fields never
 * set keep Java defaults (0 for numbers, false for booleans, null for strings, lists and nested
 * beans), and cartSelected is the one field given a true initial value. The nested
 * GoodsMarkListBean holds id/mark pairs.
 */
package com.example.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and bytes written with the earlier shape then fail to
 * deserialize with InvalidClassException. Serializing also needs every non-null nested value, such
 * as the giftList elements and selectGift, to be serializable itself.
 */
public class GoodsBean implements Serializable {


    public String goodsLongImg;
    public double linePrice;
    public String goodsContent;
    /**
     * Holds the gift choices for the item. selectGift below is a separate reference, so setting
     * one does not change the other, and nothing here checks that the selected gift is an element
     * of this list.
     */
    public List<GiftBean> giftList;
    public int wholeGoodsId;
    public int ordersGoodsId;
    public String goodsType;
    public String goodsVideo;
    /**
     * Kept apart from attributes_name further down and from attributes: the three are independent
     * string fields with their own accessors, so writing one leaves the others unchanged.
     */
    public String attributesName;
    public String goodsName;
    public String distTime;
    /**
     * Prices here are doubles, while buyPrice, reducePrice and percentage are strings, so
     * arithmetic on those needs parsing first. The double ones carry binary floating-point
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double goodsPrice;
    public String status;
    public String afterSaleInformation;
    /**
     * The underscore spelling yields the bean property attributes_name through
     * getAttributes_name/setAttributes_name, distinct from attributesName.
     */
    public String attributes_name;
    public int shopId;
    public int keepId;
    public String giftType;
    public String discountStatus;
    public String reducePrice;
    /**
     * startDateStamp and startDate are separate fields, and setting the string does not update the
     * long or the reverse. Code reading one must not assume the other is filled; the same holds
     * for pickDate and pickDateStamp.
     */
    public long startDateStamp;
    public List<String> listImgArray;
    public int keepNum;
    public int goodsId;
    public String goodsMark;
    public int limitNum;
    public String listImg;
    /**
     * The getter isEvaluate() and setter setEvaluate(boolean) make the bean property evaluate,
     * while the public field is named isEvaluate. Introspection-based tools and field-based tools
     * therefore see different names for the same value.
     */
    public boolean isEvaluate;
    public int cartId;
    public List<String> storeImgsArray;
    public int goodsNum;
    public int singleItemRefund;
    public String pickDate;
    public String startDate;
    public String subtitle;
    public String supplier;
    public int mainCategory;
    public int userGiftId;
    /**
     * Null until set; no code here derives it from giftList or userGiftId.
     */
    public GiftBean selectGift;
    public List<String> storePapersArray;
    public boolean shareFree;
    public int saleNum;
    public String attributes;
    /**
     * The accessors isIslose/setIslose keep the field name as it stands, so the bean property is
     * islose.
     */
    public boolean islose;
    public double groupPrice;
    public String percentage;
    /**
     * Starts true, unlike selected, which starts false. A new bean therefore reports
     * isCartSelected() true and isSelected() false until a setter changes either.
     */
    public boolean cartSelected = true;
    public long deadLineTime;
    public String lowNum;
    public String popularity;
    /**
     * A list of GoodsMarkListBean, separate from the single goodsMark string above.
     * setGoodsMarkList stores the passed list itself, so later edits to that list show through
     * getGoodsMarkList.
     */
    public List<GoodsMarkListBean> goodsMarkList;
    public String wantValue;
    public String guarantee;
    public String spec;
    public String title;

    public String getAfterSaleInformation() {
        return afterSaleInformation;
    }

    public void setAfterSaleInformation(String afterSaleInformation) {
        this.afterSaleInformation = afterSaleInformation;
    }

    public String getAttributes_name() {
        return attributes_name;
    }

    public void setAttributes_name(String attributes_name) {
        this.attributes_name = attributes_name;
    }

    public String getWantValue() {
        return wantValue;
    }

    public void setWantValue(String wantValue) {
        this.wantValue = wantValue;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getLowNum() {
        return lowNum;
    }

    public void setLowNum(String lowNum) {
        this.lowNum = lowNum;
    }

    public List<GoodsMarkListBean> getGoodsMarkList() {
        return goodsMarkList;
    }

    public void setGoodsMarkList(List<GoodsMarkListBean> goodsMarkList) {
        this.goodsMarkList = goodsMarkList;
    }

    /**
     * Being static, this class needs no enclosing GoodsBean instance and can be created on its
     * own. It implements Serializable, which lets a GoodsBean with a filled goodsMarkList
     * serialize.
     */
    public static class GoodsMarkListBean implements Serializable {
        public String id;
        public String mark;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    public boolean isCartSelected() {
        return cartSelected;
    }

    public void setCartSelected(boolean cartSelected) {
        this.cartSelected = cartSelected;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * This field, pickDateStamp, selected and goodsImg are declared between methods. Their
     * position has no effect on how they are accessed or on their default initial values.
     */
    public String buyPrice;

    public boolean isIslose() {
        return islose;
    }

    public void setIslose(boolean islose) {
        this.islose = islose;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the long stamp only and does not parse pickDate. It stays 0 unless setPickDateStamp
     * or a direct field write supplied a value.
     */
    public long getPickDateStamp() {
        return pickDateStamp;
    }

    public void setPickDateStamp(long pickDateStamp) {
        this.pickDateStamp = pickDateStamp;
    }

    public long pickDateStamp;

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public boolean isShareFree() {
        return shareFree;
    }

    public void setShareFree(boolean shareFree) {
        this.shareFree = shareFree;
    }

    public List<String> getStorePapersArray() {
        return storePapersArray;
    }

    public void setStorePapersArray(List<String> storePapersArray) {
        this.storePapersArray = storePapersArray;
    }

    public double getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(double linePrice) {
        this.linePrice = linePrice;
    }

    /**
     * selected has its own accessors apart from cartSelected, and the two flags are never kept in
     * step here.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean selected;

    public GiftBean getSelectGift() {
        return selectGift;
    }

    public void setSelectGift(GiftBean selectGift) {
        this.selectGift = selectGift;
    }

    public int getUserGiftId() {
        return userGiftId;
    }

    public void setUserGiftId(int userGiftId) {
        this.userGiftId = userGiftId;
    }

    /**
     * Returns the live list reference, not a copy, so adding to the returned list changes this
     * bean; a null result means no list was ever set.
     */
    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public int getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(int mainCategory) {
        this.mainCategory = mainCategory;
    }

    public int getWholeGoodsId() {
        return wholeGoodsId;
    }

    public void setWholeGoodsId(int wholeGoodsId) {
        this.wholeGoodsId = wholeGoodsId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAttributesName() {
        return attributesName;
    }

    public void setAttributesName(String attributesName) {
        this.attributesName = attributesName;
    }

    public long getDeadLineTime() {
        return deadLineTime;
    }

    public void setDeadLineTime(long deadLineTime) {
        this.deadLineTime = deadLineTime;
    }

    public String getGoodsLongImg() {
        return goodsLongImg;
    }

    public void setGoodsLongImg(String goodsLongImg) {
        this.goodsLongImg = goodsLongImg;
    }

    public List<String> getListImgArray() {
        return listImgArray;
    }

    public void setListImgArray(List<String> listImgArray) {
        this.listImgArray = listImgArray;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public List<String> getStoreImgsArray() {
        return storeImgsArray;
    }

    public void setStoreImgsArray(List<String> storeImgsArray) {
        this.storeImgsArray = storeImgsArray;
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

    public String getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    public String getDistTime() {
        return distTime;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    /**
     * Assigns without this. because the parameter name evaluate differs from the field isEvaluate.
     */
    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    public void setDistTime(String distTime) {
        this.distTime = distTime;
    }

    public int getKeepId() {
        return keepId;
    }

    public void setKeepId(int keepId) {
        this.keepId = keepId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOrdersGoodsId() {
        return ordersGoodsId;
    }

    public void setOrdersGoodsId(int ordersGoodsId) {
        this.ordersGoodsId = ordersGoodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public long getStartDateStamp() {
        return startDateStamp;
    }

    public void setStartDateStamp(long startDateStamp) {
        this.startDateStamp = startDateStamp;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    /**
     * goodsId, wholeGoodsId, ordersGoodsId, cartId and keepId are independent ints with no
     * cross-checks. All default to 0, so 0 cannot be told apart from never set.
     */
    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsMark() {
        return goodsMark;
    }

    public void setGoodsMark(String goodsMark) {
        this.goodsMark = goodsMark;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String goodsImg;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * No range check: zero or negative counts are stored as given, and limitNum is not consulted
     * here.
     */
    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPickDate() {
        return pickDate;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }

    public int getSingleItemRefund() {
        return singleItemRefund;
    }

    public void setSingleItemRefund(int singleItemRefund) {
        this.singleItemRefund = singleItemRefund;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
