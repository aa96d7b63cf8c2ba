/*
 * Tests the bridge between the app and its H5 pages, both the lottery page and the page in the
 * main screen's activity tab. Each test opens a page, makes a bridge call with page(), and checks
 * what comes back under an answer name, or what the app starts, shows or finishes. activityTab and
 * the red-envelope test drop earlier starts first, so Phone.nextStarted and nextStart only see
 * starts made by the bridge calls. Leaving the main screen is also checked to destroy the tab's
 * WebView and unregister its location and socket listeners.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.example.common.bean.PickPositionBean;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.activity.draw.WebViewActivity;
import com.syvenex.guoshuda.activity.fragment.ActivityFragment;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.websocket.WebSocketHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.config2.AppPrefs;
import app.location.LocationManager2;
import app.share.ShareDialog;
import shop.host.Phone;
import shop.server.MessageEndpoints;

/** The H5 pages (red-envelope lottery, activity-tab campaign): what each bridge call the page makes does. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest extends MessageAppTest {

    @Test
    public void redEnvelopeOpensTheLotteryPageWithItsPacket() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        // The red-envelope image has to be shown before it is tapped; until then the home screen
        // has not finished loading.
        assertTrue(Phone.waitFor(() -> home.iv_redenvelopes_image.isShown(), 10000));
        Phone.forgetStarts();

        home.iv_redenvelopes_image.performClick();
        WebViewActivity lottery = (WebViewActivity) Phone.follow(10000);
        // The lottery screen loads the activity page from the server's base URL.
        assertEquals(server.baseUrl + "/files/activity.html", shadowOf(lottery.webView).getLastLoadedUrl());
        page(lottery.webView, "getPacket", "appToJs_packet", null);
        JSONObject packet = answered(lottery.webView, "appToJs_packet");
        // The packet answer carries a count of 3 and a draw URL pointing at the same page.
        assertEquals(3, packet.getIntValue("num"));
        assertEquals(server.baseUrl + "/files/activity.html", packet.getString("drawUrl"));
    }

    /** From the start, the activity tab (on in the seed), its page. */
    ActivityFragment activityTab() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        // The tab exists only when it is switched on, which the seed does; the test fails early
        // otherwise.
        assertTrue(main.rbActivity.isShown());
        main.rbActivity.performClick();
        ActivityFragment tab = fragment(main, ActivityFragment.class);
        assertEquals(server.baseUrl + "/files/activity.html", shadowOf(tab.webView).getLastLoadedUrl());
        // Drops the starts made while the main screen opened, so later checks see only the starts
        // the bridge calls make.
        Phone.forgetStarts();
        return tab;
    }

    @Test
    public void activityTabAnswersThePagesQuestions() throws Exception {
        ActivityFragment tab = activityTab();

        page(tab.webView, "getInitData", "appToJs_init", null);
        JSONObject init = answered(tab.webView, "appToJs_init");
        // User 1's token and shop id are passed to the page.
        assertEquals("token-of-1", init.getString("token"));
        assertEquals(1, init.getIntValue("shopId"));

        page(tab.webView, "getLocation", null, null);
        JSONObject location = answered(tab.webView, "appToJs_getLocation");
        // The expected status follows whatever location is saved: 1 if one is saved, 0 if not. The
        // check holds either way.
        assertEquals(AppPrefs.getUserLocation() == null ? 0 : 1, location.getIntValue("status"));
        // later fixes go to the page too, from a second on
        assertTrue(Phone.waitFor(() -> LocationManager2.getInstance().callbacks.contains(tab), 10000));

        // The clipboard holds the whole command, marker included, and getPassword is expected to
        // hand it back unchanged.
        String command = "快来领红包 " + MessageEndpoints.MARKER + "HB2026";
        clipboardManager().setText(command);
        page(tab.webView, "getPassword", null, null);
        assertEquals(command, answered(tab.webView, "appToJs_password").getString("command"));
        page(tab.webView, "clearPassword", null, null);
        // clearPassword leaves nothing on the clipboard.
        assertNull(clipboard());
    }

    @Test
    public void leavingTheMainScreenDestroysTheTabsPage() throws Exception {
        ActivityFragment tab = activityTab();
        WebView page = tab.webView;
        page(page, "getLocation", null, null);
        // Registering the tab for location fixes first lets the test below check that leaving
        // removes it.
        assertTrue(Phone.waitFor(() -> LocationManager2.getInstance().callbacks.contains(tab), 10000));
        MainActivity main = (MainActivity) tab.getActivity();
        // Phone.leave looks the screen up in the map that Phone.start fills, so the main screen
        // must have been started through it.
        Phone.leave(main);
        // Leaving pauses, stops and destroys the main screen, and with it the tab's WebView.
        assertTrue(shadowOf(page).wasDestroyCalled());
        // nor do location fixes or socket messages reach the gone screen
        assertFalse(LocationManager2.getInstance().callbacks.contains(tab));
        assertFalse(WebSocketHandler.getInstance().listeners.contains(main));
    }

    @Test
    public void activityTabOpensWhatThePageAsksFor() throws Exception {
        ActivityFragment tab = activityTab();
        MainActivity main = (MainActivity) tab.getActivity();

        JSONObject point = new JSONObject();
        // The point string is passed to the page call as its argument.
        point.put("arg", "116.38,39.905");
        page(tab.webView, "jumpToPointList", null, point);
        Intent picker = Phone.nextStarted();
        // The bridge call starts the pickup-point picker.
        assertEquals("com.example.user.order.PickPositionActivity", picker.getComponent().getClassName());
        PickPositionBean chosen = new PickPositionBean();
        chosen.setId(2);
        chosen.setPointName("西门自提点");
        // The picker's result is delivered to the main screen hosting the tab, with the chosen
        // point in the data extra; the page then gets its name back.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", chosen));
        assertEquals("西门自提点", answered(tab.webView, "appToJs_selectedPoint").getString("pointName"));

        JSONObject share = new JSONObject();
        share.put("title", "一起抢红包");
        share.put("content", "邀好友领现金");
        share.put("platformType", 1);
        page(tab.webView, "toShare", null, share);
        // A share request opens the share dialog.
        assertNotNull(shown(ShareDialog.class));

        page(tab.webView, "toOpen", null, null);
        assertEquals("weixin://", Phone.nextStarted().getData().toString());

        page(tab.webView, "callLoginVC", null, null);
        // The login screen may start a little later, so this waits up to 1000 ms for it.
        assertEquals("com.example.user.login.LoginActivity", nextStart(1000).getComponent().getClassName());
    }

    @Test
    public void lotteryPageLeavesForWhatItAsks() throws Exception {
        loggedInAs(1);
        startMain();
        com.example.common.bean.WebViewBean bean = new com.example.common.bean.WebViewBean(server.baseUrl + "/files/activity.html");
        bean.setOrdersId(4);
        bean.setType(2);
        // Opens the lottery screen through its route with a bean carrying order id 4 and type 2.
        // follow then starts it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean", bean).navigation();
        WebViewActivity draw = (WebViewActivity) Phone.follow(10000);
        Phone.forgetStarts();

        page(draw.webView, "getOrdersId", "appToJs_orders", null);
        assertEquals(4, answered(draw.webView, "appToJs_orders").getIntValue("ordersId"));

        JSONObject record = new JSONObject();
        record.put("recordId", 7);
        // helpNext passes the record id through to the assist-order screen in RECORD_ID.
        page(draw.webView, "helpNext", null, record);
        Intent redeem = Phone.nextStarted();
        assertEquals("com.example.user.order.CreateAssistOrderActivity", redeem.getComponent().getClassName());
        assertEquals(7, redeem.getIntExtra("RECORD_ID", 0));

        JSONObject wallet = new JSONObject();
        wallet.put("isReturn", 1);
        wallet.put("code", "1009");
        // jumpToWallet opens the wallet and closes the lottery screen.
        page(draw.webView, "jumpToWallet", null, wallet);
        assertEquals("com.syvenex.guoshuda.activity.user.WalletActivity", nextStart(1000).getComponent().getClassName());
        assertTrue(draw.isFinishing());
    }

    @Test
    public void navBackLeavesThePage() throws Exception {
        loggedInAs(1);
        startMain();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/webviewactivity")
                .withObject("webViewBean", new com.example.common.bean.WebViewBean(server.baseUrl + "/files/activity.html")).navigation();
        WebViewActivity page = (WebViewActivity) Phone.follow(10000);
        assertFalse(page.isFinishing());
        // navBack finishes the screen that hosts the page.
        page(page.webView, "navBack", null, null);
        assertTrue(page.isFinishing());
    }
}
