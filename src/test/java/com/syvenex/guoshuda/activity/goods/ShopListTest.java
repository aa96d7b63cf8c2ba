/*
 * Opens ShopListActivity from main with a fixed position and checks the shop list the test server
 * sends back. The list comes first sorted nearest first, then filtered by a name typed into the
 * search box.
 */
package com.syvenex.guoshuda.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** Nearby shops. Nothing in the app starts this screen, so the test starts it as its starter would. */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest extends GoodsAppTest {

    @Test
    public void shopsNearestFirstAndFoundByName() throws Exception {
        main = startMain();
        Phone.forgetStarts();
        ShopListActivity.start(main, 39.906, 116.381);
        ShopListActivity shops = (ShopListActivity) Phone.follow(10000);

        assertTrue(Phone.waitFor(() -> shops.shopList.size() == 3, 10000));
        assertEquals("西门果蔬超市", shops.shopList.get(0).getShopName());
        assertTrue(Phone.waitFor(() -> Phone.shows(shops.rcv_goods, "城东生鲜店"), 10000));
        assertTrue(Phone.visibleText(shops.rcv_goods).contains("1.68km"));

        shops.edit_goods_name.setText("北苑");
        // The keyboard's search action, not a button, runs the name search, and "北苑" leaves a
        // single shop.
        shops.edit_goods_name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Phone.waitFor(() -> shops.shopList.size() == 1, 10000));
        assertEquals("北苑水果铺", shops.shopList.get(0).getShopName());
    }
}
