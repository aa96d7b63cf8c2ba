/*
 * Builds a request parameter map that starts with the user's stored location and a shop id, both
 * read from AppPrefs. Callers then add their own entries.
 */
package com.example.common.bean;

import app.config2.AppPrefs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseRequestBean implements Serializable {
    public Map<String, Object> body = new HashMap<>();

    public BaseRequestBean() {
        AddressBean addressBean = AppPrefs.getUserLocation();

        if(addressBean != null) {
            addParams("lat", addressBean.getAddressLat());
            addParams("lng", addressBean.getAddressLng());
        }

        // At construction only lat and lng can be present, so the containsKey test passes. The
        // shop id then comes from config when a shop exists; otherwise shopId is 0, stored as "0".
        if(AppPrefs.getAppConfig() != null && AppPrefs.getAppConfig().getShop() != null
                && !body.containsKey("shopId")) {
            addParams("shopId", AppPrefs.getAppConfig().getShop().getId());
        }else {
            addParams("shopId", 0);
        }
    }

    public void addParams(String key, Object value) {
        if (body == null) {
            body = new HashMap<>();
        }
        // Values are stored as strings: 31.2 becomes "31.2" and null becomes "null".
        // addObjectParams keeps the value as given.
        value = value + "";
        body.put(key, value);
    }

    public void addObjectParams(String key, Object value) {
        if (body == null) {
            body = new HashMap<>();
        }
        body.put(key, value);
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }


}
