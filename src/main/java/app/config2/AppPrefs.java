/*
 * Static wrapper around one private SharedPreferences file that stores the login token, user info,
 * app config, agreement and activity settings. init must run first to capture the application
 * context, and every getter and setter then goes through getPreferences. Objects are stored as
 * fastjson strings and parsed back into beans on read, while primitives use typed put and get
 * calls with fixed defaults. Saving user info also posts a login event on the default EventBus.
 */
package app.config2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.common.bean.AddressBean;
import com.example.common.bean.ConfigBean;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.bean.NewsBean;
import com.example.common.bean.ShopBean;
import com.example.common.bean.UserInfoBean;

import com.alibaba.fastjson.JSON;
import org.greenrobot.eventbus.EventBus;

/**
 * 应用偏好设置(SharedPreferences)的读写工具
 */
public class AppPrefs {
    /**
     * Key names inside the preferences file. Each save and get pair must use the same constant,
     * and changing a string orphans any value already stored under the old one.
     */
    public static final String baseUrlKey = "key_gsd_baseurl";
    public static final String httpTokenKey = "http_token";
    public static final String userInfoKey = "USER_INFO";
    public static final String userLocationKey = "USER_LOCATION";
    public static final String appConfigKey = "app_config";
    public static final String readAgreementKey = "read_agreement";
    public static final String agreementKey = "agreement";
    public static final String lastSignInDateKey = "last_sign_in_date";
    public static final String jpushAliasKey = "jpush_alias";
    public static final String activityOpenKey = "key_activity_open";
    public static final String activityOpenNumKey = "key_activity_open_num";
    public static final String activityImageKey = "key_activity_image";
    public static final String activityReturnUrlKey = "key_activity_returnurl";
    public static final String activityButtonNameKey = "key_activity_buttonname";
    public static final String activityPasswordKey = "key_activity_password";
    public static String hasLoadGuideKey = "has_load_guid";
    public static String changeTransferInHintKey = "key_change_transferin_hint";
    public static String courierIdKey = "key_courierid";
    public static String chiefIdKey = "key_chiefid";
    public static String recommendListStaggeredGridOpenKey = "key_recommendlist_staggeredgrid_open";
    /**
     * Set only by init. getPreferences dereferences it, so any read or write before init throws a
     * NullPointerException.
     */
    public static Context appContext;

    /**
     * Keeps the application context rather than the caller's, so holding it in a static field does
     * not keep an Activity alive.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Every helper opens the same file by its fixed name in private mode, so all keys share one
     * store.
     */
    public static SharedPreferences getPreferences() {
        return appContext.getSharedPreferences("guoshuda", Context.MODE_PRIVATE);
    }

    /**
     * Each put opens its own editor and commits synchronously, so the value is written before the
     * method returns and a get that follows sees it.
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Uses the same single-key synchronous commit pattern as putString.
     */
    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns null when the key was never written, and the object getters below pass that value
     * straight to fastjson.
     */
    public static String getString2(String key) {
        return getPreferences().getString(key, null);
    }

    /**
     * A missing key reads as 0, so getChiefId and getCourierId return 0 until an id has been
     * saved.
     */
    public static int getInt2(String key) {
        return getPreferences().getInt(key, 0);
    }

    /**
     * A missing key reads as false, so flags such as hasLoadGuide and isAgreementRead start out
     * false on a fresh install.
     */
    public static boolean getBoolean2(String key) {
        return getPreferences().getBoolean(key, false);
    }

    /**
     * Serializes any object to JSON. getUserLocation reads the same string back as an AddressBean,
     * so the stored shape must match that class.
     */
    public static void saveUserLocation(Object location) {
        putString(userLocationKey, JSON.toJSONString(location));
    }

    public static void saveActivityImage(String image) {
        putString(activityImageKey, image);
    }

    public static void saveActivityOpen(String open) {
        putString(activityOpenKey, open);
    }

    /**
     * Parses the JSON written by saveAgreement into a NewsBean.
     */
    public static NewsBean getAgreement() {
        return JSON.parseObject(getString2(agreementKey), NewsBean.class);
    }

    public static void saveActivityReturnUrl(String url) {
        putString(activityReturnUrlKey, url);
    }

    /**
     * Read back by getBaseUrl, which returns null until this has been called.
     */
    public static void setBaseUrl(String url) {
        putString(baseUrlKey, url);
    }

    /**
     * isChief treats a non-empty stored token as being logged in.
     */
    public static void saveToken(String token) {
        putString(httpTokenKey, token);
    }

    public static String getToken() {
        return getString2(httpTokenKey);
    }

    /**
     * Stores whatever string the caller formats; nothing in this class parses it.
     */
    public static void saveLastSignInDate(String date) {
        putString(lastSignInDateKey, date);
    }

