/*
 * ARouter serialization service registered at path /common/json. It delegates each conversion
 * straight to fastjson's static JSON methods, and init has nothing to prepare because no state is
 * kept.
 */
package com.example.common.bean;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

@Route(path = "/common/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    /**
     * Takes a Type rather than a Class, so generic targets such as a parameterised list type can
     * be parsed.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }
}
