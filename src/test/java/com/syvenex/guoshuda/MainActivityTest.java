/*
 * Starts the app from the launcher to the main screen and checks what it shows. The checks cover
 * the agreement dialog and its saved consent, an update dialog when the server offers a newer
 * version, and a pop-up banner that opens a goods list. They also cover the home feed's server
 * data, each tab's page, a logout when the server refuses the token, and a chosen address coming
 * back to the home page. home picks the home fragment out of the main screen's fragments.
 */
package com.syvenex.guoshuda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.common.widget.NoteDialog;
import com.example.user.order.MyAddressActivity;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config2.AppPrefs;
import app.ui.dialog.BannerDialog;
import shop.host.Phone;

/** The main screen from the app's start: agreement, version, pop-ups, home feed, tabs, 401. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Expects the home fragment to be attached; get() throws if no fragment matches.
     */
    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    @Test
    public void agreementIsShownOnceAndConsentIsSaved() throws Exception {
        MainActivity main = startMain();
        NoteDialog note = shown(NoteDialog.class);
        assertNotNull(note);
        // Waits until the dialog has been laid out wider than half the screen.
        assertTrue(Phone.waitFor(() -> note.getWindow().getDecorView().getWidth() > main.getWindow().getDecorView().getWidth() / 2, 10000));

        note.btn_ok.performClick();
        assertFalse(note.isShowing());
        // Confirming saves the consent in the prefs and the agreement data is loaded.
        assertTrue(AppPrefs.isAgreementRead());
        assertNotNull(main.newsInfo.getUserAgreement());
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        // Raising the server's latest version makes the start's version check expected to offer an
        // update.
        server.state.getJSONObject("version").put("latest", "1.2.0");
        MainActivity main = startMain();
        Dialog update = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && Phone.shows(d.getWindow().getDecorView(), "发现新版本")).findFirst().orElse(null);
        assertNotNull(update);
        assertTrue(Phone.shows(update.getWindow().getDecorView(), "去更新"));
    }

    @Test
    public void popUpBannerFollowsItsCode() throws Exception {
        startMain();
        BannerDialog banner = shown(BannerDialog.class);
        assertNotNull(banner);
        // Forgets earlier starts so nextStarted returns the banner's target.
        Phone.forgetStarts();

        banner.findViewById(R.id.iv_activity_image).performClick();
        Intent next = Phone.nextStarted();
        assertEquals("com.syvenex.guoshuda.activity.goods.GoodsListActivity", next.getComponent().getClassName());
        // The banner's code yields the list type 10006 as the "type" extra; 0 is the default if
        // the extra were absent.
        assertEquals(10006, next.getIntExtra("type", 0));
    }

    @Test
    public void homeFeedShowsTheServersGoodsAndTicker() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = home(main);
        View view = home.getView();

        // On failure, the message lists all visible text in the home view.
        assertTrue(Phone.visibleText(view).toString(), Phone.shows(view, "东大街自提点"));
        assertTrue(Phone.shows(view, "补贴上海青"));
        assertTrue(Phone.shows(view, "水果"));
        assertTrue(Phone.waitFor(() -> Phone.shows(view, "红富士苹果"), 10000));
        assertTrue(Phone.waitFor(() -> Phone.shows(view, "刚刚购买了"), 10000));
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();

        main.rbClassify.setChecked(true);
        assertTrue(Phone.waitFor(() -> Phone.shows(main.vpCommon, "苹果梨"), 10000));
        main.rbCart.setChecked(true);
        // The cart tab is page index 2 of the main pager.
        assertEquals(2, main.vpCommon.getCurrentItem());
        assertTrue(Phone.waitFor(() -> Phone.shows(main.vpCommon, "为你推荐"), 10000));
        main.rbMessage.setChecked(true);
        assertTrue(Phone.waitFor(() -> Phone.shows(main.vpCommon, "平台公告"), 10000));
        main.rbMine.setChecked(true);
        // No login in this test, so the mine page asks the user to log in.
        assertTrue(Phone.waitFor(() -> Phone.shows(main.vpCommon, "请先登录"), 10000));
    }

    @Test
    public void unauthorisedAnswerLogsOut() throws Exception {
        loggedInAs(1);
        // Emptying the server's tokens makes the saved one unknown, so the server refuses it at
        // start and the app is expected to log out.
        server.state.getJSONObject("tokens").clear();
        startMain();

        Activity login = Phone.follow(10000);
        assertNotNull(login);
        assertEquals("com.example.user.login.LoginActivity", login.getClass().getName());
        assertEquals("", AppPrefs.getToken());
    }

    @Test
    public void chosenLocationComesBackAndReloadsTheFeed() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        HomeFragment home = home(main);
        Phone.forgetStarts();

        home.tv_location.performClick();
        MyAddressActivity addresses = (MyAddressActivity) Phone.follow(10000);
        // Opened from the location row, the address list carries type 1.
        assertEquals(1, addresses.type);
        assertTrue(Phone.waitFor(() -> addresses.rcv_address.getChildCount() > 0, 10000));
        addresses.rcv_address.getChildAt(0).performClick();

        // Picking an address closes the list, and the chosen name shows on the home page and in
        // the prefs.
        assertTrue(addresses.isFinishing());
        assertEquals("东大街小区", home.tv_location.getText().toString());
        assertEquals("东大街小区", AppPrefs.getUserLocation().getAddressName());
    }
}
