/*
 * Runs orders through checkout and payment as the user sees them. The flows cover the order
 * screen's pick-up point and quote, the pay dialog, Alipay and WeChat outcomes, the result screen
 * and its lottery dialog. The server's recorded order is compared field by field with the quoted
 * sums. Payment answers come from the test: PayTask.answerForTests for Alipay, cleared after each
 * test, and an intent built with the WeChat SDK's classes for WeChat. CartEndpoints.paid sends the
 * backend's paid notice, and the app's follow-up screens are checked after it. checkout() is the
 * shared start: a 22.7 cart with no offers, ending at the order screen with its quote loaded.
 */
package com.example.user.order;

import static com.example.user.order.Screens.answer;
import static com.example.user.order.Screens.follow;
import static com.example.user.order.Screens.tap;
import static com.example.user.order.Screens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.common.widget.PayDialog;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.CartFragment;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import shop.host.Phone;
import shop.server.CartEndpoints;

/** Placing an order, paying it, the result and its lottery, the pick-up point. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends AppTest {

    @After
    public void payNothing() {
        // Clears any canned Alipay answer, so one test's successful payment does not carry over
        // into the next.
        PayTask.answerForTests(null);
    }

    JSONObject lastOrder() {
        // The order the app just placed is taken to be the last element of the server's orders
        // array.
        return (JSONObject) server.state.getJSONArray("orders").get(server.state.getJSONArray("orders").size() - 1);
    }

    View row(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Phone.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message includes the text the list does show, to see what loaded instead.
        throw new AssertionError("no row of " + text + " in " + Phone.visibleText(list));
    }

    /** From a cart holding apples and oranges (22.7, no offers), checkout to the order screen. */
    CreateOrderActivity checkout() throws Exception {
        loggedInAs(1);
        CartTest.putInCart(this, 1, 1, 1);
        CartTest.putInCart(this, 1, 2, 1);
        CartFragment cart = CartTest.openCart(this);
        Phone.forgetStarts();
        tap(cart.btn_buy);
        CreateOrderActivity order = follow(CreateOrderActivity.class);
        // The quote loads asynchronously, so the phone field is filled only after it has arrived.
        assertTrue(Phone.waitFor(() -> order.preOrder != null, 10000));
        order.edit_pick_phone.setText("13800000001");
        return order;
    }

    @Test
    public void orderFromTheCartWithAPointAndAnAddressStaysUnpaidWhenAlipayIsCancelled() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        // the address (and with it the location the shop quotes for) is chosen on the home page
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        Phone.forgetStarts();
        tap(home.tv_location);
        MyAddressActivity addresses = follow(MyAddressActivity.class);
        assertTrue(Phone.waitFor(() -> addresses.rcv_address.getChildCount() > 0, 10000));
        tap(addresses.rcv_address.getChildAt(0));

        // two goods from the empty cart's recommendations, one of them twice
        main.rbCart.setChecked(true);
        CartFragment cart = Screens.fragment(main, CartFragment.class);
        assertTrue(Phone.waitFor(() -> cart.rcv_recommend_goods.getChildCount() > 2, 10000));
        tap(row(cart.rcv_recommend_goods, "红富士苹果").findViewById(R.id.tv_normal_add_cart));
        assertTrue(Phone.waitFor(() -> cart.cartGoods.size() == 1, 10000));
        tap(row(cart.rcv_recommend_goods, "赣南脐橙").findViewById(R.id.tv_normal_add_cart));
        assertTrue(Phone.waitFor(() -> cart.cartGoods.size() == 2, 10000));
        tap(row(cart.rcl_goods, "红富士苹果").findViewById(R.id.iv_plus));
        // 2 × 9.9 + 12.8 = 32.6 once the plus on the apples is counted.
        assertTrue(Phone.waitFor(() -> "¥32.6".equals(cart.tv_selected_total_money.getText().toString()), 10000));

        // 32.6 brings the offers: take neither
        Phone.forgetStarts();
        tap(cart.btn_buy);
        // Both offers are declined by answering each dialog with its go-to-checkout button.
        answer("换购", "去结算");
        answer("分享到朋友圈", "去结算");
        CreateOrderActivity order = follow(CreateOrderActivity.class);
        assertTrue(Phone.waitFor(() -> order.preOrder != null, 10000));
        // Before any change the default point is shown. After the search below, the server records
        // pointId 2.
        assertEquals("东大街自提点", order.tv_point_name.getText().toString());
        assertTrue(Phone.visibleText(row(order.rcv_goods, "红富士苹果")).containsAll(java.util.Arrays.asList("已拼320件", "¥9.9")));

        // another pick-up point, found by searching
        Phone.forgetStarts();
        tap(order.ll_select_point);
        PickPositionActivity points = follow(PickPositionActivity.class);
        // Two points are listed at first, and the search narrows them to one.
        assertTrue(Phone.waitFor(() -> points.rcv_data.getChildCount() == 2, 10000));
        points.edit_input.setText("西门");
        // The search runs on the keyboard's search action.
        points.edit_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Phone.waitFor(() -> points.positions.size() == 1 && points.rcv_data.getChildCount() == 1, 10000));
        tap(points.rcv_data.getChildAt(0).findViewById(R.id.tv_use));
        assertTrue(points.isFinishing());
        // The points screen finishes after use. returnResult hands its result to the order screen,
        // which then shows the new point.
        Screens.returnResult(order, points);
        assertEquals("西门自提点", order.tv_point_name.getText().toString());

        order.edit_pick_phone.setText("13800000001");
        order.edit_remark.setText("请放门口");
        tap(order.btn_buy);
        // Waits up to 10 s for the pay dialog; pay stays null if the dialog never appears, which
        // the next assert catches.
        PayDialog pay = Phone.waitFor(() -> Screens.shown(PayDialog.class) != null, 10000) ? Screens.shown(PayDialog.class) : null;
        assertNotNull(pay);

        // the server's own sums: 2 × 9.9 + 12.8, 1.0 service fee, 3 off from 30
        JSONObject made = lastOrder();
        assertEquals(32.6, made.getDoubleValue("totalPrice"), 0.001);
        assertEquals(1.0, made.getDoubleValue("distPrice"), 0.001);
        assertEquals(3.0, made.getDoubleValue("reducePrice"), 0.001);
        // 32.6 + 1.0 − 3.0 = 30.6.
        assertEquals(30.6, made.getDoubleValue("payPrice"), 0.001);
        assertEquals(2, made.getIntValue("pointId"));
        assertEquals("请放门口", made.getString("remark"));
        assertEquals("¥30.6", pay.tv_price.getText().toString());
        // Placing the order has already emptied the server's cart, before any payment.
        assertTrue(server.state.getJSONArray("carts").isEmpty());

        // Alipay (the stand-in answers cancelled): the order stays unpaid and its detail opens
        Phone.forgetStarts();
        tap(pay.layout_pay_type_zfb);
        tap(pay.btn_ok);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertTrue(waitShows(detail.getWindow().getDecorView(), "待付款"));
        assertEquals("¥30.6", detail.tv_order_price_pay.getText().toString());
        // An unconditional 500 ms wait lets late callbacks run, so the unpaid status is not
        // checked too early.
        Phone.waitFor(() -> false, 500);
        // Status 10 goes with the unpaid label shown in the detail.
        assertEquals(10, made.getIntValue("status"));
    }

    @Test
    public void paidWithAlipayTheResultOffersTheLottery() throws Exception {
        // This canned answer must be in place before paying. payNothing clears it afterwards.
        PayTask.answerForTests(Collections.singletonMap("resultStatus", "9000"));
        CreateOrderActivity order = checkout();
        tap(order.btn_buy);
        assertTrue(Phone.waitFor(() -> Screens.shown(PayDialog.class) != null, 10000));
        PayDialog pay = Screens.shown(PayDialog.class);
        JSONObject made = lastOrder();
        Phone.forgetStarts();
        tap(pay.layout_pay_type_zfb);
        tap(pay.btn_ok);
        // what Alipay tells the shop's backend once the user has paid
        assertTrue(Phone.waitFor(() -> made.getString("prepayId") != null, 10000));
        CartEndpoints.paid(server, made.getString("ordersNo"), "支付宝支付");

        // the pay dialog closing opens the order's detail, the payment the result
        java.util.List<String> started = new java.util.ArrayList<>();
        Intent[] result = new Intent[1];
        // The detail and the result may start in either order. Each start is taken off the queue
        // and recorded until both have been seen.
        assertTrue(Phone.waitFor(() -> {
            Intent next = Phone.nextStarted();
            if (next != null) {
                started.add(next.getComponent().getClassName());
                if (next.getComponent().getClassName().equals(OrderResultActivity.class.getName())) {
                    result[0] = next;
                }
            }
            return result[0] != null && started.contains(OrderDetailActivity.class.getName());
        }, 10000));
        // The result intent is started here, so its screen can be inspected.
        OrderResultActivity paid = (OrderResultActivity) Phone.start(result[0]);
        assertTrue(Phone.shows(paid.getWindow().getDecorView(), "支付方式：支付宝支付"));
        // 22.7 + 1.0 service fee = 23.7; below 25, no offer changes the sum.
        assertTrue(Phone.shows(paid.getWindow().getDecorView(), "¥23.7"));
        Phone.forgetStarts();
        answer("次抽奖机会", "去抽奖");
        // Accepting the lottery starts the web page screen.
        Screens.started("com.syvenex.guoshuda.activity.draw.WebViewActivity");
    }

    @Test
    public void weChatPayResultFromTheOrderDetailShowsTheResultAndGivingUpTheLotteryEndsIt() throws Exception {
        CreateOrderActivity order = checkout();
        tap(order.btn_buy);
        assertTrue(Phone.waitFor(() -> Screens.shown(PayDialog.class) != null, 10000));
        JSONObject made = lastOrder();
        Phone.forgetStarts();
        // Closing the pay dialog without paying opens the order's detail.
        tap(Screens.shown(PayDialog.class).iv_close);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertTrue(waitShows(detail.getWindow().getDecorView(), "待付款"));

        // pay with WeChat from the detail: this phone has no WeChat, so the test plays its answers
        tap(detail.layout_pay_type_wx);
        tap(detail.btn_buy);
        assertTrue(Phone.waitFor(() -> made.getString("prepayId") != null, 10000));
        // The app did ask for a WeChat payment: prepayId was set and the missing-client toast
        // appeared.
        assertTrue(toasted("手机中没有安装微信客户端!"));
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        Phone.waitFor(() -> false, 500);
        // After the cancel answer, the order stays at status 10 and no screen is started.
        assertEquals(10, made.getIntValue("status"));
        assertEquals(null, Phone.nextStarted());

        CartEndpoints.paid(server, made.getString("ordersNo"), "微信支付");
        // The server is told the order is paid, then the OK answer is delivered, which opens the
        // result screen.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        OrderResultActivity result = follow(OrderResultActivity.class);
        assertTrue(Phone.shows(result.getWindow().getDecorView(), "支付方式：微信支付"));
        answer("次抽奖机会", "放弃抽奖");
        // Giving up the lottery sets drawEnded on the server's order.
        assertTrue(Phone.waitFor(() -> made.getBooleanValue("drawEnded"), 10000));

        Phone.forgetStarts();
        tap(result.btn_go_order);
        OrderDetailActivity paid = follow(OrderDetailActivity.class);
        // Once paid, the detail shows the awaiting-shipment label.
        assertTrue(waitShows(paid.getWindow().getDecorView(), "待发货"));
    }

    /** WeChat's answer to the pay request, in the intent that the SDK's own classes build, handed to the app's pay-entry screen. */
    void weChatAnswers(int errCode) {
        // A PayResp carrying only the error code, written into the bundle with the SDK's own
        // toBundle.
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addressed to the app's own WXPayEntryActivity.
        args.targetPkgName = Phone.app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        // The bundle also carries a token entry alongside the response.
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send must report success. The started entry screen is then created and must finish
        // itself after handling the answer.
        assertTrue(MMessageActV2.send(Phone.app(), args));
        assertTrue(Phone.start(Phone.nextStarted()).isFinishing());
    }

    @Test
    public void pickUpPointChosenOnHomeComesBackToHome() throws Exception {
        // No loggedInAs call here. The home page shows the default point before any choice.
        MainActivity main = startMain();
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        assertTrue(waitShows(home.getView(), "东大街自提点"));
        Phone.forgetStarts();
        tap(home.getView().findViewById(R.id.tv_more));
        PickPositionActivity points = follow(PickPositionActivity.class);
        assertTrue(Phone.waitFor(() -> points.rcv_data.getChildCount() == 2, 10000));
        assertTrue(Phone.shows(points.rcv_data, "西门自提点"));
        tap(row(points.rcv_data, "西门自提点").findViewById(R.id.tv_use));
        // returnResult passes the chosen point back to the main screen, and the home page then
        // shows it.
        Screens.returnResult(main, points);
        assertTrue(waitShows(home.getView(), "西门自提点"));
    }
}
