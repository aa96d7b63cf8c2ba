package com.syvenex.guoshuda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of cities in the city picker (the first group holds the hot cities).
 */
public class CityBean implements Serializable {
    public List<AreaBean> citys;

    public List<AreaBean> getCitys() {
        return citys;
    }

    public void setCitys(List<AreaBean> citys) {
        this.citys = citys;
    }
}
