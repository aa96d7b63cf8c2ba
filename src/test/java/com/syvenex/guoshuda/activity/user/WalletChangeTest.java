/*
 * Covers the transfer-in history and the cash-back screen, both opened from the wallet.
 * openCashBack waits until the screen has its wallet data before any figure is read. The tests
 * check the figures and the rules dialog, and move the cash-back into the change balance. They
 * also check that an empty cash-back is refused, and that in a month with a lottery the tap opens
 * the draw page instead.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.activity.draw.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog.EasyAlertDialog;
import app.ui.dialog.RuleDialog;
import shop.host.Phone;

/** Transfer-in history and the cash-back screen: figures, rules, moving cash-back to change, the monthly draw. */
@RunWith(RobolectricTestRunner.class)
public class WalletChangeTest extends AppTest {

    @Test
    public void transferHistoryIsFilteredByTheChosenDays() throws Exception {
        WalletActivity wallet = WalletTest.openWallet(this);
        wallet.layoutTransferChangeDetails.performClick();
        TransferChangeDetailsActivity details = (TransferChangeDetailsActivity) Phone.follow(10000);

        details.tv_startTime.performClick();
        // pickDate needs the picker that the label tap just opened, so each label click must come
        // right before its pick.
        WalletTest.pickDate(2021, 5, 1);
        details.tv_endTime.performClick();
        WalletTest.pickDate(2021, 5, 31);

        // A one-month range lists two rows, in the order checked below.
        assertTrue(Phone.waitFor(() -> details.rcl_list.getChildCount() == 2, 10000));
        assertTrue(Phone.shows(details.rcl_list.getChildAt(0), "抽奖返现"));
        assertTrue(Phone.shows(details.rcl_list.getChildAt(0), "¥8.80"));
        assertTrue(Phone.shows(details.rcl_list.getChildAt(1), "红包收入"));
    }

    /**
     * Taps the cash-back entry and starts that screen, then waits for its wallet field so that
     * callers read loaded figures. It can be called again on the same wallet to get a fresh
     * screen.
     */
    static ChangeActivity openCashBack(WalletActivity wallet) {
        wallet.layoutWithdrawal.performClick();
        ChangeActivity change = (ChangeActivity) Phone.follow(10000);
        assertTrue(Phone.waitFor(() -> change.wallet != null, 10000));
        return change;
    }

    @Test
    public void cashBackShowsTheFiguresAndMovesToTheChange() throws Exception {
        ChangeActivity change = openCashBack(WalletTest.openWallet(this));
        assertEquals("150.00元", change.tvThisMouthConsumption.getText().toString());
        assertEquals("50.00", change.tvNeedConsumption.getText().toString());
        // These values agree with a 200 monthly threshold: 200 − 150 leaves 50.00 still needed,
        // and 150 / 200 is 75 percent.
        assertEquals(75, change.bottomProgressbar.getProgress());
        assertEquals("2680.00元", change.tvYearConsumption.getText().toString());
        assertEquals("66.00元", change.tvYearConsumptionWithdrawalNum.getText().toString());

        change.top_bar.rightButton.performClick();
        RuleDialog rules = WalletTest.shown(RuleDialog.class);
        assertTrue(Phone.shows(rules.getWindow().getDecorView(), "每月消费满200元"));
        rules.closeButton.performClick();

        // The 12.80 shown here is the amount moved once the confirm is pressed.
        assertEquals("12.80元", change.tvWithdrawalNum.getText().toString());
        change.tvWithdrawal.performClick();
        WalletTest.shown(EasyAlertDialog.class).positiveButton.performClick();
        // After the move, the cash-back shown drops to 0.00.
        assertTrue(Phone.waitFor(() -> change.tvWithdrawalNum.getText().toString().equals("0.00元"), 10000));
        EasyAlertDialog done = WalletTest.shown(EasyAlertDialog.class);
        assertTrue(Phone.shows(done.getWindow().getDecorView(), "零钱转入成功"));
        JSONObject account = server.find("wallets", "userId", 1);
        // The change balance goes from 128.50 to 128.50 + 12.80 = 141.30, and setScale(2) makes it
        // compare as a two-decimal string.
        assertEquals("141.30", account.getBigDecimal("change").setScale(2).toPlainString());
        assertEquals("12.80", server.find("changeTransfers", "id", 4).getString("money"));
    }

    @Test
    public void withoutCashBackNothingMovesAndInADrawMonthTheDrawOpens() throws Exception {
        // Both values are changed before any screen opens, so the screens load them.
        server.find("wallets", "userId", 1).put("thisMonthCashBack", 0);
        server.state.getJSONObject("walletConfig").put("monthlyLottery", true);
        WalletActivity wallet = WalletTest.openWallet(this);
        ChangeActivity change = openCashBack(wallet);
        change.tvWithdrawal.performClick();
        assertTrue(toasted("您还没有返现金额,不能转零钱哦!"));
        // Besides the toast, nothing is started, so the refusal never reaches the draw page.
        assertNull(Phone.nextStarted());

        // A fresh cash-back screen is opened after this change so that it loads 9.9; the earlier
        // screen still holds 0.
        server.find("wallets", "userId", 1).put("thisMonthCashBack", 9.9);
        ChangeActivity drawMonth = openCashBack(wallet);
        drawMonth.tvWithdrawal.performClick();
        WebViewActivity draw = (WebViewActivity) Phone.follow(10000);
        assertNotNull(draw);
        // The draw page is opened with type 3 and the lottery page under the server's base URL.
        assertEquals(3, draw.webViewBean.getType());
        assertEquals(server.baseUrl + "/files/luckdraw.html", draw.webViewBean.getDrawUrl());
    }
}
