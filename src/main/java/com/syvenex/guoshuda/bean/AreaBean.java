package com.syvenex.guoshuda.bean;

import java.io.Serializable;

/**
 * One city in the city picker: its name and the first letter it is grouped under.
 */
public class AreaBean implements Serializable {
    public String name;
    public String first;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
