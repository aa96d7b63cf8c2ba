/*
 * Exercises the cart tab of the Robolectric-run app as user 1. The tests cover changing
 * quantities, deleting lines in manage mode and by swipe, the recommendations in an empty cart
 * with their paging, and the checks that run before checkout. Each test seeds cart lines directly
 * into the server's state with putInCart and opens the cart through openCart. It then taps rows
 * found by goods name and waits for both the screen and the server's cart array to change. Totals
 * are compared as the formatted strings the screen shows, with the arithmetic behind each written
 * beside it.
 */
package com.example.user.order;

import static com.example.user.order.Screens.answer;
import static com.example.user.order.Screens.follow;
import static com.example.user.order.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSONObject;
import com.example.common.bean.GoodsBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.CartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import shop.host.Phone;

/** The cart tab and its checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTest {

    /** A cart line the user put in before (as the goods pages would). */
    public static void putInCart(AppTest test, int userId, int goodsId, int num) {
        JSONObject line = new JSONObject();
        // cartId comes from server.nextId over the carts array, and the line is added to server
        // state directly without going through the app.
        line.put("cartId", test.server.nextId("carts", "cartId"));
        line.put("userId", userId);
        line.put("goodsId", goodsId);
        line.put("goodsNum", num);
        test.server.state.getJSONArray("carts").add(line);
    }

    /** From the start, logged in, to the cart tab showing its lines. */
    public static CartFragment openCart(AppTest test) throws Exception {
        MainActivity main = test.startMain();
        main.rbCart.setChecked(true);
        CartFragment cart = Screens.fragment(main, CartFragment.class);
        // Waits up to 10 s for either list to load. The wait's result is not checked, so a cart
        // with no lines and no recommendations returns after the timeout.
        Phone.waitFor(() -> cart.cartGoods.size() > 0 || cart.recommendGoods.size() > 0, 10000);
        return cart;
    }

    /**
     * Quantity of a goods in user 1's server-side cart, read from the first matching line; 0 when
     * there is no line for it.
     */
    int cartNum(int goodsId) {
        for (Object item : server.state.getJSONArray("carts")) {
            JSONObject line = (JSONObject) item;
            if (line.getIntValue("userId") == 1 && line.getIntValue("goodsId") == goodsId) {
                return line.getIntValue("goodsNum");
            }
        }
        return 0;
    }

    /**
     * Returns the first cart row showing the goods name, and fails the test with an AssertionError
     * when no row does.
     */
    View row(CartFragment cart, String goodsName) {
        for (int i = 0; i < cart.rcl_goods.getChildCount(); i++) {
            if (Phone.shows(cart.rcl_goods.getChildAt(i), goodsName)) {
                return cart.rcl_goods.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + goodsName);
    }

    @Test
    public void cartChangesQuantitiesDeletesAndRecommendsWhenEmpty() throws Exception {
        loggedInAs(1);
        putInCart(this, 1, 1, 1);
        putInCart(this, 1, 2, 2);
        putInCart(this, 1, 6, 1);
        // keepNum 0 makes goods 6 the sold-out line for this test.
        server.find("goods", "goodsId", 6).put("keepNum", 0);
        CartFragment cart = openCart(this);

        // the sold-out line is shown but not counted: 9.9 + 2 × 12.8
        assertTrue(Phone.shows(row(cart, "土猪五花肉"), "已售罄") || !row(cart, "土猪五花肉").findViewById(R.id.iv_home_goods_check).isShown());
        // 9.9 + 2 × 12.8 = 35.5, leaving out the sold-out line.
        assertEquals("¥35.5", cart.tv_selected_total_money.getText().toString());
        tap(row(cart, "红富士苹果").findViewById(R.id.iv_plus));
        // The plus is confirmed on the server's cart line before the new total is compared.
        assertTrue(Phone.waitFor(() -> cartNum(1) == 2, 10000));
        // 2 × 9.9 + 2 × 12.8 = 45.4 after the apples go from one to two.
        assertTrue(Phone.waitFor(() -> "¥45.4".equals(cart.tv_selected_total_money.getText().toString()), 10000));
        tap(row(cart, "赣南脐橙").findViewById(R.id.iv_reduce));
        assertTrue(Phone.waitFor(() -> cartNum(2) == 1, 10000));

        // manage: select the orange and delete it
        tap(cart.top_bar.findViewById(R.id.right_txt));
        assertTrue(cart.btn_delete.isShown());
        tap(row(cart, "赣南脐橙").findViewById(R.id.iv_home_goods_check));
        // In manage mode the total field holds the number of selected lines, here one.
        assertEquals("1", cart.tv_selected_total_money.getText().toString());
        tap(cart.btn_delete);
        assertTrue(Phone.waitFor(() -> cartNum(2) == 0 && !Phone.shows(cart.rcl_goods, "赣南脐橙"), 10000));
        // Deleting the oranges leaves the apples line at the 2 set earlier.
        assertEquals(2, cartNum(1));

        // the sold-out line goes through its swipe button, the rest through select all; an empty cart recommends goods
        tap(row(cart, "土猪五花肉").findViewById(R.id.bottom_wrapper));
        assertTrue(Phone.waitFor(() -> cartNum(6) == 0 && !Phone.shows(cart.rcl_goods, "土猪五花肉"), 10000));
        // Manage mode again, then select all and delete; afterwards the server's cart array must
        // be empty.
        tap(cart.top_bar.findViewById(R.id.right_txt));
        tap(cart.tv_select_all);
        tap(cart.btn_delete);
        assertTrue(Phone.waitFor(() -> cart.ll_no_data.isShown() && cart.rcv_recommend_goods.getChildCount() > 0, 10000));
        assertTrue(server.state.getJSONArray("carts").isEmpty());

        // recommendations come in pages of 10; a refresh after the second one starts again from the first
        for (int i = 0; i < 4; i++) {
            // Four extra goods, copies of goods 1, lengthen the recommendation list so that it
            // needs a second page.
            server.state.getJSONArray("goods").add(server.find("goods", "goodsId", 1).clone());
        }
        Phone.pullDown(cart.mRefreshLayout);
        assertTrue(Phone.waitFor(() -> cart.recommendGoods.size() == 10 && cart.mRefreshLayout.getState() == RefreshState.None, 10000));
        View content = cart.rcv_recommend_goods;
        // Climbs the parent chain to the NestedScrollView and scrolls it to the bottom, so the
        // pull-up that follows acts as a load-more.
        while (!(content instanceof NestedScrollView)) {
            content = (View) content.getParent();
        }
        content.scrollBy(0, 100000);
        Phone.pullUp(cart.mRefreshLayout);
        // A total of 12 means the second page added two more.
        assertTrue(Phone.waitFor(() -> cart.recommendGoods.size() == 12 && cart.mRefreshLayout.getState() == RefreshState.None, 10000));
        // Back at the top, so the pull-down is a refresh, which returns the list to the first page
        // of 10.
        content.scrollTo(0, 0);
        Phone.pullDown(cart.mRefreshLayout);
        assertTrue(Phone.waitFor(() -> cart.recommendGoods.size() == 10 && cart.mRefreshLayout.getState() == RefreshState.None, 10000));
    }

    @Test
    public void checkoutCountsOnlyTheLinesBought() throws Exception {
        loggedInAs(1);
        putInCart(this, 1, 7, 1);
        putInCart(this, 1, 4, 1);
        // 23.1 is bought: below the offers' 25, which the sold-out line would pass
        putInCart(this, 1, 6, 1);
        server.find("goods", "goodsId", 6).put("keepNum", 0);
        CartFragment cart = openCart(this);
        Phone.forgetStarts();

        tap(cart.btn_buy);
        // The sold-out line is left out, so two goods reach the order screen. Goods 7 is 19.9
        // alone in the next test, so goods 4 adds 3.2 to reach 23.1. No offer dialog appears, so
        // follow lands directly on the order screen.
        assertEquals(2, follow(CreateOrderActivity.class).goodsList.size());
    }

    @Test
    public void checkoutAsksForTheMinimumThenOffersTheGiftAndTheShareBonus() throws Exception {
        loggedInAs(1);
        putInCart(this, 1, 7, 1);
        CartFragment cart = openCart(this);
        Phone.forgetStarts();

        // 19.9 is below the shop's minimum of 20: going on anyway still opens the order
        tap(cart.btn_buy);
        answer("满20元起送", "去凑单");
        // Choosing to make up the amount still opens a screen; the test only checks that one was
        // started.
        assertNotNull(Phone.nextStarted());
        putInCart(this, 1, 1, 1);
        // The pull-down reloads the cart so the goods 1 line seeded above shows up: 19.9 + 9.9 =
        // 29.8.
        Phone.pullDown(cart.mRefreshLayout);
        assertTrue(Phone.waitFor(() -> cart.cartGoods.size() == 2, 10000));

        // 29.8: the gift for 1.9 more, then the share bonus through Moments
        tap(cart.btn_buy);
        answer("加1.9元可换购胡萝卜", "加1.9元");
        answer("分享到朋友圈", "分享朋友圈");
        answer("朋友圈", "朋友圈");
        CreateOrderActivity order = follow(CreateOrderActivity.class);
        // Taking the gift and sharing reach the order screen as bsJudge and shareStatus, both 1.
        assertEquals(1, order.bsJudge);
        assertEquals(1, order.shareStatus);
        List<GoodsBean> goods = order.goodsList;
        assertEquals(2, goods.size());
        // the quote: 29.8 + 1.0 service fee + 1.9 for the gift − 2 for sharing
        assertTrue(Phone.waitFor(() -> order.preOrder != null, 10000));
        assertEquals("¥30.7", order.tv_selected_total_money.getText().toString());
        assertTrue(Phone.shows(order.rcv_goods, "胡萝卜"));
    }
}
