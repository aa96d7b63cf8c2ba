package com.syvenex.guoshuda;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import com.syvenex.guoshuda.websocket.WebSocketHandler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.config2.AppPrefs;
import app.location.LocationManager2;
import shop.host.Phone;
import shop.server.ShopServer;

/** What the app's tests share: ARouter reset between tests, the start from the launcher, a user who has logged in before. */
public abstract class AppTest {
    public ShopServer server;

    @Before
    public void prepare() throws Exception {
        server = Phone.prepare();
    }

    /**
     * Robolectric keeps one JVM's statics across tests while the screens of a finished test are
     * never destroyed: the singletons that hold screens (router, event bus, location and ticker
     * listeners) start empty for each test, as in a freshly started app; the screens' timers stop.
     */
    @After
    public void resetRouter() throws Exception {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        LocationManager2.instance = null;
        WebSocketHandler.getInstance().listeners.clear();
        Phone.endTimers();
    }

    /** The shown dialog of the type, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The shown dialog whose window shows the text, waited for; null on time-out. */
    public static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        Phone.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && Phone.shows(dialog.getWindow().getDecorView(), text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    /** Waits for a toast with the text. */
    public static boolean toasted(String text) {
        return Phone.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** From the launcher, on a phone that has seen the guide, to the main screen. */
    public MainActivity startMain() throws Exception {
        AppPrefs.setLoadGuide(true);
        Phone.launch();
        MainActivity main = (MainActivity) Phone.follow(10000);
        Phone.waitFor(() -> false, 1500);
        return main;
    }

    /** A phone on which the user logged in before: the server knows the token, the app has it and the user info. */
    public void loggedInAs(int userId) throws Exception {
        String token = "token-of-" + userId;
        server.state.getJSONObject("tokens").put(token, userId);
        AppPrefs.saveToken(token);
        JSONObject user = server.find("users", "userId", userId);
        JSONObject info = new JSONObject();
        JSONObject profile = new JSONObject();
        profile.put("nickName", user.getString("nickName"));
        info.put("user", profile);
        AppPrefs.saveUserInfo(info);
    }
}
