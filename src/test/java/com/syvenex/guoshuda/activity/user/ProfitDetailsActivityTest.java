/*
 * Drives the profit-details screen through its two date labels. pick waits for the screen's first
 * answer, then confirms a day in the date picker. The tests check the rows for a range and open an
 * order's detail from a row. They also check that a start after the end, or an end before the
 * start, is refused with a toast and leaves the label unchanged.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.example.user.order.ChiefOrderDetailActivity;
import com.syvenex.guoshuda.PartnerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shop.host.Phone;

/** The team leader's profit by date and the orders behind it. */
@RunWith(RobolectricTestRunner.class)
public class ProfitDetailsActivityTest extends PartnerTest {

    /** Once the screen's first answer is in, taps a date label and picks that day in the date picker. */
    static void pick(TextView label, int year, int month, int day) {
        ProfitDetailsActivity profit = (ProfitDetailsActivity) label.getContext();
        // Fails the test unless profitDetail is set within 10 s, so the label is never tapped
        // before the first answer arrives.
        assertTrue(Phone.waitFor(() -> profit.profitDetail != null, 10000));
        label.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 6 is passed as 5.
        picker.getDatePicker().updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work that the confirm posted, so the label text and the reload
        // happen before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profitOfADayLeadsToItsOrder() throws Exception {
        ProfitDetailsActivity profit = (ProfitDetailsActivity) openFromMine("收益明细");
        pick(profit.tv_startTime, 2021, 6, 1);
        // The start pick reloads the list, and it must hold rows before the end date narrows the
        // range.
        assertTrue(Phone.waitFor(() -> !profit.incomeList.isEmpty(), 10000));
        pick(profit.tv_endTime, 2021, 6, 1);

        assertEquals("2021-06-01", profit.tv_startTime.getText().toString());
        // Both parts must hold: one row left for the one-day range, and a row view for SO0000101,
        // which is clicked below.
        assertTrue(Phone.waitFor(() -> profit.incomeList.size() == 1 && row(profit.rcl_list, "SO0000101") != null, 10000));
        assertTrue(Phone.shows(profit.rcl_list, "¥2.73元"));
        assertTrue(Phone.shows(profit.rcl_list, "砀山酥梨"));
        row(profit.rcl_list, "SO0000101").performClick();

        // follow takes the start that the row's tap asked for and starts it, or returns null on
        // time-out, hence the null check.
        ChiefOrderDetailActivity order = (ChiefOrderDetailActivity) Phone.follow(10000);
        assertNotNull(order);
        assertTrue(Phone.waitFor(() -> "SO0000101".equals(order.tv_order_no.getText().toString()), 10000));
        assertTrue(Phone.shows(order.rcv_goods, "红富士苹果"));
    }

    @Test
    public void rangeKeepsToTheLeadersPointsAndStartStaysBeforeEnd() throws Exception {
        ProfitDetailsActivity profit = (ProfitDetailsActivity) openFromMine("收益明细");
        pick(profit.tv_startTime, 2021, 6, 1);
        assertTrue(Phone.waitFor(() -> !profit.incomeList.isEmpty(), 10000));
        pick(profit.tv_endTime, 2021, 6, 3);
        // SO0000103 (2021-06-03) is near the other leader's point
        assertTrue(Phone.waitFor(() -> profit.incomeList.size() == 2, 10000));
        // Only two of the orders in the range are kept, with SO0000102 listed ahead of SO0000101.
        assertEquals("SO0000102", profit.incomeList.get(0).getOrdersNo());
        assertEquals("SO0000101", profit.incomeList.get(1).getOrdersNo());

        // The picked start is later than the end already set, so it is refused and the label keeps
        // its earlier day.
        pick(profit.tv_startTime, 2021, 6, 4);
        assertEquals("开始时间请小于结束时间", lastToast());
        assertEquals("2021-06-01", profit.tv_startTime.getText().toString());
        pick(profit.tv_endTime, 2021, 5, 31);
        assertEquals("结束时间请大于开始时间", lastToast());
        assertEquals("2021-06-03", profit.tv_endTime.getText().toString());
    }
}
