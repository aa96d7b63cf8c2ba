/*
 * Carries four values (an order number, a point id, an int type and a string value) as public
 * fields with plain getters and setters, with no checks.
 */
package com.example.user.bean;

public class QrCodeBean {

    public String orderNo;
    public int pointId;
    /**
     * Unset int fields read as 0, which cannot be told apart from an explicit 0.
     */
    public int type;
    public String value;

    public String getOrderNo() {
        return orderNo;
    }

    public int getPointId() {
        return pointId;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
