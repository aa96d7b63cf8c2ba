/*
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the package registry): only the members this project calls.
 */
package cn.jpush.android.api;

/**
 * A notification JPush showed: its extras as JSON.
 */
public class NotificationMessage {
    public String notificationExtras;
}
