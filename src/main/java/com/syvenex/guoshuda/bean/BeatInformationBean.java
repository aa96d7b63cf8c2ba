package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * The activity tab's settings read at start: open ("1" shows the tab), image, page URL and button name.
 */
public class BeatInformationBean implements Serializable {
    public String open;
    public String img;
    public String returnUrl;
    public String buttonName;

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
}
