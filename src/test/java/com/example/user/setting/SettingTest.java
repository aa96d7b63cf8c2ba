/*
 * Exercises the settings screen opened from the mine tab's right button. The contact row dials the
 * shown number, the agreement row opens a web page, and the cache row shows and then clears the
 * size of a file written before start. A password change is refused for a wrong old password and,
 * once accepted, clears the token and opens login. Logging out and an expired session both end on
 * the login screen with the saved token emptied. openSettings brings the first three tests to the
 * settings screen and passes the main screen to cover before returning.
 */
package com.example.user.setting;

import static com.example.user.login.Accounts.cover;
import static com.example.user.login.Accounts.logInWithCode;
import static com.example.user.login.Accounts.mine;
import static com.example.user.login.Accounts.uncover;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.example.user.fragment.MineFragment;
import com.example.user.login.LoginActivity;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.activity.draw.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.ui.dialog.EasyAlertDialog;
import shop.host.Phone;

/** Settings from the mine tab: contact, agreement, cache, change password; logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTest {

    /** Logged in as user 1, from the app's start: the mine tab, then its settings button. */
    SettingActivity openSettings(MainActivity main) {
        // The nickname appears once the mine page has read the saved user info, so the tap waits
        // for it.
        MineFragment mine = mine(main);
        assertTrue(Phone.waitFor(() -> Phone.shows(mine.getView(), "小果"), 10000));
        // Forgets earlier starts so Phone.follow returns the screen this click opens.
        Phone.forgetStarts();
        mine.right_button.performClick();
        SettingActivity settings = (SettingActivity) Phone.follow(10000);
        assertNotNull(settings);
        cover(main);
        return settings;
    }

    @Test
    public void contactAgreementAndCacheRowsWork() throws Exception {
        // Writes 3072 bytes into the cache directory before the app starts; 3072 / 1024 gives the
        // 3.00KB the cache row is expected to show.
        try (FileOutputStream out = new FileOutputStream(new File(Phone.app().getCacheDir(), "pictures.tmp"))) {
            out.write(new byte[3072]);
        }
        loggedInAs(1);
        SettingActivity settings = openSettings(startMain());

        assertEquals("4000000000", settings.tv_contact_phone.getText().toString());
        settings.layout_contact_us.performClick();
        Intent dial = Phone.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // The agreement row needs the screen's newsBean to have loaded; the field is read by
        // reflection and waited for before the click.
        assertTrue(Phone.waitFor(() -> ReflectionHelpers.getField(settings, "newsBean") != null, 10000));
        settings.layout_agreement.performClick();
        WebViewActivity agreement = (WebViewActivity) Phone.follow(10000);
        // The agreement is expected as inline HTML, so its URL starts with the data scheme.
        assertTrue(agreement.webViewBean.getDrawUrl().startsWith("data:text/html"));

        assertEquals("3.00KB", settings.tv_cache.getText().toString());
        settings.layout_clear_cache.performClick();
        ((EasyAlertDialog) dialogShowing("确定情况缓存？")).positiveButton.performClick();
        // After the confirm, the cache row is expected to read "0K".
        assertEquals("0K", settings.tv_cache.getText().toString());
    }

    @Test
    public void changedPasswordAsksToLogInAgain() throws Exception {
        // Stores a known password for user 1, so the first attempt with a different old password
        // is refused.
        server.find("users", "userId", 1).put("password", "xiaoguo88");
        loggedInAs(1);
        SettingActivity settings = openSettings(startMain());
        settings.layout_change_password.performClick();
        ChangePasswordActivity change = (ChangePasswordActivity) Phone.follow(10000);

        change.edit_pass_old.setText("xiaoguo00");
        change.edit_pass_new.setText("guoguo66");
        change.edit_pass_renew.setText("guoguo66");
        change.btn_next.performClick();
        assertTrue(toasted("原密码错误"));
        // A refused change keeps the screen open, so the same fields can be corrected and sent
        // again.
        assertFalse(change.isFinishing());

        change.edit_pass_old.setText("xiaoguo88");
        change.btn_next.performClick();
        assertTrue(toasted("修改成功，返回登录"));
        assertTrue(change.isFinishing());
        assertEquals("guoguo66", server.find("users", "userId", 1).getString("password"));
        // A successful change empties the saved token, and the next screen started is login.
        assertTrue(TextUtils.isEmpty(AppPrefs.getToken()));
        assertTrue(Phone.follow(10000) instanceof LoginActivity);
    }

    @Test
    public void logOutFromSettingsShowsTheLoginScreen() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        SettingActivity settings = openSettings(main);

        settings.btn_login_out.performClick();
        ((EasyAlertDialog) dialogShowing("确定退出登录？")).positiveButton.performClick();

        Activity login = Phone.follow(10000);
        assertTrue(login instanceof LoginActivity);
        assertTrue(TextUtils.isEmpty(AppPrefs.getToken()));
        assertNull(AppPrefs.getUserInfo());
        login.finish();
        settings.finish();
        // With login and settings finished, the main screen comes back and the mine page must show
        // the logged-out prompt.
        uncover(main);
        assertTrue(Phone.waitFor(() -> Phone.shows(mine(main).getView(), "请先登录"), 10000));
    }

    @Test
    public void everyExpiredSessionShowsTheLoginScreen() throws Exception {
        ApiRequests.setCachedValue(0); // a fresh app process
        loggedInAs(1);
        // Emptying the server's tokens makes the saved token unknown, so the first request after
        // start is refused and the app opens login.
        server.state.getJSONObject("tokens").clear();
        MainActivity main = startMain();
        LoginActivity login = (LoginActivity) Phone.follow(10000);
        assertNotNull(login);
        assertTrue(TextUtils.isEmpty(AppPrefs.getToken()));
        cover(main);
        // Logging in by code gives the server a new token and the app a new session.
        logInWithCode(server, login, "13800000001");
        uncover(main);
        assertTrue(Phone.waitFor(() -> Phone.shows(mine(main).getView(), "小果"), 10000));

        // the new session expires too
        main.rbHome.setChecked(true);
        // The new token becomes unknown as well; after the main screen goes through cover and
        // uncover, login is expected to start again.
        server.state.getJSONObject("tokens").clear();
        cover(main);
        uncover(main);
        assertTrue(Phone.follow(10000) instanceof LoginActivity);
        assertTrue(TextUtils.isEmpty(AppPrefs.getToken()));
    }
}
