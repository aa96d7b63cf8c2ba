/*
 * Tests the buyer's order screens against the fake server from AppTest. placeUnpaidOrder creates a
 * new unpaid order through the cart and checkout, openOrders and tab reach a status tab's
 * fragment, and row finds a list row by its text. The tests cover listing and paging, the detail
 * screen's copy, call and map actions, the time to pay, cancelling, confirming receipt, deleting
 * and buying again. Each checks both what the screen shows and what the server stored.
 * Phone.forgetStarts comes before any tap whose started activity is followed, so an earlier start
 * is not taken for it.
 */
package com.example.user.order;

import static com.example.user.order.Screens.answer;
import static com.example.user.order.Screens.follow;
import static com.example.user.order.Screens.tap;
import static com.example.user.order.Screens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.common.widget.PayDialog;
import com.example.user.fragment.MineFragment;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.CartFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** My orders, detail, cancel, receipt, delete, buy again. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTest {

    /**
     * User 2 (阿青, who has an order on its way, one received and one done) orders apples and
     * oranges through the app and closes the pay dialog; the main screen is returned.
     */
    public static MainActivity placeUnpaidOrder(AppTest test) throws Exception {
        // The cart is filled through CartTest before the main screen starts, and the wait below
        // requires exactly two cart lines before checkout.
        test.loggedInAs(2);
        CartTest.putInCart(test, 2, 1, 1);
        CartTest.putInCart(test, 2, 2, 1);
        MainActivity main = test.startMain();
        main.rbCart.setChecked(true);
        CartFragment cart = Screens.fragment(main, CartFragment.class);
        assertTrue(Phone.waitFor(() -> cart.cartGoods.size() == 2, 10000));
        // Clears earlier starts so follow returns the checkout screen that the buy tap opens.
        Phone.forgetStarts();
        tap(cart.btn_buy);
        CreateOrderActivity order = follow(CreateOrderActivity.class);
        // A non-null preOrder means the checkout preview has loaded; only then are the pick-up
        // phone filled in and the order submitted.
        assertTrue(Phone.waitFor(() -> order.preOrder != null, 10000));
        order.edit_pick_phone.setText("13800000002");
        tap(order.btn_buy);
        assertTrue(Phone.waitFor(() -> Screens.shown(PayDialog.class) != null, 10000));
        // Closing the pay dialog leaves the order created but unpaid; the 300 ms wait on a
        // condition that never holds is a plain pause, and starts are cleared again before handing
        // back the main screen.
        tap(Screens.shown(PayDialog.class).iv_close);
        Phone.waitFor(() -> false, 300);
        Phone.forgetStarts();
        return main;
    }

    /** From the main screen's mine tab, one of its order entries, to the order list. */
    public static MyOrderActivity openOrders(MainActivity main, int entry) {
        // Selecting the mine tab creates its fragment; entry is a view id inside that fragment,
        // and the entry decides which tab the list opens on (the pay entry opens tab 1).
        main.rbMine.setChecked(true);
        MineFragment mine = Screens.fragment(main, MineFragment.class);
        Phone.forgetStarts();
        tap(mine.getView().findViewById(entry));
        return follow(MyOrderActivity.class);
    }

    public static MyOrderFragment tab(MyOrderActivity orders, int index) {
        orders.tabLayout.getTabAt(index).select();
        // A one-element array carries the fragment out of the lambda, which can only capture
        // effectively final locals; the wait ends only when the fragment for this ordersIndex
        // exists and has a view, so its list can be read.
        MyOrderFragment[] shown = new MyOrderFragment[1];
        assertTrue(Phone.waitFor(() -> {
            shown[0] = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyOrderFragment)
                    .map(f -> (MyOrderFragment) f).filter(f -> f.ordersIndex == index).findFirst().orElse(null);
            return shown[0] != null && shown[0].getView() != null;
        }, 10000));
        return shown[0];
    }

    /**
     * Polls the list's attached children for up to 10 s, so a row scrolled out of view is not
     * found; on failure the error includes the list's visible text.
     */
    public static View row(MyOrderFragment list, String text) {
        View[] found = new View[1];
        Phone.waitFor(() -> {
            for (int i = 0; i < list.rcl_list.getChildCount(); i++) {
                if (Phone.shows(list.rcl_list.getChildAt(i), text)) {
                    found[0] = list.rcl_list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10000);
        if (found[0] == null) {
            throw new AssertionError("no order row showing " + text + " in " + Phone.visibleText(list.rcl_list));
        }
        return found[0];
    }

    JSONObject lastOrder() {
        // The order created last, taken as the final element of the server's orders array.
        return (JSONObject) server.state.getJSONArray("orders").get(server.state.getJSONArray("orders").size() - 1);
    }

    JSONObject order(int ordersId) {
        return server.find("orders", "ordersId", ordersId);
    }

    @Test
    public void ordersShowUnderTheirStatusTabsAndAnEmptyTabRecommends() throws Exception {
        MainActivity main = placeUnpaidOrder(this);
        MyOrderActivity orders = openOrders(main, R.id.layout_order_item_pay);
        assertEquals(1, orders.viewPager.getCurrentItem());
        MyOrderFragment unpaid = tab(orders, 1);
        View made = row(unpaid, "待支付");
        // The new unpaid order must show its paid total and the apple goods.
        assertTrue(Phone.shows(made, "实付: ¥23.7"));
        assertTrue(Phone.shows(made, "红富士苹果"));

        assertTrue(Phone.shows(row(tab(orders, 3), "待收货"), "砀山酥梨"));
        assertTrue(Phone.shows(row(tab(orders, 4), "待评价"), "农家土鸡蛋"));
        MyOrderFragment toShip = tab(orders, 2);
        // This user has no order in tab 2, so the empty view must show together with a filled
        // recommendation list.
        assertTrue(Phone.waitFor(() -> toShip.ll_no_data.isShown() && toShip.rcv_recommend_goods.getChildCount() > 0, 10000));

        // the "all" tab pages ten at a time
        for (int i = 0; i < 8; i++) {
            // The user's 4 orders (3 seeded plus the new unpaid one) plus these 8 clones of order
            // 1 make 12: the first page shows 10 and loading more brings the other 2.
            JSONObject copy = (JSONObject) order(1).clone();
            copy.put("ordersId", server.nextId("orders", "ordersId"));
            server.state.getJSONArray("orders").add(copy);
        }
        MyOrderFragment all = tab(orders, 0);
        // Waiting for RefreshState.None makes sure the refresh has ended before the load-more
        // pull.
        all.mRefreshLayout.autoRefresh();
        assertTrue(Phone.waitFor(() -> all.orders.size() == 10 && all.mRefreshLayout.getState() == RefreshState.None, 10000));
        // Scrolls to the list's end so the pull-up can load the next page.
        all.rcl_list.scrollBy(0, 100000);
        Phone.pullUp(all.mRefreshLayout);
        assertTrue(Phone.waitFor(() -> all.orders.size() == 12, 10000));
    }

    @Test
    public void detailShowsThePointAndCopiesCallsAndNavigates() throws Exception {
        loggedInAs(2);
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MyOrderActivity orders = openOrders(startMain(), R.id.layout_order_item_shouhuo);
        Phone.forgetStarts();
        tap(row(tab(orders, 3), "待收货"));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // The 待收货 row tapped here is order 3, which the detail screen receives as its orderId.
        assertEquals(3, detail.orderId);
        View screen = detail.getWindow().getDecorView();
        assertTrue(waitShows(screen, "SO0000003"));
        assertEquals("待收货", detail.top_bar.title.getText().toString());
        assertTrue(Phone.shows(screen, "东大街自提点"));
        assertTrue(Phone.shows(screen, "¥28.3"));

        // The copy button puts the order number on the clipboard as the first item of the primary
        // clip.
        tap(detail.tv_order_no_copy);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SO0000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Phone.forgetStarts();
        // The call icon dials the point's number, checked as the started dial intent's data.
        tap(detail.iv_call_phone);
        Intent dial = Phone.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000011", dial.getDataString());

        tap(detail.iv_navigation_send);
        // Picks the map app in the chooser dialog; the started intent targets that app's package
        // and carries the destination latitude.
        answer("高德地图", "高德地图");
        Intent map = Phone.nextStarted();
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString().contains("dlat=39.91"));
    }

    @Test
    public void unpaidOrderShowsItsTimeToPay() throws Exception {
        MainActivity main = placeUnpaidOrder(this);
        MyOrderActivity orders = openOrders(main, R.id.layout_order_item_pay);
        Phone.forgetStarts();
        tap(row(tab(orders, 1), "待支付"));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // The hint contains the remaining time to pay, so only its fixed start and end are
        // checked.
        assertTrue(Phone.waitFor(() -> detail.tv_order_hint.getText().toString().startsWith("请在"), 10000));
        assertTrue(detail.tv_order_hint.getText().toString().contains("内支付"));
        Rect hint = new Rect(), sheet = new Rect();
        // The hint must be visible on screen and not overlapped by the bottom sheet that holds the
        // pay button.
        assertTrue(Phone.waitFor(() -> detail.tv_order_hint.getGlobalVisibleRect(hint) && detail.bottom_sheet.getGlobalVisibleRect(sheet) && !Rect.intersects(hint, sheet), 10000));
        assertTrue(detail.btn_buy.isShown());
    }

    @Test
    public void orderIsCancelledWithAReasonAndShowsAsCancelled() throws Exception {
        MainActivity main = placeUnpaidOrder(this);
        // Held before cancelling and read again afterwards, relying on the server updating this
        // same stored object.
        JSONObject made = lastOrder();
        // Stock of goods 1 before the cancel; cancelling the order that holds one of them must
        // return one unit, so keepNum ends at applesLeft + 1.
        int applesLeft = server.find("goods", "goodsId", 1).getIntValue("keepNum");
        MyOrderActivity orders = openOrders(main, R.id.layout_order_item_pay);
        MyOrderFragment unpaid = tab(orders, 1);
        tap(row(unpaid, "待支付").findViewById(R.id.btn_1));
        // The cancel asks twice: first a confirmation, then the reason, which is stored as
        // cancelRemark.
        answer("请确认是否取消订单", "确认取消");
        answer("信息填写错误", "信息填写错误");
        assertTrue(Phone.waitFor(() -> made.getIntValue("status") == 60, 10000));
        assertEquals("信息填写错误", made.getString("cancelRemark"));
        assertEquals(applesLeft + 1, server.find("goods", "goodsId", 1).getIntValue("keepNum"));
        // The cancelled order leaves the unpaid tab once the server's status reaches 60.
        assertTrue(Phone.waitFor(() -> unpaid.orders.isEmpty(), 10000));

        MyOrderFragment all = tab(orders, 0);
        // The all tab is refreshed so it shows the cancelled order.
        all.mRefreshLayout.autoRefresh();
        assertTrue(Phone.shows(row(all, "交易已取消"), "红富士苹果"));
    }

    @Test
    public void receiptIsConfirmedAndTheOrderWaitsForItsEvaluation() throws Exception {
        loggedInAs(2);
        MyOrderActivity orders = openOrders(startMain(), R.id.layout_order_item_shouhuo);
        Phone.forgetStarts();
        // On a 待收货 row, btn_2 confirms receipt; the app then opens the order's detail, which turns
        // to 待评价 once the stored status is 40.
        tap(row(tab(orders, 3), "待收货").findViewById(R.id.btn_2));
        answer("请确认是否已收到货", "确认收货");
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertEquals(40, order(3).getIntValue("status"));
        assertTrue(Phone.waitFor(() -> "待评价".equals(detail.top_bar.title.getText().toString()), 10000));
    }

    @Test
    public void finishedOrderIsDeleted() throws Exception {
        loggedInAs(2);
        // The more entry opens the list on the all tab, where order 1 shows as 交易成功.
        MyOrderActivity orders = openOrders(startMain(), R.id.mine_order_more);
        MyOrderFragment all = tab(orders, 0);
        tap(row(all, "交易成功").findViewById(R.id.btn_1));
        answer("请确认是否删除订单", "确认删除");
        // Deleting only sets a deleted flag on the stored order.
        assertTrue(Phone.waitFor(() -> order(1).getBooleanValue("deleted"), 10000));
        assertTrue(Phone.waitFor(() -> !Phone.shows(all.rcl_list, "交易成功"), 10000));
        // Refreshes and pauses 500 ms, then checks the deleted order does not come back from the
        // server.
        all.mRefreshLayout.autoRefresh();
        Phone.waitFor(() -> false, 500);
        assertFalse(Phone.shows(all.rcl_list, "交易成功"));
    }

    @Test
    public void buyingAgainPutsTheGoodsBackIntoTheCart() throws Exception {
        loggedInAs(2);
        MyOrderActivity orders = openOrders(startMain(), R.id.layout_order_item_shouhuo);
        // On this row btn_1 is buy again, which leads to the 商品已加入购物车 dialog.
        tap(row(tab(orders, 3), "待收货").findViewById(R.id.btn_1));
        Phone.forgetStarts();
        answer("商品已加入购物车", "去购物车");
        Intent cart = Phone.nextStarted();
        assertNotNull(cart);
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // The main screen is asked for with the currentIndex extra set to 2.
        assertEquals(2, cart.getIntExtra("currentIndex", -1));
        // Sums user 2's quantities of goods 1 and 3 over every cart line, so a goods spread over
        // several lines still counts in full: 2 for goods 1 and 1 for goods 3.
        int apples = 0, pears = 0;
        for (Object item : server.state.getJSONArray("carts")) {
            JSONObject line = (JSONObject) item;
            if (line.getIntValue("userId") == 2) {
                apples += line.getIntValue("goodsId") == 1 ? line.getIntValue("goodsNum") : 0;
                pears += line.getIntValue("goodsId") == 3 ? line.getIntValue("goodsNum") : 0;
            }
        }
        assertEquals(2, apples);
        assertEquals(1, pears);
    }
}
