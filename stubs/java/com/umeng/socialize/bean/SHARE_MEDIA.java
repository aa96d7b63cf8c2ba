/*
 * Stand-in for the Umeng share SDK (not served by the package registry): only the members this project calls.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
