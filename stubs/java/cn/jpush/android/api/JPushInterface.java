/*
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the package registry): only the members this project calls.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * No push service: the notification builders and the alias are only kept.
 */
public class JPushInterface {

    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        synchronized (builders) {
            builders.put(builderId, builder);
        }
    }

    private static String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
