/*
 * Stand-in for the Umeng share SDK (not served by the package registry): only the members this project calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * No client apps and no network: isInstall answers false and getPlatformInfo hands back no user
 * (onStart, then onCancel, through the main Looper), unless a test has said otherwise with
 * {@link #setInstalledForTests} / {@link #setUserForTests}.
 */
public class UMShareAPI {

    /** The action code the SDK reports for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static final Set<SHARE_MEDIA> installed = EnumSet.noneOf(SHARE_MEDIA.class);
    private static final Map<SHARE_MEDIA, Map<String, String>> users = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig shareConfig;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (installed) {
            return installed.contains(platform);
        }
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> user;
        synchronized (users) {
            user = users.containsKey(platform) ? new HashMap<>(users.get(platform)) : null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onStart(platform);
                if (user != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, user);
                } else {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Test hook (not in the real SDK): whether isInstall answers true for this platform. */
    public static void setInstalledForTests(SHARE_MEDIA platform, boolean isInstalled) {
        synchronized (installed) {
            if (isInstalled) {
                installed.add(platform);
            } else {
                installed.remove(platform);
            }
        }
    }

    /**
     * Test hook (not in the real SDK): the user data getPlatformInfo hands to onComplete for this
     * platform (e.g. openid, accessToken, name); null means no user again (onCancel).
     */
    public static void setUserForTests(SHARE_MEDIA platform, Map<String, String> user) {
        synchronized (users) {
            if (user == null) {
                users.remove(platform);
            } else {
                users.put(platform, new HashMap<>(user));
            }
        }
    }
}
