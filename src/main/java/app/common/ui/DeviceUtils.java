package app.common.ui;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import app.config2.AppPrefs;

/**
 * Identifies this install to the server at login: the system's ANDROID_ID, or, where there is
 * none, a random id made once and kept in the preferences.
 */
public class DeviceUtils {
    public static final String deviceIdKey = "key_device_id";

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        String saved = AppPrefs.getString2(deviceIdKey);
        if (TextUtils.isEmpty(saved)) {
            saved = UUID.randomUUID().toString().replace("-", "");
            AppPrefs.putString(deviceIdKey, saved);
        }
        return saved;
    }

    public static String getDeviceNo(Context context) {
        return getDeviceId(context);
    }
}
