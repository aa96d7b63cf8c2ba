/*
 * Drives the real login screens on Robolectric against the test server and helpers inherited from
 * AppTest (server, startMain, loggedInAs, toasted, dialogShowing). Each test starts the main
 * screen, reaches login through the Accounts helpers, types into the screens' fields and clicks
 * their buttons. It then checks the stored token or user info in AppPrefs, the server's state, and
 * finally the text on the mine tab. UMShareAPI's test hooks decide whether WeChat counts as
 * installed and which user it returns.
 */
package com.example.user.login;

import static com.example.user.login.Accounts.logInWithCode;
import static com.example.user.login.Accounts.mine;
import static com.example.user.login.Accounts.openLogin;
import static com.example.user.login.Accounts.smsCode;
import static com.example.user.login.Accounts.uncover;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.example.user.fragment.MineFragment;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.config2.AppPrefs;
import app.ui.dialog.EasyAlertDialog;
import shop.host.Phone;

/** Logging in from the mine tab: SMS code, password, WeChat + bound phone, forgotten password, set password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /**
     * Without this reset the WeChat user and install flag set by one test would carry into the
     * next.
     */
    @After
    public void noSignInUser() {
        UMShareAPI.setUserForTests(SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.setInstalledForTests(SHARE_MEDIA.WEIXIN, false);
    }

    /** Types the phone, asks for the code and waits for the code step. */
    static void askCode(LoginActivity login, String phone) {
        login.edit_phone.setText(phone);
        login.btn_login.performClick();
        // Waiting on the subtitle text confirms the screen names the phone the code was sent to,
        // not just that it changed step.
        assertTrue(Phone.waitFor(() -> Phone.shows(login.title_sub, "验证码已发送至 " + phone), 10000));
    }

    /** Back on the main screen after logging in: the mine tab shows the user. */
    static void minePageShows(MainActivity main, String... texts) {
        // Resumes the main screen that Accounts.openLogin paused when the login screen opened over
        // it.
        uncover(main);
        MineFragment mine = mine(main);
        for (String text : texts) {
            // The failure message is the tab's visible text, so a failing run shows what was there
            // instead.
            assertTrue(Phone.visibleText(mine.getView()).toString(), Phone.waitFor(() -> Phone.shows(mine.getView(), text), 10000));
        }
    }

    @Test
    public void codeLoginShowsTheUserOnTheMinePage() throws Exception {
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);

        askCode(login, "13800000001");
        // The resend label counts down; its ending shows the countdown started once the code was
        // sent.
        assertTrue(Phone.waitFor(() -> login.tv_resend.getText().toString().endsWith("S重新获取"), 10000));
        // The code is read from the server's record under the key "login:" plus the phone, the
        // same key the server stored when sending.
        login.edit_code.setText(smsCode(server, "login", "13800000001"));
        login.btn_login.performClick();

        assertTrue(Phone.waitFor(login::isFinishing, 10000));
        // Success is checked three ways: a token is stored, the user info holds the server's
        // nickname, and the mine tab shows it.
        assertFalse(TextUtils.isEmpty(AppPrefs.getToken()));
        assertEquals("小果", AppPrefs.getUserInfo().getUser().getNickName());
        minePageShows(main, "小果", "13800000001");
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        askCode(login, "13800000001");
        String code = smsCode(server, "login", "13800000001");

        // Chooses between two fixed codes so the typed code can never equal the one the server
        // sent.
        login.edit_code.setText(code.equals("000000") ? "111111" : "000000");
        login.btn_login.performClick();

        // The toast carries the server's error text; the screen stays open and no token is stored.
        assertTrue(toasted("验证码错误"));
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(AppPrefs.getToken()));
        // the right code still works after a wrong one
        login.edit_code.setText(code);
        login.btn_login.performClick();
        assertTrue(Phone.waitFor(login::isFinishing, 10000));
    }

    @Test
    public void codeLoginOfANewPhoneMakesTheAccount() throws Exception {
        MainActivity main = startMain();
        logInWithCode(server, openLogin(main), "13912345678");

        // A phone unknown to the server gets a new user record; the expected nickname is built
        // from the last four digits, so a phone ending 5678 shows as 用户5678.
        assertNotNull(server.find("users", "phone", "13912345678"));
        minePageShows(main, "用户5678", "13912345678");
    }

    @Test
    public void passwordLoginShowsTheUser() throws Exception {
        // Sets user 2's password on the server before the app starts, so the first attempt with a
        // different password is refused.
        server.find("users", "userId", 2).put("password", "qing2024");
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        // The top bar's right text switches to password login, and the code login screen finishes
        // as the new one opens.
        login.top_bar.rightText.performClick();
        LoginByPassActivity byPass = (LoginByPassActivity) Phone.follow(10000);
        assertTrue(login.isFinishing());

        byPass.edit_phone.setText("13800000002");
        // Differs from the stored password in one character, so this attempt must fail with the
        // wrong-credentials toast.
        byPass.edit_pass.setText("qing2023");
        byPass.btn_login.performClick();
        assertTrue(toasted("手机号或密码错误"));
        assertFalse(byPass.isFinishing());

        byPass.edit_pass.setText("qing2024");
        byPass.btn_login.performClick();
        assertTrue(Phone.waitFor(byPass::isFinishing, 10000));
        minePageShows(main, "阿青", "13800000002");
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhone() throws Exception {
        UMShareAPI.setInstalledForTests(SHARE_MEDIA.WEIXIN, true);
        // WeChat sign-in will return this unionid; no server user has it yet, so the app must bind
        // a phone.
        UMShareAPI.setUserForTests(SHARE_MEDIA.WEIXIN, Collections.singletonMap("unionid", "wx-union-7"));
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);

        login.iv_wx_login.performClick();
        BindPhoneActivity bind = (BindPhoneActivity) Phone.follow(10000);
        assertNotNull(bind);
        bind.edit_phone.setText("13922223333");
        bind.btn_login.performClick();
        assertTrue(Phone.waitFor(() -> bind.step == 1, 10000));
        // Binding uses the "register" SMS event, not "login", so the code is looked up under that
        // key.
        bind.edit_code.setText(smsCode(server, "register", "13922223333"));
        bind.btn_login.performClick();

        // The flow ends only when the dialog's button is pressed; the asserts after it check which
        // screens that closed.
        EasyAlertDialog done = (EasyAlertDialog) dialogShowing("绑定成功");
        done.positiveButton.performClick();
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
        // The server keeps the unionid and the bound phone in one user record.
        JSONObject user = server.find("users", "wxUnionid", "wx-union-7");
        assertEquals("13922223333", user.getString("phone"));
        minePageShows(main, "13922223333");
    }

    @Test
    public void boundWeChatAccountLogsStraightIn() throws Exception {
        // Gives existing user 2 this unionid, so WeChat login finds the account and no phone
        // binding is needed.
        server.find("users", "userId", 2).put("wxUnionid", "wx-union-2");
        UMShareAPI.setInstalledForTests(SHARE_MEDIA.WEIXIN, true);
        UMShareAPI.setUserForTests(SHARE_MEDIA.WEIXIN, Collections.singletonMap("unionid", "wx-union-2"));
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);

        login.iv_wx_login.performClick();

        assertTrue(Phone.waitFor(login::isFinishing, 10000));
        // No further screen was started: the app logged in without showing the bind screen.
        assertEquals(null, Phone.nextStarted());
        minePageShows(main, "阿青");
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() throws Exception {
        // The old password is set only so the reset has something to replace; the test never logs
        // in with it.
        server.find("users", "userId", 1).put("password", "old-pass1");
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        login.top_bar.rightText.performClick();
        LoginByPassActivity byPass = (LoginByPassActivity) Phone.follow(10000);

        byPass.tv_forget_pass.performClick();
        // The forgot screen opens over the password screen, which stays open and is used again
        // after the reset.
        ForgetPasswordActivity forget = (ForgetPasswordActivity) Phone.follow(10000);
        forget.edit_phone.setText("13800000001");
        forget.btn_login.performClick();
        assertTrue(Phone.waitFor(() -> forget.step == 1, 10000));
        forget.edit_code.setText(smsCode(server, "forget", "13800000001"));
        forget.edit_password.setText("new-pass1");
        // A mismatched repeat shows a toast and keeps the screen open; the step after types a
        // matching one.
        forget.edit_password_re.setText("new-pass2");
        forget.btn_login.performClick();
        assertTrue(toasted("两次密码不一致"));
        forget.edit_password_re.setText("new-pass1");
        forget.btn_login.performClick();
        assertTrue(Phone.waitFor(forget::isFinishing, 10000));

        // Back on the still-open password screen, the new password must work where the old one was
        // stored.
        byPass.edit_phone.setText("13800000001");
        byPass.edit_pass.setText("new-pass1");
        byPass.btn_login.performClick();
        assertTrue(Phone.waitFor(byPass::isFinishing, 10000));
        minePageShows(main, "小果");
    }

    @Test
    public void setPasswordThenLogInWithIt() throws Exception {
        // Starts with user 1's token and user info already stored.
        loggedInAs(1);
        // nothing in the tree starts this screen: it is started by its intent
        SetPassActivity set = (SetPassActivity) Phone.start(new Intent(Phone.app(), SetPassActivity.class));
        set.edit_pass.setText("12345");
        set.edit_pass_re.setText("12345");
        set.btn_next.performClick();
        // "12345" is refused by the format check, while "xiaoguo88" below is accepted.
        assertTrue(toasted("请输入正确格式密码"));
        set.edit_pass.setText("xiaoguo88");
        set.edit_pass_re.setText("xiaoguo88");
        set.btn_next.performClick();
        assertTrue(Phone.waitFor(set::isFinishing, 10000));

        // another phone, where nobody has logged in
        AppPrefs.saveToken("");
        // Only the server keeps the password set above, so logging in again with it proves it was
        // saved there.
        AppPrefs.saveUserInfo(null);
        MainActivity main = startMain();
        LoginActivity login = openLogin(main);
        login.top_bar.rightText.performClick();
        LoginByPassActivity byPass = (LoginByPassActivity) Phone.follow(10000);
        byPass.edit_phone.setText("13800000001");
        byPass.edit_pass.setText("xiaoguo88");
        byPass.btn_login.performClick();
        assertTrue(Phone.waitFor(byPass::isFinishing, 10000));
        minePageShows(main, "小果");
    }
}
