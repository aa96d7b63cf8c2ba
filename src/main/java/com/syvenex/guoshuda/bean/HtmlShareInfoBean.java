/*
 * Holds the text, links, images and two int codes that describe one share, as a plain mutable
 * holder with no logic. Every field is public and also has a matching getter and setter, so
 * callers may use either path and both see the same value. The class implements Serializable, so
 * an instance and all its String fields can be written with Java object serialization.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before that change then fail to read back.
 * Unset String fields stay null and the two int codes stay 0, and no setter checks its value.
 */
public class HtmlShareInfoBean implements Serializable{

    /**
     * 头像图片
     */
    public String iconImage;
    /**
     * web网页url
     */
    public String webpageUrl;
    /**
     * 兼容链接
     */
    public String miniCompatibleUrl;
    /**
     * 缩略图
     */
    public String iamgeUrl;

    /**
     * 具体分享的内容
     */
    public String content;

    /**
     * 小程序名称
     */

    public String miniName;
    /**
     * 小程序标题
     *
     */
    public String miniTitle;

    /**
     * 小程序备注内容
     */
    public String miniNote;

    /**
     * 小程序原始id
     */
    public String miniAddress;

    /**
     * 小程序web网页Url
     */
    public String miniWebpageUrl;

    /**
     * 分享内容标题
     */
    public String title;
    /**
     * 分享内容备注
     */
    public String note;
    /**
     * 分享平台
     */
    public int platformType;

    /**
     * 分享内容类型
     */
    public int shareContentType;

    /**
     * 高清缩略图
     */
    public String hdImageUrl;
    /**
     * 高清缩略图数据
     */
    public String hdImageData;

    public String getContent() {
        return content;
    }

    public String getHdImageData() {
        return hdImageData;
    }

    public String getHdImageUrl() {
        return hdImageUrl;
    }

    /**
     * Getter and setter names follow the field spelling iamgeUrl, so a rename must change the
     * field and both accessors together.
     */
    public String getIamgeUrl() {
        return iamgeUrl;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getMiniAddress() {
        return miniAddress;
    }

    public String getMiniCompatibleUrl() {
        return miniCompatibleUrl;
    }

    public String getMiniName() {
        return miniName;
    }

    public String getMiniNote() {
        return miniNote;
    }

    public String getMiniTitle() {
        return miniTitle;
    }

    public String getMiniWebpageUrl() {
        return miniWebpageUrl;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns 0 when never set; this class gives no meaning to any value, so callers must agree on
     * the codes among themselves.
     */
    public int getPlatformType() {
        return platformType;
    }

    public int getShareContentType() {
        return shareContentType;
    }

    public String getTitle() {
        return title;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    /**
     * The high-resolution data is kept as a String, not bytes, so whatever encoding the caller
     * uses is stored unchanged and not checked.
     */
    public void setHdImageData(String hdImageData) {
        this.hdImageData = hdImageData;
    }

    public void setHdImageUrl(String hdImageUrl) {
        this.hdImageUrl = hdImageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIamgeUrl(String iamgeUrl) {
        this.iamgeUrl = iamgeUrl;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setMiniAddress(String miniAddress) {
        this.miniAddress = miniAddress;
    }

    public void setMiniCompatibleUrl(String miniCompatibleUrl) {
        this.miniCompatibleUrl = miniCompatibleUrl;
    }

    public void setMiniName(String miniName) {
        this.miniName = miniName;
    }

    public void setMiniNote(String miniNote) {
        this.miniNote = miniNote;
    }

    public void setMiniTitle(String miniTitle) {
        this.miniTitle = miniTitle;
    }

    public void setMiniWebpageUrl(String miniWebpageUrl) {
        this.miniWebpageUrl = miniWebpageUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setShareContentType(int shareContentType) {
        this.shareContentType = shareContentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

}
