/*
 * Runs the favourite flow against the test server. A logged-in user collects the apple on its
 * detail, finds it in the favourites list opened from the mine tab, and removes it there. A second
 * tap on the detail undoes the collect, and a guest is sent to login instead. Each test checks
 * both the screen and server.state's "collects" array, so a change that only updates the view
 * fails.
 */
package com.syvenex.guoshuda.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.user.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/** Favourites: collect a goods on its detail, find it in the favourites list, take it out again. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteGoodsTest extends GoodsAppTest {

    @Test
    public void favouriteGoodsShowsInTheFavouritesListAndLeavesIt() throws Exception {
        loggedInAs(1);
        GoodsDetailActivity detail = openApple();
        detail.bottom_layout_collect.performClick();
        assertTrue(Phone.waitFor(() -> "已收藏".equals(detail.tv_collect_status.getText().toString()), 10000));
        // The detail is closed so the mine tab is driven on main, which openApple stored in the
        // inherited field.
        detail.finish();

        main.rbMine.setChecked(true);
        MineFragment mine = fragment(main.getSupportFragmentManager().getFragments(), MineFragment.class);
        // Cleared just before the row's click, so Phone.follow below goes by the start this click
        // causes and not by the detail opened earlier.
        Phone.forgetStarts();
        row(mine.rlv_function, "我的收藏").performClick();
        GoodsListActivity favourites = (GoodsListActivity) Phone.follow(10000);
        assertEquals("我的收藏", favourites.top_bar.title.getText().toString());
        assertTrue(Phone.waitFor(() -> Phone.shows(favourites.rcv_goods, "红富士苹果"), 10000));

        // The row's hidden action takes it out of the favourites.
        favourites.rcv_goods.getChildAt(0).findViewById(com.syvenex.guoshuda.R.id.bottom_wrapper).performClick();
        assertTrue(Phone.waitFor(() -> favourites.goodsList.isEmpty(), 10000));
        // Checking the server too shows the removal was sent, not just dropped from the adapter's
        // list.
        assertEquals(0, server.state.getJSONArray("collects").size());
    }

    @Test
    public void secondTapOnTheDetailUnfavourites() throws Exception {
        loggedInAs(1);
        GoodsDetailActivity detail = openApple();
        detail.bottom_layout_collect.performClick();
        assertTrue(Phone.waitFor(() -> "已收藏".equals(detail.tv_collect_status.getText().toString()), 10000));

        // Without this wait the second click would fall inside the fast-click guard and be
        // ignored, leaving the label at "已收藏".
        pause();
        detail.bottom_layout_collect.performClick();
        assertTrue(Phone.waitFor(() -> "收藏".equals(detail.tv_collect_status.getText().toString()), 10000));
        assertEquals(0, server.state.getJSONArray("collects").size());
    }

    @Test
    public void guestIsAskedToLogInToFavourite() throws Exception {
        GoodsDetailActivity detail = openApple();
        Phone.forgetStarts();

        // There is no loggedInAs in this test, so the click comes from a guest.
        detail.bottom_layout_collect.performClick();

        assertEquals("com.example.user.login.LoginActivity", Phone.follow(10000).getClass().getName());
        assertEquals(0, server.state.getJSONArray("collects").size());
    }
}
