/*
 * Drives the goods detail reached through GoodsAppTest.openApple and checks it against the test
 * server's data. It covers the apple's fields, banner, countdown and tab scrolling, the banner
 * preview, the dial intent, the share dialog, and the buy dialog that writes to server.state's
 * "carts". clickBannerPage reaches a given banner picture in a pager where page index and real
 * position can differ.
 */
package com.syvenex.guoshuda.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.example.common.widget.BuyGoodsPreDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.share.ShareDialog;
import shop.host.Phone;

/** The goods detail from the home feed: what it shows, share, the buy dialog. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends GoodsAppTest {

    @Test
    public void detailShowsTheGoodsItsBuyersAndEvaluations() throws Exception {
        GoodsDetailActivity detail = openApple();

        assertEquals(1, detail.goodsId);
        assertEquals("红富士苹果", detail.tv_goods_name.getText().toString());
        assertEquals("9.9", detail.tv_goods_price.getText().toString());
        assertEquals("限购10份", detail.tv_goods_limit_num.getText().toString());
        assertTrue(Phone.waitFor(() -> Phone.shows(detail.rcv_evaluate, "很甜，个头也大"), 10000));
        assertTrue(Phone.waitFor(() -> Phone.shows(detail.rcv_buy_history, "团长老王"), 10000));
        assertEquals("320+", detail.tv_sale_num.getText().toString());
        // The video comes first in the banner, then the two pictures; the countdown runs.
        assertEquals(3, detail.bannerAdapter.getRealCount());
        assertNotNull(detail.videoPlayer);
        // The countdown is only known to run once the hour or minute field leaves "00", so this
        // waits for either.
        assertTrue(Phone.waitFor(() -> !"00".equals(detail.tv_time_hour.getText().toString())
                || !"00".equals(detail.tv_time_minute.getText().toString()), 10000));

        // The evaluation tab scrolls to the evaluations; scrolling back up selects the first tab again.
        detail.tabLayout.getTabAt(2).select();
        // Tab 2, the third, is the evaluation tab, and selecting it has to scroll the page down.
        assertTrue(detail.nsvGoodsInfo.getScrollY() > 0);
        detail.nsvGoodsInfo.scrollTo(0, 0);
        Phone.waitFor(() -> false, 100);
        assertEquals(0, detail.tabLayout.getSelectedTabPosition());

        // A picture of the banner opens the preview at that picture.
        Phone.forgetStarts();
        // Real position 1 is the first picture, since the video holds position 0. The preview must
        // get that same index as its POSITION extra.
        clickBannerPage(detail, 1);
        Intent preview = Phone.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("POSITION", -1));
        ImagePreviewActivity shown = (ImagePreviewActivity) Phone.start(preview);
        assertEquals(3, shown.imageList.size());
        assertTrue(!shown.isFinishing());

        // Calling the shop dials the shop's number.
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The banner click just before is still within the fast-click guard's time, so this waits
        // it out first.
        pause();
        detail.bottom_layout_call.performClick();
        Intent dial = Phone.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000001", dial.getDataString());
    }

    /** Swipes the banner to the picture at position and taps it. */
    static void clickBannerPage(GoodsDetailActivity detail, int position) {
        // The banner's page indices need not equal real positions, so this looks for the first
        // page whose real position is the one wanted and jumps there without animation.
        for (int page = 0; page < detail.banner.getAdapter().getItemCount(); page++) {
            if (detail.banner.getAdapter().getRealPosition(page) == position) {
                detail.banner.getViewPager2().setCurrentItem(page, false);
                break;
            }
        }
        Phone.waitFor(() -> false, 100);
        // ViewPager2's first child is its inner RecyclerView, and only the holders it has laid out
        // can be clicked.
        RecyclerView pages = (RecyclerView) ((ViewGroup) detail.banner.getViewPager2()).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = pages.getChildViewHolder(pages.getChildAt(i));
            if (detail.banner.getAdapter().getRealPosition(holder.getAdapterPosition()) == position) {
                holder.itemView.performClick();
                return;
            }
        }
        // Reached only if no laid-out page maps to the position, as with a position past the
        // banner's real count.
        throw new AssertionError("no banner page " + position);
    }

    @Test
    public void shareReachesTheDetail() throws Exception {
        loggedInAs(1);
        GoodsDetailActivity detail = openApple();

        detail.right_button.performClick();
        ShareDialog share = waitShown(ShareDialog.class);
        assertNotNull(share);
        assertTrue(share.shareUrl.contains("goodsId=1"));
        share.weixinLayout.performClick();

        assertTrue(toasted("分享成功"));
    }

    @Test
    public void buyDialogPutsTheChosenSpecIntoTheCart() throws Exception {
        loggedInAs(1);
        GoodsDetailActivity detail = openApple();

        detail.ll_add_cart.performClick();
        BuyGoodsPreDialog buy = waitShown(BuyGoodsPreDialog.class);
        assertNotNull(buy);
        View bigBox = row(buy.rcv_attribute, "2.5kg");
        bigBox.performClick();
        // Picking the 2.5kg spec must switch the price from the detail's 9.9 to ¥19.8.
        assertEquals("¥19.8", buy.tv_goods_price.getText().toString());
        buy.iv_plus.performClick();
        buy.btn_ok.performClick();

        assertTrue(toasted("拼团成功"));
        JSONObject line = server.state.getJSONArray("carts").getJSONObject(0);
        // The cart line carries the chosen spec's goodsId 11, not the detail's 1. The single plus
        // above gives its goodsNum of 2.
        assertEquals(11, line.getIntValue("goodsId"));
        assertEquals(2, line.getIntValue("goodsNum"));

        // Back on the main screen: the badge and the cart tab show it.
        detail.finish();
        // main is resumed through the instrumentation, so whatever it does on resume runs before
        // its badge is read.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertTrue(Phone.waitFor(() -> "2".equals(main.tvCartNum.getText().toString()) && main.tvCartNum.isShown(), 10000));
        main.rbCart.setChecked(true);
        // Child 2 of vpCommon is the cart page under rbCart. Either the spec text or the x2 count
        // is taken as proof.
        assertTrue(Phone.waitFor(() -> Phone.shows(main.vpCommon.getChildAt(2), "2.5kg") || Phone.shows(main.vpCommon, "x2"), 10000));
    }

    @Test
    public void buyDialogRefusesMoreThanTheLimit() throws Exception {
        loggedInAs(1);
        GoodsDetailActivity detail = openApple();

        detail.ll_add_cart.performClick();
        BuyGoodsPreDialog buy = waitShown(BuyGoodsPreDialog.class);
        // The returned row is unused. The call only waits until the spec list has loaded before
        // the count is typed.
        row(buy.rcv_attribute, "500g");
        // 11 is one over the detail's "限购10份", so the dialog must refuse it and send nothing to
        // carts.
        buy.edit_count.setText("11");
        buy.btn_ok.performClick();

        assertTrue(toasted("该商品限购10件"));
        assertEquals(0, server.state.getJSONArray("carts").size());
    }
}
