/*
 * A category record with getters and setters over public fields; selected keeps UI state alongside
 * the server data.
 */
package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * A goods category; selected marks the one chosen in a category list (client side only).
 */
public class ClassifyBean implements Serializable {
    public int classifyId;
    public String classifyName;
    public String classifyImg;
    /**
     * Defaults to false. Nothing here clears other items, so a single-choice list must unselect
     * the previous one itself.
     */
    public boolean selected;

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyImg() {
        return classifyImg;
    }

    public void setClassifyImg(String classifyImg) {
        this.classifyImg = classifyImg;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
