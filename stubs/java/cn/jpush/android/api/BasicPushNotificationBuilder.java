/*
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the package registry): only the members this project calls.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * How a push notification looks: its small icon, flags and defaults.
 */
public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