    public static String getLastSignInDate() {
        return getString2(lastSignInDateKey);
    }

    public static boolean hasLoadGuide() {
        return getBoolean2(hasLoadGuideKey);
    }

    /**
     * Parses the JSON written by saveUserInfo. isChief checks the result for null before using it.
     */
    public static UserInfoBean getUserInfo() {
        return JSON.parseObject(getString2(userInfoKey), UserInfoBean.class);
    }

    public static boolean isAgreementRead() {
        return getBoolean2(readAgreementKey);
    }

    public static boolean isRecommendListStaggeredGridOpen() {
        return getBoolean2(recommendListStaggeredGridOpenKey);
    }

    // 没有保存过配置时返回带空店铺信息的默认配置
    public static ConfigBean getAppConfig() {
        // The default is built only when parsing yields null. For example, before saveAppConfig is
        // ever called, the caller gets a ConfigBean whose shop is a new ShopBean, so getShop()
        // needs no null check.
        ConfigBean config = JSON.parseObject(getString2(appConfigKey), ConfigBean.class);
        if (config == null) {
            config = new ConfigBean();
            config.setShop(new ShopBean());
        }
        return config;
    }

    public static boolean isChangeTransferInHint() {
        return getBoolean2(changeTransferInHintKey);
    }

    public static AddressBean getUserLocation() {
        return JSON.parseObject(getString2(userLocationKey), AddressBean.class);
    }

    // 已登录且当前用户是团长
    public static boolean isChief() {
        // The short-circuit order matters: without a token the user info is never parsed, and
        // getUserInfo is parsed a second time only after the null check passes.
        return !TextUtils.isEmpty(getToken()) && getUserInfo() != null && getUserInfo().isChief();
    }

    // 保存用户信息并发送登录成功事件
    public static void saveUserInfo(Object userInfo) {
        // The write commits before the event is posted, so subscribers handling login_success can
        // read the new user info at once.
        putString(userInfoKey, JSON.toJSONString(userInfo));
        // The event carries only the name login_success and no payload.
        EventBusMessageBean message = new EventBusMessageBean("login_success", null);
        EventBus.getDefault().post(message);
    }

    /**
     * Stored as JSON and read back by getAppConfig as a ConfigBean.
     */
    public static void saveAppConfig(Object config) {
        putString(appConfigKey, JSON.toJSONString(config));
    }

    public static int getActivityOpenNum() {
        return getInt2(activityOpenNumKey);
    }

    public static String getActivityPassword() {
        return getString2(activityPasswordKey);
    }

    public static String getActivityReturnUrl() {
        return getString2(activityReturnUrlKey);
    }

    public static void setActivityPassword(String password) {
        putString(activityPasswordKey, password);
    }

    public static int getChiefId() {
        return getInt2(chiefIdKey);
    }

    public static int getCourierId() {
        return getInt2(courierIdKey);
    }

    public static String getBaseUrl() {
        return getString2(baseUrlKey);
    }

    public static void setJPushAlias(String alias) {
        putString(jpushAliasKey, alias);
    }

    public static String getJpushAlias() {
        return getString2(jpushAliasKey);
    }

    public static String getActivityOpen() {
        return getString2(activityOpenKey);
    }

    public static void saveActivityButtonName(String buttonName) {
        putString(activityButtonNameKey, buttonName);
    }

    /**
     * Stored as an int under courierIdKey. getCourierId returns 0 if nothing has been saved.
     */
    public static void saveCourierId(int courierId) {
        putInt(courierIdKey, courierId);
    }

    public static void saveChangeTransferInHint(boolean value) {
        putBoolean(changeTransferInHintKey, value);
    }

    public static void saveAgreementRead(boolean value) {
        putBoolean(readAgreementKey, value);
    }

    public static void saveRecommendListStaggeredGridOpen(boolean value) {
        putBoolean(recommendListStaggeredGridOpenKey, value);
    }

    public static String getActivityImage() {
        return getString2(activityImageKey);
    }

    public static void saveChiefId(int chiefId) {
        putInt(chiefIdKey, chiefId);
    }

    /**
     * Stored as JSON and read back by getAgreement as a NewsBean.
     */
    public static void saveAgreement(Object agreement) {
        putString(agreementKey, JSON.toJSONString(agreement));
    }

    /**
     * Overwrites the stored count, so incrementing it requires reading getActivityOpenNum first.
     */
    public static void saveActivityOpenNum(int num) {
        putInt(activityOpenNumKey, num);
    }

    public static String getActivityButtonName() {
        return getString2(activityButtonNameKey);
    }

    /**
     * Records whether the guide has been shown; hasLoadGuide reads the same key.
     */
    public static void setLoadGuide(boolean value) {
        putBoolean(hasLoadGuideKey, value);
    }
}
