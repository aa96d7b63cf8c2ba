/*
 * Pairs two pickup positions, a new one and an old one, as fields Gson fills from JSON keys of the
 * same names.
 */
package com.example.user.bean;

import com.example.common.bean.PickPositionBean;
import com.google.gson.annotations.SerializedName;

public class SharePositionBean {


    /**
     * The annotation fixes the JSON key, so renaming the field keeps Gson mapping intact.
     */
    @SerializedName("newPoint")
    public PickPositionBean newPoint;
    @SerializedName("oldPoint")
    public PickPositionBean oldPoint;

    public PickPositionBean getNewPoint() {
        return newPoint;
    }

    public PickPositionBean getOldPoint() {
        return oldPoint;
    }

    public void setNewPoint(PickPositionBean newPoint) {
        this.newPoint = newPoint;
    }

    public void setOldPoint(PickPositionBean oldPoint) {
        this.oldPoint = oldPoint;
    }

}
