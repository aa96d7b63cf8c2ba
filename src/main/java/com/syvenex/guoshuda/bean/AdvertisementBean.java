package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * The splash advertisement: the image shown on the welcome screen.
 */
public class AdvertisementBean implements Serializable {
    public String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
