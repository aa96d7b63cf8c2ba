/*
 * Drives the team leader's refund review screen under Robolectric against the fake server that
 * PartnerTest provides. tab selects a pager page and returns that page's fragment, and review
 * opens the pear row's detail screen from it and checks that detail. Each test then agrees to or
 * refuses the refund, and reads the server's stored refund or order to confirm the result. Both
 * tests begin on the same stored refund, id 101, which is listed in tab 0.
 */
package com.example.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.user.R;
import com.syvenex.guoshuda.PartnerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** The team leader reviews the buyers' refund requests: three tabs, the detail, agree / refuse, delete. */
@RunWith(RobolectricTestRunner.class)
public class ChiefRefundOrderActivityTest extends PartnerTest {

    /**
     * Moves the pager first so the page's fragment exists, then picks the fragment whose
     * refundAplStatus equals the index, so tab 1 holds status 1; get() throws
     * NoSuchElementException if no such fragment has been created.
     */
    static ChiefRefundOrderFragment tab(ChiefRefundOrderActivity refunds, int index) {
        refunds.viewPager.setCurrentItem(index);
        return (ChiefRefundOrderFragment) refunds.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChiefRefundOrderFragment && ((ChiefRefundOrderFragment) f).refundAplStatus == index)
                .findFirst().get();
    }

    JSONObject refund() {
        // Read again after each action, because the assertions check the server's stored copy and
        // not what the screen shows.
        return server.find("refunds", "id", 101);
    }

    /** From the tab's row showing the goods, "去审核" to the detail screen. */
    ChiefRefundOrderDetailActivity review(ChiefRefundOrderFragment waiting) {
        // The list loads asynchronously, so the row is waited for before its price and button are
        // read.
        assertTrue(Phone.waitFor(() -> row(waiting.rcl_list, "砀山酥梨") != null, 10000));
        View row = row(waiting.rcl_list, "砀山酥梨");
        assertTrue(Phone.shows(row, "¥7.5"));
        row.findViewById(R.id.btn_1).performClick();
        ChiefRefundOrderDetailActivity detail = (ChiefRefundOrderDetailActivity) Phone.follow(10000);
        assertNotNull(detail);
        assertTrue(Phone.waitFor(() -> "商品质量问题".equals(detail.tv_order_refundreason.getText().toString()), 10000));
        assertEquals("SO0000101", detail.tv_order_no.getText().toString());
        // ll_function holds the agree and refuse buttons; it must be visible before acting, and
        // both tests take its hiding as the sign that the action completed.
        assertEquals(View.VISIBLE, detail.ll_function.getVisibility());
        return detail;
    }

    @Test
    public void buyersRefundIsListedAndAgreed() throws Exception {
        ChiefRefundOrderActivity refunds = (ChiefRefundOrderActivity) openFromMine("售后审核");
        ChiefRefundOrderDetailActivity detail = review(tab(refunds, 0));

        detail.tv_agree.performClick();
        assertTrue(Phone.waitFor(() -> detail.ll_function.getVisibility() == View.GONE, 10000));
        // Agreeing stores refundAplStatus "1", the same value as the index of the tab the refund
        // is then expected under.
        assertEquals("1", refund().getString("refundAplStatus"));
        assertEquals(2, refund().getIntValue("statusCode"));
        ChiefRefundOrderFragment agreed = tab(refunds, 1);
        assertTrue(Phone.waitFor(() -> row(agreed.rcl_list, "砀山酥梨") != null, 10000));
    }

    @Test
    public void refusedRefundFreesTheGoodsAndCanBeDeletedFromTheList() throws Exception {
        ChiefRefundOrderActivity refunds = (ChiefRefundOrderActivity) openFromMine("售后审核");
        ChiefRefundOrderDetailActivity detail = review(tab(refunds, 0));
        detail.tv_reduce.performClick();
        assertTrue(Phone.waitFor(() -> detail.ll_function.getVisibility() == View.GONE, 10000));
        // Refusing resets the refunding count of the order's second goods line (index 1) to 0.
        assertEquals(0, server.find("orders", "ordersId", 101).getJSONArray("goods").getJSONObject(1).getIntValue("refunding"));

        ChiefRefundOrderFragment refused = tab(refunds, 2);
        assertTrue(Phone.waitFor(() -> row(refused.rcl_list, "删除售后单") != null, 10000));
        row(refused.rcl_list, "删除售后单").findViewById(R.id.btn_1).performClick();
        // Deleting only flags the refund with headDeleted for this side and empties the refused
        // tab's list.
        tap(dialogShowing("请确认是否删除售后单"), "确认删除");
        assertTrue(Phone.waitFor(() -> refused.rcl_list.getChildCount() == 0, 10000));
        assertTrue(refund().getBooleanValue("headDeleted"));
    }
}
