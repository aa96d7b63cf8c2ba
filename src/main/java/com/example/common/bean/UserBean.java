/*
 * Serializable holder for the user's avatar URL, nickname and phone number, with plain getters and
 * setters that store values unchecked.
 */
package com.example.common.bean;

import java.io.Serializable;

/**
 * The user part of the user info: avatar URL, nickname and phone number.
 */
public class UserBean implements Serializable {
    /**
     * All three fields stay null until set.
     */
    public String avatar;
    public String nickName;
    public String phonenumber;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
