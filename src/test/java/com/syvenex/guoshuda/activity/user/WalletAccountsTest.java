/*
 * Binds and unbinds the WeChat and Alipay withdrawal accounts on the screen reached from the
 * withdraw screen's top bar. Each test sets what the WeChat login and Alipay auth calls return,
 * taps bind or unbind, and then checks both the screen and the binding rows the server holds. The
 * @After method clears those answers, so every test starts with no WeChat client and no Alipay
 * answer.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.syvenex.guoshuda.AppTest;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.ui.dialog.EasyAlertDialog;
import shop.host.Phone;

/** Binding and unbinding the withdrawal accounts, from the withdraw screen's "管理". */
@RunWith(RobolectricTestRunner.class)
public class WalletAccountsTest extends AppTest {

    @After
    public void noAccountsFromTheStandIns() {
        // Resets the WeChat client to absent, so a bind tap in the next test gets the
        // not-installed toast unless that test sets it again.
        UMShareAPI.setInstalledForTests(SHARE_MEDIA.WEIXIN, false);
        UMShareAPI.setUserForTests(SHARE_MEDIA.WEIXIN, null);
        // With no answer set, an Alipay bind tap fails, as the second test expects before it sets
        // one.
        AuthTask.answerForTests(null);
    }

    /**
     * Goes wallet, then withdraw, then the top bar's right text, and waits until the WeChat unbind
     * button shows, which means the seeded WeChat binding has loaded.
     */
    AuthenticationActivity openAccounts() throws Exception {
        WithDrawActivity withdraw = WalletTest.openWithdraw(WalletTest.openWallet(this));
        withdraw.top_bar.rightText.performClick();
        AuthenticationActivity accounts = (AuthenticationActivity) Phone.follow(10000);
        assertTrue(Phone.waitFor(() -> accounts.tvUnbindWx.getVisibility() == View.VISIBLE, 10000));
        return accounts;
    }

    @Test
    public void weChatAccountIsUnboundAndBoundThroughTheSignIn() throws Exception {
        AuthenticationActivity accounts = openAccounts();
        assertEquals("小果", accounts.tvNameWx.getText().toString());

        accounts.tvUnbindWx.performClick();
        // Unbinding only goes ahead after the confirm dialog's positive button is pressed.
        WalletTest.shown(EasyAlertDialog.class).positiveButton.performClick();
        assertTrue(Phone.waitFor(() -> accounts.tvBindWx.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, accounts.tvNameWx.getVisibility());

        accounts.tvBindWx.performClick();
        // Binding is refused with a toast while no WeChat client is installed.
        assertTrue(toasted("手机中没有安装微信客户端!"));

        UMShareAPI.setInstalledForTests(SHARE_MEDIA.WEIXIN, true);
        Map<String, String> user = new HashMap<>();
        user.put("openid", "wx-openid-new");
        user.put("accessToken", "wx-token");
        // The openid given here is what the server should store as the account.
        UMShareAPI.setUserForTests(SHARE_MEDIA.WEIXIN, user);
        accounts.tvBindWx.performClick();
        assertTrue(Phone.waitFor(() -> accounts.tvUnbindWx.getVisibility() == View.VISIBLE, 10000));
        // The stored account is the openid, not the accessToken.
        assertEquals("wx-openid-new", server.find("withdrawBinds", "platform", "wx").getString("account"));
    }

    @Test
    public void alipayAccountIsBoundOnlyWithAnAuthCode() throws Exception {
        AuthenticationActivity accounts = openAccounts();
        assertEquals(View.VISIBLE, accounts.tvBindZfb.getVisibility());

        accounts.tvBindZfb.performClick();
        // Without an Alipay answer the bind fails and no alipay row is written.
        assertTrue(toasted("授权失败,请重试"));
        assertNull(server.find("withdrawBinds", "platform", "alipay"));

        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        // The auth_code in this result string is the value expected as the stored account, rather
        // than alipay_open_id.
        answer.put("result", "success=true&auth_code=ali-code-1&result_code=200&alipay_open_id=2088000000000001");
        AuthTask.answerForTests(answer);
        accounts.tvBindZfb.performClick();
        assertTrue(Phone.waitFor(() -> accounts.tvUnbindZfb.getVisibility() == View.VISIBLE, 10000));
        assertEquals("小果", accounts.tvNameZfb.getText().toString());
        assertEquals("ali-code-1", server.find("withdrawBinds", "platform", "alipay").getString("account"));
    }
}
