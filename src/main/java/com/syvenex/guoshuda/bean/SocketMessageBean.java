/*
 * Models one message with a type string, a user id kept as text, an int code and a nested
 * MessageDeatilBean payload. The class and its nested payload class both implement Serializable.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

public class SocketMessageBean implements Serializable {

    public String type;
    public String userId;
    public int code;
    public MessageDeatilBean data;

    public int getCode() {
        return code;
    }

    public MessageDeatilBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(MessageDeatilBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Must stay Serializable: serializing the outer bean with a non-null data field writes this
     * object too, and a non-serializable payload would throw NotSerializableException.
     */
    public static class MessageDeatilBean implements Serializable {

        public String headImg;
        public String context;
        /**
         * goodsId defaults to 0 when unset, while headImg and context stay null.
         */
        public int goodsId;

        public String getContext() {
            return context;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

    }
}
