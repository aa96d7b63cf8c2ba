/*
 * Summarises the purchases of one goods: counts, plus a nested list of buyer records. Everything
 * is held in public fields behind plain accessors.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Who bought a goods: how many people and pieces, and the latest buyers.
 */
public class GoodsBuyHistoryBean implements Serializable {
    /**
     * userNum counts people and saleNum counts pieces, so saleNum exceeds userNum when one person
     * buys several.
     */
    public int userNum;
    public int saleNum;
    /**
     * Holds only the latest buyers, so its size need not equal userNum.
     */
    public List<UserListBean> userList;

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One buyer: name, avatar and when they bought.
     */
    public static class UserListBean implements Serializable {
        public String userName;
        public String avatar;
        /**
         * A string as received; parse it before sorting or comparing.
         */
        public String buyTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }
    }
}
