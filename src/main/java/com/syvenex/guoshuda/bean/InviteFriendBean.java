/*
 * Holds one invited user's record: ids, invite code, nickname, avatar link, two int flags, two
 * time strings and a long time stamp, with public fields plus matching accessors and no logic. It
 * implements Serializable, so an instance can be written with Java object serialization together
 * with all its fields.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

public class InviteFriendBean implements Serializable {

    public int id;
    public int userId;
    public String invitCode;
    public String nickName;
    public String avatar;
    /**
     * invalid and delFalg are plain ints that default to 0, and the class checks no value range.
     */
    public int invalid;
    public int delFalg;
    public String createTime;
    public String updateTime;
    /**
     * Time is held twice, as text in createTime and updateTime and as a long number here, and
     * nothing keeps the two in step.
     */
    public long invitTimeStamp;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFalg() {
        return delFalg;
    }

    public int getId() {
        return id;
    }

    public int getInvalid() {
        return invalid;
    }

    public String getInvitCode() {
        return invitCode;
    }

    public long getInvitTimeStamp() {
        return invitTimeStamp;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFalg(int delFalg) {
        this.delFalg = delFalg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public void setInvitCode(String invitCode) {
        this.invitCode = invitCode;
    }

    public void setInvitTimeStamp(long invitTimeStamp) {
        this.invitTimeStamp = invitTimeStamp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
