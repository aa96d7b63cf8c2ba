/*
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the package registry): only the members this project calls.
 */
package cn.jpush.android.api;

/**
 * The answer to an alias or tag operation (type only: no push service runs).
 */
public class JPushMessage {
}
