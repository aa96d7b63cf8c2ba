/*
 * Works the goods cards of the home feed's RecommendFragment against the test server. It covers
 * the add-cart button for a logged-in user, for a guest and for a sold-out goods, and the
 * wholesale button that jumps to another goods and tab. It also covers the double tap on a card's
 * photo, which shows a purchase price to user 3 only. Each test logs in or edits server.state
 * before startMain, so the feed loads already changed.
 */
package com.syvenex.guoshuda.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.activity.fragment.RecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog.PurchasePriceDialog;
import shop.host.Phone;

/** Goods cards of the home feed: add to cart, the wholesale version, a chief's purchase price. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedGoodsTest extends GoodsAppTest {

    @Test
    public void addToCartFromTheFeedUpdatesBadgeAndCartTab() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        View pear = row(homePage(main, RecommendFragment.class).rcv_home_goods_recommend, "砀山酥梨");

        pear.findViewById(R.id.tv_normal_add_cart).performClick();

        assertTrue(Phone.waitFor(() -> main.tvCartNum.isShown() && "1".equals(main.tvCartNum.getText().toString()), 10000));
        // goodsId 3 is the pear's id on the server, so the cart line comes from this card.
        assertEquals(3, server.state.getJSONArray("carts").getJSONObject(0).getIntValue("goodsId"));
        main.rbCart.setChecked(true);
        // Child 2 of vpCommon is the cart page shown under rbCart.
        assertTrue(Phone.waitFor(() -> Phone.shows(main.vpCommon.getChildAt(2), "砀山酥梨"), 10000));
    }

    @Test
    public void soldOutIsRefusedAndAGuestIsSentToLogin() throws Exception {
        // keepNum 0 on goodsId 2 makes that goods, shown below as "赣南脐橙", sold out.
        server.find("goods", "goodsId", 2).put("keepNum", 0);
        MainActivity main = startMain();
        RecommendFragment feed = homePage(main, RecommendFragment.class);
        View pear = row(feed.rcv_home_goods_recommend, "砀山酥梨");
        Phone.forgetStarts();

        row(feed.rcv_home_goods_recommend, "赣南脐橙").findViewById(R.id.tv_normal_add_cart).performClick();
        assertTrue(toasted("该商品已售罄"));
        // This guest is sent nowhere, so for this click the stock check comes before the login
        // check.
        assertNull(Phone.nextStarted());
        // Waits out the fast-click guard so the pear's click is not dropped.
        pause();

        pear.findViewById(R.id.tv_normal_add_cart).performClick();

        assertEquals("com.example.user.login.LoginActivity", Phone.follow(10000).getClass().getName());
        assertEquals(0, server.state.getJSONArray("carts").size());
    }

    @Test
    public void wholesaleButtonOpensTheWholesaleGoodsOnItsTab() throws Exception {
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        HomeFragment home = home(main);
        View apple = row(homePage(main, RecommendFragment.class).rcv_home_goods_recommend, "红富士苹果");
        Phone.forgetStarts();

        apple.findViewById(R.id.tv_normal_whole).performClick();

        GoodsDetailActivity detail = (GoodsDetailActivity) Phone.follow(10000);
        // The wholesale button leads to goodsId 9, the boxed apple, not to the apple's own detail.
        // It also switches the home pager to the "水果" tab.
        assertEquals(9, detail.goodsId);
        assertEquals("水果", home.classifies.get(home.viewpager.getCurrentItem()).getClassifyName());
        assertTrue(Phone.waitFor(() -> "红富士苹果整箱".equals(detail.tv_presale_goods_name.getText().toString()), 10000));
    }

    @Test
    public void chiefSeesThePurchasePriceOnDoubleTap() throws Exception {
        // User 3 is the one the purchase price is shown to. User 1 in the last test gets none.
        loggedInAs(3);
        MainActivity main = startMain();
        View apple = row(homePage(main, RecommendFragment.class).rcv_home_goods_recommend, "红富士苹果");

        doubleTap(apple.findViewById(R.id.iv_normal_home_goods_photo));

        PurchasePriceDialog price = waitShown(PurchasePriceDialog.class);
        assertNotNull(price);
        assertEquals("7.2元", price.buyPriceView.getText().toString());
        // 2.7元 is the profit: the apple's 9.9 less its 7.2 buy price.
        assertEquals("2.7元", price.profitView.getText().toString());
        assertEquals("城东合作社", price.supplierView.getText().toString());
    }

    @Test
    public void otherUsersGetNoPurchasePrice() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        View apple = row(homePage(main, RecommendFragment.class).rcv_home_goods_recommend, "红富士苹果");

        doubleTap(apple.findViewById(R.id.iv_normal_home_goods_photo));

        assertNull(shown(PurchasePriceDialog.class));
        // The feed's first goods carries no buy price for user 1, so the missing dialog is backed
        // by the data and not only by the view.
        assertNull(homePage(main, RecommendFragment.class).goodsList.get(0).getBuyPrice());
    }
}
