/*
 * Holds one message entry: id, text fields, links, related order ids and two boolean flags, with
 * public fields plus accessors and no logic. It is Serializable, so an instance and its fields can
 * be written with Java object serialization.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

public class MessageCategoryBean implements Serializable {

    public int messageId;
    public String messageTitle;
    public String messageContent;
    public String messageIcon;
    public String messageTime;
    public String messageType;
    public String messageImage;
    /**
     * isActivity is text, not a boolean, so callers compare its contents themselves; it is null
     * until set.
     */
    public String isActivity;
    public String messageUrl;
    /**
     * isDelete and isSelected default to false; their accessors follow the bean rule for booleans,
     * so the property names seen through them are delete and selected, and the methods isDelete()
     * and isSelected() share their field's name, which Java allows.
     */
    public boolean isDelete;
    public boolean isSelected;
    /**
     * orderId and orderGoodsId default to 0 and orderNo to null until set, so a 0 can't tell an
     * unset id from a real id of 0.
     */
    public int orderId;
    public int orderGoodsId;
    public String orderNo;

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageIcon() {
        return messageIcon;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getMessageImage() {
        return messageImage;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public int getOrderGoodsId() {
        return orderGoodsId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageIcon(String messageIcon) {
        this.messageIcon = messageIcon;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessageImage(String messageImage) {
        this.messageImage = messageImage;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public void setOrderGoodsId(int orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
