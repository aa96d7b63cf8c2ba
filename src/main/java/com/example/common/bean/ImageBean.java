/*
 * Serializable holder for an icon id, an image string and a url string, exposed both as public
 * fields and through getters and setters that store and return values unchanged.
 */
package com.example.common.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {


    public int iconId;
    public String image;

    public String url;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
