/*
 * Opens the wallet as user 1 from the main screen's mine tab and tests the balance, withdrawals
 * and the withdrawal history's date filter. openWallet, openWithdraw, tapText and pickDate are
 * also used by the other wallet tests in this package. A withdrawal goes through the confirm
 * dialog, the server's answer, and a result dialog, and then the new balance shows on the withdraw
 * screen and in the history. Date ranges are set by tapping a label and then calling pickDate for
 * the picker it opened.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.user.fragment.MineFragment;
import com.example.user.order.Screens;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import app.ui.dialog.EasyAlertDialog;
import app.ui.dialog.WithdrawDialog;
import shop.host.Phone;

/** The wallet from the mine page's banner: balance, withdrawal, withdrawal history and its date filter. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {

    /** Logged in as user 1, from the app's start: the mine tab, then its wallet banner. */
    static WalletActivity openWallet(AppTest test) throws Exception {
        // Logs in as user 1 before the app starts, so the mine tab loads that user's data.
        test.loggedInAs(1);
        MainActivity main = test.startMain();
        main.rbMine.setChecked(true);
        // Finds the mine fragment among those the main screen holds; get() throws if none is
        // there.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // Waits up to 10 s for the wallet entry to be shown before it is tapped.
        assertTrue(Phone.waitFor(() -> Phone.shows(mine.rlv_function, "我的钱包"), 10000));
        // Drops the starts made while the app opened, so follow below takes the banner tap's
        // start.
        Phone.forgetStarts();
        tapText(mine.rlv_function, "我的钱包");
        WalletActivity wallet = (WalletActivity) Phone.follow(10000);
        assertNotNull(wallet);
        return wallet;
    }

    /** Clicks the shown view (a row, a tile) that holds the text. */
    static void tapText(ViewGroup parent, String text) {
        // Only direct children are tried, each with its whole subtree checked by shows, and the
        // first match is clicked.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (Phone.shows(child, text)) {
                child.performClick();
                return;
            }
        }
        // On no match, the failure message lists every shown text under parent.
        throw new AssertionError("nothing shows " + text + " in " + Phone.visibleText(parent));
    }

    /** Picks the day in the date picker the screen shows and confirms it. */
    static void pickDate(int year, int month, int day) {
        // Needs a DatePickerDialog showing; the assert fails early when no label tap opened one.
        DatePickerDialog picker = Screens.shown(DatePickerDialog.class);
        assertNotNull(picker);
        // Months count from 0 in the picker, so month 5 is passed as 4.
        picker.getDatePicker().updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition never holds, so this runs the main looper for about 300 ms and then
        // returns false, giving the screen time to react to the pick.
        Phone.waitFor(() -> false, 300);
    }

    @Test
    public void walletBannerShowsTheBalance() throws Exception {
        WalletActivity wallet = openWallet(this);

        // The seeded change balance for user 1 is 128.50.
        assertTrue(Phone.waitFor(() -> wallet.tvWalletNum.getText().toString().equals("128.50"), 10000));
    }

    static WithDrawActivity openWithdraw(WalletActivity wallet) {
        wallet.tvWithdrawal.performClick();
        WithDrawActivity withdraw = (WithDrawActivity) Phone.follow(10000);
        // Waits until both the bound WeChat account and the balance are on screen, so callers
        // start from a loaded withdraw screen.
        assertTrue(Phone.waitFor(() -> withdraw.tv_bind_wx.getText().toString().equals("微信(小果)"), 10000));
        assertTrue(Phone.waitFor(() -> withdraw.tv_account_money.getText().toString().equals("当前零钱余额128.50元"), 10000));
        return withdraw;
    }

    @Test
    public void withdrawalLowersTheBalanceAndIsInTheHistory() throws Exception {
        WalletActivity wallet = openWallet(this);
        WithDrawActivity withdraw = openWithdraw(wallet);
        // WeChat is the method chosen when the screen opens.
        assertEquals(WithDrawActivity.TYPE_WX, withdraw.payType);

        withdraw.edit_money.setText("20.5");
        withdraw.btn_send.performClick();
        Screens.shown(EasyAlertDialog.class).positiveButton.performClick();
        assertTrue(Phone.waitFor(() -> Screens.shown(WithdrawDialog.class) != null, 10000));
        WithdrawDialog done = Screens.shown(WithdrawDialog.class);
        // The dialog title repeats the amount as typed, "20.5", with no padding.
        assertEquals("¥20.5", done.titleView.getText().toString());
        done.positiveButton.performClick();
        // 128.50 − 20.50 = 108.00 is the balance shown once the result dialog is closed.
        assertTrue(Phone.waitFor(() -> withdraw.tv_account_money.getText().toString().equals("当前零钱余额108.00元"), 10000));

        wallet.layoutWithdrawalDetails.performClick();
        WithdrawalDetailsActivity details = (WithdrawalDetailsActivity) Phone.follow(10000);
        // The history shows the amount padded to two decimals and negative.
        assertTrue(Phone.waitFor(() -> Phone.shows(details.rcl_list, "-20.50"), 10000));
        assertTrue(Phone.shows(details.rcl_list, "提现到微信"));
    }

    @Test
    public void tooLargeOrZeroAmountIsRefused() throws Exception {
        WithDrawActivity withdraw = openWithdraw(openWallet(this));

        // 128.51 is one cent over the 128.50 balance, so the server refuses it after the confirm.
        withdraw.edit_money.setText("128.51");
        withdraw.btn_send.performClick();
        Screens.shown(EasyAlertDialog.class).positiveButton.performClick();
        assertTrue(toasted("提现金额超出可提现余额"));
        // stripTrailingZeros turns the stored 128.50 into 128.5, so the balance is checked as
        // unchanged.
        assertEquals("128.5", server.find("wallets", "userId", 1).getBigDecimal("change").stripTrailingZeros().toPlainString());

        withdraw.edit_money.setText("0");
        // A zero amount gets a toast straight away, with no confirm dialog to press.
        withdraw.btn_send.performClick();
        assertTrue(toasted("请输入正确金额"));
        // The withdrawals array is expected to hold 4 rows, so neither refused attempt is meant to
        // add one.
        assertEquals(4, server.state.getJSONArray("withdrawals").size());
    }

    @Test
    public void withdrawalHistoryIsFilteredByTheChosenDays() throws Exception {
        // The first day of the previous month, taken from today, so the added row always falls
        // into a month that has passed.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        // Cloned so that row 2 in the seed stays as it was; the copy gets a new id, amount and
        // date.
        JSONObject row = (JSONObject) server.find("withdrawals", "id", 2).clone();
        row.put("id", server.nextId("withdrawals", "id"));
        row.put("money", "12.00");
        // LocalDate prints as year-month-day, and a time is appended to give the createDate format
        // of the other rows.
        row.put("createDate", lastMonth.withDayOfMonth(15) + " 10:00:00");
        server.state.getJSONArray("withdrawals").add(row);
        WalletActivity wallet = openWallet(this);
        wallet.layoutWithdrawalDetails.performClick();
        WithdrawalDetailsActivity details = (WithdrawalDetailsActivity) Phone.follow(10000);
        // Always waits the full 500 ms, then expects an empty list for the range the screen starts
        // with, even though last month now has a row.
        Phone.waitFor(() -> false, 500);
        assertEquals(0, details.rcl_list.getChildCount());

        details.tv_startTime.performClick();
        pickDate(lastMonth.getYear(), lastMonth.getMonthValue(), 1);
        details.tv_endTime.performClick();
        // lengthOfMonth gives 28 to 31, so the range covers the whole of last month.
        pickDate(lastMonth.getYear(), lastMonth.getMonthValue(), lastMonth.lengthOfMonth());
        assertEquals(lastMonth.toString(), details.tv_startTime.getText().toString());
        assertTrue(Phone.waitFor(() -> details.rcl_list.getChildCount() == 1, 10000));
        // Only the added 12.00 row falls in that month.
        assertTrue(Phone.shows(details.rcl_list, "-12.00"));

        details.tv_startTime.performClick();
        pickDate(2021, 5, 1);
        details.tv_endTime.performClick();
        pickDate(2021, 5, 31);
        assertEquals("2021-05-31", details.tv_endTime.getText().toString());
        assertTrue(Phone.waitFor(() -> details.rcl_list.getChildCount() == 2, 10000));
        assertTrue(Phone.shows(details.rcl_list.getChildAt(0), "-20.00"));
        assertTrue(Phone.shows(details.rcl_list.getChildAt(1), "提现到支付宝"));
        // The 50.00 withdrawal is not in this month and must be left out.
        assertFalse(Phone.shows(details.rcl_list, "-50.00"));
    }
}
