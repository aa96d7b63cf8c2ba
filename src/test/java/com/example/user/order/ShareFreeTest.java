/*
 * Walks a share-for-free claim from the home screen to the finished order, as user 1 against the
 * test server. The home pager's second page holds the share-free list, whose row with the goods
 * name opens the goods detail. The add-cart button there leads through a share answer to the claim
 * dialog, and its confirm opens the order form. The test checks the form totals zero, submits it
 * with a pickup phone, then reads the last order the server stored to check its type, pay price,
 * status and goods id.
 */
package com.example.user.order;

import static com.example.user.order.Screens.follow;
import static com.example.user.order.Screens.tap;
import static com.example.user.order.Screens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.common.widget.BuyGoodsPreDialog;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.activity.fragment.ShareFreeFragment;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** Claiming a "share for free" goods. */
@RunWith(RobolectricTestRunner.class)
public class ShareFreeTest extends AppTest {

    @Test
    public void sharedFreeGoodsIsOrderedWithoutPayment() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        // The share-free page is at index 1, so the adapter must exist and hold more than one page
        // before setCurrentItem can reach it.
        assertTrue(Phone.waitFor(() -> home.viewpager.getAdapter() != null && home.viewpager.getAdapter().getCount() > 1, 10000));
        home.viewpager.setCurrentItem(1);
        // The child fragment only appears after the pager moves, so this waits up to ten seconds
        // for it and yields null on time-out, which the next assert rejects.
        ShareFreeFragment free = Phone.waitFor(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareFreeFragment), 10000)
                ? (ShareFreeFragment) home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ShareFreeFragment).findFirst().get() : null;
        assertNotNull(free);
        assertTrue(waitShows(free.rcv_home_goods_sharefree, "巨峰葡萄"));
        // Clears earlier recorded starts so the follow after the tap returns the detail screen and
        // not a screen started before.
        Phone.forgetStarts();
        View grapes = null;
        // Keeps the last row whose visible text includes the goods name; if no row matches, grapes
        // stays null.
        for (int i = 0; i < free.rcv_home_goods_sharefree.getChildCount(); i++) {
            if (Phone.shows(free.rcv_home_goods_sharefree.getChildAt(i), "巨峰葡萄")) {
                grapes = free.rcv_home_goods_sharefree.getChildAt(i);
            }
        }
        Screens.tapText(grapes, "巨峰葡萄");
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        assertTrue(Phone.waitFor(() -> detail.goodsBean != null, 10000));

        // claiming starts with a share to Moments; the claim dialog follows the share
        tap(detail.findViewById(R.id.ll_add_cart));
        // The claim dialog only follows the share, so the share choice must be answered before
        // waiting for it.
        Screens.answer("朋友圈", "朋友圈");
        BuyGoodsPreDialog claim = Phone.waitFor(() -> Screens.shown(BuyGoodsPreDialog.class) != null, 10000) ? Screens.shown(BuyGoodsPreDialog.class) : null;
        assertNotNull(claim);
        Phone.forgetStarts();
        tap(claim.btn_ok);
        CreateOrderActivity order = follow(CreateOrderActivity.class);
        assertTrue(order.isOne && order.shareFree);
        assertTrue(Phone.waitFor(() -> order.preOrder != null, 10000));
        // The claimed goods costs nothing, so the form's total is expected to read zero before
        // submitting.
        assertEquals("¥0.0", order.tv_selected_total_money.getText().toString());
        order.edit_pick_phone.setText("13800000001");
        Phone.forgetStarts();
        tap(order.btn_buy);

        OrderResultActivity result = follow(OrderResultActivity.class);
        assertTrue(Phone.shows(result.getWindow().getDecorView(), "支付方式：免支付"));
        // The server appends each new order, so the array's last element is the one this
        // submission made.
        JSONObject made = (JSONObject) server.state.getJSONArray("orders").get(server.state.getJSONArray("orders").size() - 1);
        assertEquals("20", made.getString("ordersType"));
        assertEquals(0.0, made.getDoubleValue("payPrice"), 0.001);
        assertEquals(20, made.getIntValue("status"));
        assertEquals(8, made.getJSONArray("goods").getJSONObject(0).getIntValue("goodsId"));
    }
}
