package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.user.order.Screens;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import shop.host.Phone;

/** What the message, web page, assist, invitation and partner tests share: finding rows, dialogs and fragments, and the starts the app asked for. */
public abstract class MessageAppTest extends AppTest {

    /**
     * A fresh event bus, as a new app process would have: the screens of earlier tests in this JVM
     * stay registered on the old one and would answer this test's events ("10001" on resume) too.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The next start the app asks for within the time, or null. */
    public static Intent nextStart(long millis) {
        Intent[] next = new Intent[1];
        return Phone.waitFor(() -> (next[0] = Phone.nextStarted()) != null, millis) ? next[0] : null;
    }

    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        return type.cast(main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** The row of a list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Phone.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the row that shows the text. */
    public static View waitForRow(RecyclerView list, String text) {
        View[] found = new View[1];
        Phone.waitFor(() -> (found[0] = row(list, text)) != null, 10000);
        assertNotNull(text + " in " + Phone.visibleText(list), found[0]);
        return found[0];
    }

    /** A finger's tap on the view (down, up), for views that read gestures. */
    public static void touchTap(View view) {
        long at = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(at, at, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            at += 50;
        }
        Phone.waitFor(() -> false, 400);
    }

    /** Lets the screens' fast-click guard pass, so that it takes the next tap. */
    public static void pause() {
        Phone.waitFor(() -> false, 600);
    }

    public static ClipboardManager clipboardManager() {
        return (ClipboardManager) Phone.app().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The clipboard's text, or null. */
    public static String clipboard() {
        ClipboardManager clipboard = clipboardManager();
        return clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText() != null
                ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Taps the text view showing exactly this text in the dialog. */
    public static void tap(Dialog dialog, String text) {
        View found = Screens.text(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + Phone.visibleText(dialog.getWindow().getDecorView()), found);
        found.performClick();
    }

    /** Calls the bridge the screen registered on the web view, by its @JavascriptInterface method, as the page would. */
    public static void page(WebView webView, String action, String callback, Object data) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("JXBJSBridge");
        assertNotNull(bridge);
        JSONObject message = new JSONObject();
        message.put("action", action);
        message.put("callback", callback);
        message.put("data", data == null ? null : JSON.toJSONString(data));
        for (Method method : bridge.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                method.invoke(bridge, message.toJSONString());
            }
        }
        Phone.waitFor(() -> false, 200);
    }

    /** The argument of the last JS function the app called, as JSON, when it called that function. */
    public static JSONObject answered(WebView webView, String function) {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "javascript:" + function + "('";
        if (js == null || !js.startsWith(prefix)) {
            return null;
        }
        return JSON.parseObject(js.substring(prefix.length(), js.length() - 2).replace("\\'", "'"));
    }
}
