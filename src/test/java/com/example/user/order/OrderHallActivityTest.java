/*
 * Exercises the courier's order hall against the fake server. One test takes order SO0000102
 * through accepting in the detail screen, then picking up and delivering with the row button.
 * Another checks that the hall lists only orders for this courier's point and turns away a pickup
 * before acceptance. A third feeds QR codes through the capture screen to receive a point's orders
 * and to deliver one. confirmRowButton and scan are the shared steps, and every check reads the
 * server's stored order by its number.
 */
package com.example.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.user.R;
import com.syvenex.guoshuda.PartnerTest;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.config.AppConstants;
import shop.host.Phone;

/** The courier's order hall (accept, pick up, deliver, call the buyer) and its QR code path. */
@RunWith(RobolectricTestRunner.class)
public class OrderHallActivityTest extends PartnerTest {

    /**
     * Looks the order up by its number in the server state, so each call sees the latest stored
     * fields.
     */
    JSONObject order(String ordersNo) {
        return server.find("orders", "ordersNo", ordersNo);
    }

    /** Taps the hall row's button once it shows the label, and confirms the question. */
    static void confirmRowButton(OrderHallActivity hall, String ordersNo, String label, String question) {
        // Waits for the row and also for its label, because the one button changes its text with
        // the order's state; without this the tap could land on the previous step's button.
        assertTrue(Phone.waitFor(() -> row(hall.rcl_list, ordersNo) != null && Phone.shows(row(hall.rcl_list, ordersNo), label), 10000));
        row(hall.rcl_list, ordersNo).findViewById(R.id.btn_1).performClick();
        tap(dialogShowing(question), "确定");
    }

    @Test
    public void orderIsAcceptedPickedUpAndDelivered() throws Exception {
        // Grants the app's call permissions before the contact tap, which is expected to start a
        // dial intent.
        shadowOf(Phone.app()).grantPermissions(AppConstants.callPermissions);
        OrderHallActivity hall = (OrderHallActivity) openFromMine("订单大厅");
        assertTrue(Phone.waitFor(() -> row(hall.rcl_list, "SO0000102") != null, 10000));
        View row = row(hall.rcl_list, "SO0000102");
        assertTrue(Phone.shows(row, "赣南脐橙"));
        row.findViewById(R.id.layout_contact).performClick();
        Intent dial = Phone.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000031", dial.getDataString());

        row.performClick();
        OrderHallDetailActivity detail = (OrderHallDetailActivity) Phone.follow(10000);
        assertTrue(Phone.waitFor(() -> "SO0000102".equals(detail.tv_order_no.getText().toString()), 10000));
        assertEquals("接单", detail.btn_1.getText().toString());
        detail.btn_1.performClick();
        tap(dialogShowing("确定接下这笔订单？"), "确定");
        // Accepting finishes the detail screen, so its finishing marks the request as done; the
        // stored distStatus is then 20.
        assertTrue(Phone.waitFor(detail::isFinishing, 10000));
        assertEquals(20, order("SO0000102").getIntValue("distStatus"));

        // Refreshes the hall so its row shows the accepted state before the pickup label is waited
        // for.
        hall.mRefreshLayout.autoRefresh();
        confirmRowButton(hall, "SO0000102", "确认取货", "确定取到这笔订单？");
        confirmRowButton(hall, "SO0000102", "确认送达", "确定送达这笔订单？");
        // A delivered order leaves the hall's list, and the server stores status 40 for it.
        assertTrue(Phone.waitFor(() -> hall.orderList.isEmpty(), 10000));
        assertEquals(40, order("SO0000102").getIntValue("status"));
    }

    @Test
    public void hallKeepsToTheCouriersPointsAndAsksToAcceptFirst() throws Exception {
        OrderHallActivity hall = (OrderHallActivity) openFromMine("订单大厅");
        // SO0000103 goes to an address near the other courier's point
        assertTrue(Phone.waitFor(() -> hall.orderList.size() == 1 && row(hall.rcl_list, "SO0000102") != null, 10000));
        // Pickup on an order that was never accepted only yields the toast, and the stored order
        // gains no distStatus field.
        confirmRowButton(hall, "SO0000102", "确认取货", "确定取到这笔订单？");
        assertTrue(Phone.waitFor(() -> "请先接单取货".equals(lastToast()), 10000));
        assertFalse(order("SO0000102").containsKey("distStatus"));

        // Gives the order to courier id 2 directly in the server state; after the pull-down
        // refresh the hall's list is empty.
        order("SO0000102").put("distStatus", 20);
        order("SO0000102").put("distCourierId", 2);
        Phone.pullDown(hall.mRefreshLayout);
        assertTrue(Phone.waitFor(() -> hall.orderList.isEmpty(), 10000));
    }

    /** Scans a code in the hall: the top bar's 扫码, the scanner, its result back to the hall. */
    static void scan(OrderHallActivity hall, String content) throws Exception {
        // Sets the content the capture screen will report before the scanner is started.
        CaptureActivity.scanForTests(content);
        Screens.tapText(hall.top_bar, "扫码");
        // The hall starts the scanner for a result; the scanner is started by hand, finishes at
        // once, and its result code and intent are handed back to the hall as the system would.
        ShadowActivity.IntentForResult asked = shadowOf(hall).getNextStartedActivityForResult();
        assertNotNull(asked);
        Activity scanner = Phone.start(asked.intent);
        assertTrue(scanner.isFinishing());
        shadowOf(hall).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scannedCodesReceiveAPointsOrdersAndDeliverOne() throws Exception {
        shadowOf(Phone.app()).grantPermissions(AppConstants.cameraStoragePermissions);
        OrderHallActivity hall = (OrderHallActivity) openFromMine("订单大厅");
        assertTrue(Phone.waitFor(() -> row(hall.rcl_list, "SO0000102") != null, 10000));

        // a code that is not the app's leaves the hall as it is
        scan(hall, "hello");
        assertFalse(hall.isFinishing());
        // A type 1 code with pointId 1 receives that point's orders: after the confirmation
        // SO0000102 shows the delivery button with distStatus 30, while SO0000103, which belongs
        // to the other point, is not touched.
        scan(hall, "{\"type\":1,\"pointId\":1}");
        tap(dialogShowing("确定收到所有订单?"), "确定");
        assertTrue(Phone.waitFor(() -> Phone.shows(row(hall.rcl_list, "SO0000102"), "确认送达"), 10000));
        assertEquals(30, order("SO0000102").getIntValue("distStatus"));
        assertFalse(order("SO0000103").containsKey("distStatus"));

        // A type 2 code names one order and must bring up its delivery dialog; the last toast
        // serves as the failure message if the dialog is missing.
        scan(hall, "{\"type\":2,\"orderNo\":\"SO0000102\"}");
        Dialog delivered = dialogShowing("确定送达这笔订单？");
        assertNotNull(lastToast(), delivered);
        tap(delivered, "确定");
        assertTrue(Phone.waitFor(() -> hall.orderList.isEmpty(), 10000));
        assertEquals(40, order("SO0000102").getIntValue("status"));
    }
}
