/*
 * Drives SearchGoodsListActivity from the home search bar through openSearch. It covers typed
 * suggestions, results with their add-cart and detail actions, the per-user history in
 * server.state's "searchHistory", and paged loading through the refresh layout. Each test checks
 * what was stored by finishing the screen and calling openSearch again, rather than reusing the
 * old screen.
 */
package com.syvenex.guoshuda.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** Searching goods: suggestions while typing, results, a result's detail, add to cart, the history kept per user. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest extends GoodsAppTest {

    SearchGoodsListActivity openSearch(MainActivity main) {
        Phone.forgetStarts();
        home(main).layout_search.performClick();
        SearchGoodsListActivity search = (SearchGoodsListActivity) Phone.follow(10000);
        // The short wait lets the new screen settle before callers read whether ll_search, the
        // history block, is shown.
        Phone.waitFor(() -> false, 300);
        return search;
    }

    @Test
    public void searchByASuggestedWordThenOpenAndBuyAResult() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        SearchGoodsListActivity search = openSearch(main);
        // User 1 has no history yet, so the history block starts hidden.
        assertFalse(search.ll_search.isShown());

        search.edit_goods_name.setText("苹");
        assertTrue(Phone.waitFor(() -> search.rcv_search_keywords.isShown(), 10000));
        assertTrue(Phone.shows(search.rcv_search_keywords, "苹果整箱"));
        // The result is unused. The call throws if the longer suggestion never appears.
        row(search.rcv_search_keywords, "红富士苹果整箱");
        row(search.rcv_search_keywords, "苹果").performClick();

        // "苹果" matches 3 goods on the server.
        assertTrue(Phone.waitFor(() -> search.goodsList.size() == 3, 10000));
        assertEquals("苹果", search.edit_goods_name.getText().toString());
        assertFalse(search.rcv_search_keywords.isShown());
        View apple = row(search.rcv_goods, "红富士苹果整箱");
        apple.findViewById(R.id.iv_add_cart).performClick();
        assertTrue(toasted("添加成功"));
        // goodsId 9 is the boxed apple whose cart button was clicked.
        assertEquals(9, server.state.getJSONArray("carts").getJSONObject(0).getIntValue("goodsId"));

        Phone.forgetStarts();
        // The photo is tapped through its touch listener, as openApple does, rather than clicked.
        tap(apple.findViewById(R.id.iv_home_goods_photo));
        GoodsDetailActivity detail = (GoodsDetailActivity) Phone.follow(10000);
        assertEquals(9, detail.goodsId);

        // The word is kept: the search screen shows it next time, and it searches again when tapped.
        search.finish();
        SearchGoodsListActivity again = openSearch(main);
        assertTrue(Phone.waitFor(() -> again.ll_search.isShown(), 10000));
        row(again.rcv_search_history, "苹果").performClick();
        assertTrue(Phone.waitFor(() -> again.goodsList.size() == 3, 10000));
    }

    @Test
    public void historyIsPerUserAndClears() throws Exception {
        loggedInAs(2);
        MainActivity main = startMain();
        SearchGoodsListActivity search = openSearch(main);
        search.edit_goods_name.setText("鸡蛋");
        search.tv_search.performClick();
        assertTrue(Phone.waitFor(() -> search.goodsList.size() == 1, 10000));
        assertEquals(1, server.state.getJSONArray("searchHistory").size());

        // Another user's history stays apart.
        server.state.getJSONArray("searchHistory").getJSONObject(0).put("userId", 1);
        // The only entry was just moved to user 1, so reopening shows whether user 2's screen asks
        // for its own history alone.
        search.finish();
        SearchGoodsListActivity mine = openSearch(main);
        assertFalse(mine.ll_search.isShown());
        // The entry goes back to user 2 before the next open, which expects to see it and clear
        // it.
        server.state.getJSONArray("searchHistory").getJSONObject(0).put("userId", 2);
        mine.finish();

        SearchGoodsListActivity again = openSearch(main);
        assertTrue(Phone.waitFor(() -> again.ll_search.isShown(), 10000));
        again.iv_delete_history.performClick();
        assertTrue(Phone.waitFor(() -> !again.ll_search.isShown(), 10000));
        // The delete action must empty the server's list too, not just the screen.
        assertEquals(0, server.state.getJSONArray("searchHistory").size());
    }

    @Test
    public void resultsComeInPages() throws Exception {
        for (int i = 0; i < 14; i++) {
            // 14 copies of goods 1 make the blank search return 25 goods, so pages of 10 give 10,
            // 20 and then 25.
            server.state.getJSONArray("goods").add(server.find("goods", "goodsId", 1).clone());
        }
        SearchGoodsListActivity search = openSearch(startMain());
        search.tv_search.performClick();
        assertTrue(Phone.waitFor(() -> search.goodsList.size() == 10, 10000));

        // Scrolled to its end and pulled up, the list loads the next page.
        for (int shown : new int[] {20, 25}) {
            // Each pull-up is made from the list's end, as a user scrolling down would reach it.
            search.rcv_goods.scrollBy(0, 100000);
            Phone.pullUp(search.mRefreshLayout);
            assertTrue(Phone.waitFor(() -> search.goodsList.size() == shown && search.mRefreshLayout.getState() == RefreshState.None, 10000));
        }

        // A page past the end adds nothing and keeps the page number on the last full one.
        search.rcv_goods.scrollBy(0, 100000);
        Phone.pullUp(search.mRefreshLayout);
        // Right after the pull-up the layout is in LoadReleased, so a load really was asked for.
        assertEquals(RefreshState.LoadReleased, search.mRefreshLayout.getState());
        // The empty fourth page leaves pageNum at 3 and the list at 25.
        assertTrue(Phone.waitFor(() -> search.pageNum == 3 && search.mRefreshLayout.getState() == RefreshState.None, 10000));
        assertEquals(25, search.goodsList.size());
    }
}
