/*
 * Persists login and app data in one private SharedPreferences file named "guoshuda". init has to
 * run before any other method: it stores the context in a static field that getSharedPreferences
 * dereferences, so any earlier call throws NullPointerException. Objects are written as JSON text
 * with fastjson and read back by parsing into one fixed class per key, so what a save method
 * receives (any Object) has to fit the class its getter parses into.
 */
package com.syvenex.guoshuda.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.syvenex.guoshuda.bean.AddressBean;
import com.syvenex.guoshuda.bean.ConfigBean;
import com.syvenex.guoshuda.bean.NewsBean;
import com.syvenex.guoshuda.bean.UserInfoBean;

public class AppPreferences {
    private static Context context;
    /**
     * token
     */
    private static final String KEY_USER_HTTP_TOKEN = "http_token";

    /**
     * 用户信息
     */
    private static final String KEY_USER_INFO = "USER_INFO";
    /**
     * 用户定位信息
     */
    private static final String KEY_USER_LOCATION = "USER_LOCATION";
    /**
     * app配置
     */
    private static final String KEY_APP_CONFIG = "app_config";
    /**
     * 是否同意用户协议
     */
    private static final String KEY_READ_AGREEMENT = "read_agreement";
    /**
     * 用户协议
     */
    private static final String KEY_AGREEMENT = "agreement";

    /**
     * Keeps the application context rather than the one passed in, so the static field does not
     * keep an Activity alive.
     */
    public static void init(Context mContext) {
        context = mContext.getApplicationContext();
    }

    /**
     * commit writes synchronously, blocking the caller until the write finishes; each save opens
     * its own editor, so every value is a separate write.
     */
    private static void saveString(String key, String value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key returns null, which the JSON getters then hand to the parser.
     */
    private static String getString(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String defValue = null;
        String text = sharedPreferences.getString(key, defValue);
        return text;
    }

    private static void saveInt(String key, int value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key returns 0.
     */
    private static int getInt(String key) {


        SharedPreferences sharedPreferences = getSharedPreferences();
        int defValue = 0;
        int textValue = sharedPreferences.getInt(key, defValue);
        return textValue;
    }

    private static void saveBoolean(String key, boolean value) {
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * A missing key returns false, so getReadAgreement reports false until saveReadAgreement(true)
     * has been called.
     */
    private static boolean getBoolean(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        boolean defValue = false;
        boolean textValue = sharedPreferences.getBoolean(key, defValue);
        return textValue;
    }


    /**
     * Looked up on each call rather than cached; package-private, so classes in the same package
     * can reach the file directly.
     */
    static SharedPreferences getSharedPreferences() {
        SharedPreferences settings = context.getSharedPreferences("guoshuda", Context.MODE_PRIVATE);
        return settings;
    }


    public static void saveHttpToken(String token) {
        saveString(KEY_USER_HTTP_TOKEN, token);
    }

    public static String getHttpToken() {
        return getString(KEY_USER_HTTP_TOKEN);
    }

    /**
     * Serializes any object passed; since getLocalUser parses the text as UserInfoBean, only
     * properties that UserInfoBean declares come back.
     */
    public static void saveLocalUser(Object object) {
        saveString(KEY_USER_INFO, JSON.toJSONString(object));
    }

    public static UserInfoBean getLocalUser() {
        return JSON.parseObject(getString(KEY_USER_INFO), UserInfoBean.class);
    }

    /**
     * Stored under USER_LOCATION and read back as AddressBean.
     */
    public static void saveUserAddress(Object object) {
        saveString(KEY_USER_LOCATION, JSON.toJSONString(object));
    }

    public static AddressBean getUserAddress() {
        return JSON.parseObject(getString(KEY_USER_LOCATION), AddressBean.class);
    }

    public static void saveServiceConfig(Object object) {
        saveString(KEY_APP_CONFIG, JSON.toJSONString(object));
    }

    public static ConfigBean getServiceConfig() {
        return JSON.parseObject(getString(KEY_APP_CONFIG), ConfigBean.class);
    }


    public static void saveReadAgreement(boolean value) {
        saveBoolean(KEY_READ_AGREEMENT, value);
    }

    public static boolean getReadAgreement() {
        return getBoolean(KEY_READ_AGREEMENT);
    }

    public static void saveAgreement(Object object) {
        saveString(KEY_AGREEMENT, JSON.toJSONString(object));
    }

    public static NewsBean getAgreement() {
        return JSON.parseObject(getString(KEY_AGREEMENT), NewsBean.class);
    }
}
