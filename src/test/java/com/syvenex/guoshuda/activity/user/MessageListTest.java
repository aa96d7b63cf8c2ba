/*
 * Checks the message screens under Robolectric: categories on the message tab, a category's list,
 * the screen each message type opens, deleting messages, and a tapped push notification. Tests add
 * messages through MessageEndpoints.notify before the screens load, then reach the list through
 * openCategory. Before each tap they call Phone.forgetStarts, so nextStart and follow return only
 * the activity that tap started.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.user.order.Screens;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.MessageFragment;
import com.syvenex.guoshuda.receiver.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.NotificationMessage;
import shop.host.Phone;
import shop.server.MessageEndpoints;

/** Messages: categories on tab 3, a category's list, what a message opens, deleting; a tapped push (its banner JSON). */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest extends MessageAppTest {

    /** From the start: the message tab, a category, its list. */
    MessageListActivity openCategory(String category, String newest) throws Exception {
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        main.rbMessage.setChecked(true);
        MessageFragment messages = fragment(main, MessageFragment.class);
        // Starts recorded so far are dropped, so follow below returns the list opened by the
        // category tap.
        Phone.forgetStarts();
        // Waiting for the newest message first means the categories have loaded, including any
        // message notified just before.
        waitForRow(messages.rcv_message, newest);
        row(messages.rcv_message, category).performClick();
        return (MessageListActivity) Phone.follow(10000);
    }

    @Test
    public void serversOrderMessageShowsUnderItsCategoryAndOpensItsOrder() throws Exception {
        loggedInAs(2);
        // what the order group calls when an order's status changes
        MessageEndpoints.notify(server, 2, "20", "订单已签收", "您的订单SO0000004已签收", 4, 0);
        MessageListActivity list = openCategory("订单通知", "订单已签收");
        assertEquals("订单通知", list.top_bar.title.getText().toString());
        // A message already in the server's data shows next to the newly notified one.
        assertTrue(Phone.shows(waitForRow(list.rcv_message, "订单已发货"), "您的订单SO0000003已发货"));
        Phone.forgetStarts();

        waitForRow(list.rcv_message, "您的订单SO0000004已签收").findViewById(R.id.cls_content).performClick();
        Intent order = nextStart(1000);
        assertEquals("com.example.user.order.OrderDetailActivity", order.getComponent().getClassName());
        assertEquals(4, order.getIntExtra("orderId", 0));
        // The recorded intent is actually started, and the detail it opens must show the order
        // number from message 4.
        Activity detail = Phone.start(order);
        assertTrue(Phone.waitFor(() -> Phone.shows(detail.getWindow().getDecorView(), "SO0000004"), 10000));
    }

    @Test
    public void eachMessageTypeOpensItsScreen() throws Exception {
        loggedInAs(3);
        // Types "10", "30" and "50" open the refund detail, the wallet and the chief's refund
        // detail; the seventh argument, 21 or 22, comes back as a string extra.
        MessageEndpoints.notify(server, 3, "10", "退款已处理", "退款单A", 0, 21);
        MessageEndpoints.notify(server, 3, "30", "返现到账", "零钱到账", 0, 0);
        MessageEndpoints.notify(server, 3, "50", "团员申请退款", "退款单B", 0, 22);
        MessageListActivity list = openCategory("订单通知", "团员申请退款");
        Phone.forgetStarts();

        waitForRow(list.rcv_message, "退款单A").findViewById(R.id.cls_content).performClick();
        Intent refund = nextStart(1000);
        assertEquals("com.example.user.order.RefundOrderDetailActivity", refund.getComponent().getClassName());
        assertEquals("21", refund.getStringExtra("orderGoodsId"));
        row(list.rcv_message, "零钱到账").findViewById(R.id.cls_content).performClick();
        assertEquals("com.syvenex.guoshuda.activity.user.WalletActivity", nextStart(1000).getComponent().getClassName());
        row(list.rcv_message, "退款单B").findViewById(R.id.cls_content).performClick();
        Intent chief = nextStart(1000);
        assertEquals("com.example.user.order.ChiefRefundOrderDetailActivity", chief.getComponent().getClassName());
        // The chief screen's extra key is spelled ordersGoodsId, unlike orderGoodsId on the plain
        // refund screen.
        assertEquals("22", chief.getStringExtra("ordersGoodsId"));
        // the detail link of an order message opens the order too
        row(list.rcv_message, "您的订单SO0000002已完成，欢迎评价。").findViewById(R.id.tv_check_detail).performClick();
        // A message already on the server opens order 2 from its detail link rather than from its
        // body.
        assertEquals(2, nextStart(1000).getIntExtra("orderId", 0));
    }

    @Test
    public void messagesAreDeletedOneOrAllSelected() throws Exception {
        loggedInAs(3);
        MessageEndpoints.notify(server, 3, "30", "返现到账", "零钱到账", 0, 0);
        MessageEndpoints.notify(server, 3, "30", "返现到账", "又一笔零钱", 0, 0);
        MessageListActivity list = openCategory("订单通知", "返现到账");

        // swiped row's delete area
        waitForRow(list.rcv_message, "零钱到账").findViewById(R.id.bottom_wrapper).performClick();
        assertTrue(Phone.waitFor(() -> row(list.rcv_message, "零钱到账") == null, 10000));
        // Two messages remain after one is removed, so the category began with three messages for
        // user 3: the two just notified and one already there.
        assertEquals(2, list.messageList.size());

        // manage, select all, delete
        list.top_bar.findViewById(R.id.right_txt).performClick();
        assertTrue(list.ll_select.isShown());
        list.tv_select_all.performClick();
        assertTrue(list.messageList.stream().allMatch(m -> m.isSelected()));
        list.btn_delete.performClick();
        // After the delete, the list is empty, the recycler is hidden and the selection bar has
        // gone.
        assertTrue(Phone.waitFor(() -> list.messageList.isEmpty() && !list.rcv_message.isShown(), 10000));
        assertFalse(list.ll_select.isShown());
        // The delete reached the server: no stored message for user 3 is left.
        assertEquals(0, server.state.getJSONArray("messages").stream()
                .filter(m -> ((com.alibaba.fastjson.JSONObject) m).getIntValue("userId") == 3).count());
    }

    @Test
    public void announcementsHaveNoManageButton() throws Exception {
        loggedInAs(1);
        MessageListActivity list = openCategory("平台公告", "新人福利");
        waitForRow(list.rcv_message, "新用户下单立减3元");
        // The announcements category shows no manage text in its top bar, so its messages cannot
        // be selected or deleted there.
        assertNull(Screens.text(list.top_bar, "管理"));
    }

    @Test
    public void tappedPushOpensWhatItsBannerSays() throws Exception {
        loggedInAs(2);
        startMain();
        Phone.forgetStarts();

        NotificationMessage push = new NotificationMessage();
        // Banner extras with code "1001" and arg "1" must lead to the order detail of order 1.
        push.notificationExtras = "{\"isReturn\":1,\"code\":\"1001\",\"arg\":\"1\"}";
        // The receiver is called directly, as the push library would call it on a tap;
        // MainActivity must start first and the order detail after it.
        new PushMessageReceiver().onNotifyMessageOpened(Phone.app(), push);
        MainActivity opened = (MainActivity) Phone.follow(10000);
        assertNotNull(opened);
        Intent order = nextStart(10000);
        assertEquals("com.example.user.order.OrderDetailActivity", order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("orderId", 0));
    }
}
