/*
 * Holds one sign-in record as public fields with getters and setters; unlike PointBean,
 * ShareMessageBean and UserInfoBean it does not implement Serializable, so writing it with
 * ObjectOutputStream throws.
 */
package com.example.common.bean;

public class SignInBean {

    public String addType;
    public String goodsImg;
    public String goodsName;
    /**
     * Its accessors are isGet and setGet, so JavaBeans introspection reports a property named get
     * rather than isGet.
     */
    public boolean isGet;
    public int signinId;
    public int signinWeek;

    public String getAddType() {
        return addType;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getSigninId() {
        return signinId;
    }

    public int getSigninWeek() {
        return signinWeek;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSigninId(int signinId) {
        this.signinId = signinId;
    }

    public void setSigninWeek(int signinWeek) {
        this.signinWeek = signinWeek;
    }
}
