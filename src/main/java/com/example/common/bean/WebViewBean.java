/*
 * Carries the values for one web-view page as public fields with getters and setters, without
 * implementing Serializable. Both constructors leave every field at its default except type, which
 * starts at 1, and the String constructor also sets drawUrl.
 */
package com.example.common.bean;

public class WebViewBean {

    public int drawTimes;
    public String drawUrl;
    public int num;
    public int recordId;
    /**
     * Set in its declaration, so it is 1 after either constructor; only setType or a direct field
     * write changes it.
     */
    public int type = 1;
    /**
     * isFree and isDraw appear as bean properties free and draw through isFree/setFree and
     * isDraw/setDraw.
     */
    public boolean isFree;
    public int ordersId;
    public boolean isDraw;

    public WebViewBean() {
    }

    public WebViewBean(String drawUrl) {
        this.drawUrl = drawUrl;
    }

    public int getDrawTimes() {
        return drawTimes;
    }

    public String getDrawUrl() {
        return drawUrl;
    }

    public int getNum() {
        return num;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDrawTimes(int drawTimes) {
        this.drawTimes = drawTimes;
    }

    public void setDrawUrl(String drawUrl) {
        this.drawUrl = drawUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }
}
