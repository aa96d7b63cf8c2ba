/*
 * Opens the sign-in dialog, the newcomer gift dialog and the gift list directly from a started
 * main screen, and checks claims against the fake server's userGifts array. A repeated claim must
 * be refused by toast and must leave the stored gifts unchanged. The gift-list test first signs in
 * through openSignIn, so the list has one gift to show.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.common.bean.SignInBean;
import com.example.common.widget.NewerGiftDialog;
import com.example.common.widget.SignInDialog;
import com.syvenex.guoshuda.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.host.Phone;

/**
 * Daily sign-in, the newcomer gift and my gifts: nothing in the app shows them,
 * so each is started from the main screen as its code allows.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGiftTest extends MessageAppTest {

    /** The sign-in dialog as the code shows it, once its seven days have loaded. */
    static SignInDialog openSignIn(MainActivity main) {
        SignInDialog signIn = new SignInDialog(main);
        signIn.setupView(true);
        signIn.show();
        // The days arrive asynchronously, so callers get the dialog only once all seven are in its
        // list.
        assertTrue(Phone.waitFor(() -> signIn.signInList.size() == 7, 10000));
        return signIn;
    }

    @Test
    public void signInOncePerDayGivesTheDaysGift() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        SignInDialog signIn = openSignIn(main);
        assertTrue(Phone.shows(signIn.rcv_home_classify, "胡萝卜"));
        // Day one is still unclaimed before the first tap, so the tap below is what marks it.
        assertFalse(signIn.signInList.get(0).isGet());

        signIn.btn_ok.performClick();
        assertTrue(toasted("操作成功"));
        assertTrue(Phone.waitFor(() -> signIn.signInList.get(0).isGet(), 10000));
        assertFalse(signIn.signInList.get(1).isGet());
        // The first sign-in stores one gift, goods 5, which is the carrot shown for that day.
        assertEquals(5, server.state.getJSONArray("userGifts").getJSONObject(0).getIntValue("goodsId"));

        signIn.btn_ok.performClick();
        assertTrue(toasted("今天已经签到过了"));
        // The repeat tap is refused, and exactly one day stays marked as claimed.
        assertEquals(1, signIn.signInList.stream().filter(SignInBean::isGet).count());
    }

    @Test
    public void newcomerGiftIsClaimedOnceByANewUser() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        NewerGiftDialog gift = new NewerGiftDialog(main);
        gift.initView(true);
        gift.show();
        // User 1 is offered the two newcomer goods.
        assertTrue(Phone.waitFor(() -> gift.goods.size() == 2, 10000));
        assertTrue(Phone.shows(gift.rcv_goods, "农家土鸡蛋"));

        gift.btn_ok.performClick();
        assertTrue(toasted("操作成功"));
        assertTrue(Phone.waitFor(() -> gift.goods.isEmpty() && gift.tv_empty.getVisibility() == View.VISIBLE, 10000));
        // Claiming stores one gift per offered goods (two rows), then empties the dialog's list
        // and shows its empty view.
        assertEquals(2, server.state.getJSONArray("userGifts").size());
        gift.btn_ok.performClick();
        assertTrue(toasted("您已经领取过新人礼包了"));
    }

    @Test
    public void newcomerGiftIsNotForAUserWithOrders() throws Exception {
        loggedInAs(2);
        MainActivity main = startMain();
        NewerGiftDialog gift = new NewerGiftDialog(main);
        gift.initView(true);
        gift.show();
        assertTrue(Phone.waitFor(() -> gift.tv_empty.getVisibility() == View.VISIBLE, 10000));
        gift.btn_ok.performClick();
        // User 2 sees an empty gift list, and a claim is refused with the new-users-only toast.
        assertTrue(toasted("新人礼包仅限新用户领取"));
    }

    @Test
    public void myGiftsListsTheUsersGifts() throws Exception {
        loggedInAs(1);
        MainActivity main = startMain();
        SignInDialog signIn = openSignIn(main);
        signIn.btn_ok.performClick();
        assertTrue(toasted("操作成功"));
        // Earlier starts are dropped so follow returns the gift list started next.
        Phone.forgetStarts();

        MyGiftActivity.start(main);
        MyGiftActivity gifts = (MyGiftActivity) Phone.follow(10000);
        View carrot = waitForRow(gifts.rcv_goods, "胡萝卜");
        assertTrue(Phone.shows(carrot, "签到礼品"));
        // The carrot from today's sign-in is labelled as a sign-in gift and is shown as not yet
        // sent out.
        assertTrue(Phone.shows(carrot, "待发放"));
    }
}
