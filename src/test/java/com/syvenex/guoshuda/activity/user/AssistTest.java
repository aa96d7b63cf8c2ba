/*
 * Covers the assist feature against the test server, whose server.state "assists" array each test
 * seeds through assistOfUser1 and then reads back. Owners start from the apple's detail through
 * the local openApple, or from the mine page through myAssists. A helper is reached by putting a
 * command with MessageEndpoints.MARKER and an assist code on the clipboard before main starts or
 * resumes. The prize test also answers PayTask with a set result, which the @After method clears
 * after every test.
 */
package com.syvenex.guoshuda.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.common.widget.BuyGoodsPreDialog;
import com.example.common.widget.PayDialog;
import com.example.user.fragment.MineFragment;
import com.example.user.order.AssistanceOrderActivity;
import com.example.user.order.AssistanceOrderFragment;
import com.example.user.order.CreateAssistOrderActivity;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.draw.WebViewActivity;
import com.syvenex.guoshuda.activity.fragment.HomeFragment;
import com.syvenex.guoshuda.activity.fragment.RecommendFragment;
import com.syvenex.guoshuda.activity.goods.GoodsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.ui.dialog.AssistanceDialog;
import app.ui.dialog.FriendGoodsDialog;
import shop.host.Phone;
import shop.server.MessageEndpoints;

/** Assists: asking friends from the goods detail, my assists, redeeming the prize, helping a friend from a copied command. */
@RunWith(RobolectricTestRunner.class)
public class AssistTest extends MessageAppTest {

    /**
     * Clears the PayTask answer set in prizeIsOrderedAndPaid, so a later test does not start with
     * a payment already answered.
     */
    @After
    public void payNoMore() {
        PayTask.answerForTests(null);
    }

    /** An assist of user 1 for the apple, in a status (2 running, 1 success, 0 failed), with helpers. */
    JSONObject assistOfUser1(int goodsId, int status, Integer... helpers) {
        JSONObject goods = server.find("goods", "goodsId", goodsId);
        JSONArray assists = server.state.getJSONArray("assists");
        JSONObject assist = new JSONObject();
        // Ids follow the array's size: the first assist gets id 1 and code "ZL00001", the second
        // gets id 2 and "ZL00002".
        assist.put("id", assists.size() + 1);
        assist.put("userId", 1);
        assist.put("goodsId", goodsId);
        assist.put("mainCategory", goods.getIntValue("mainCategory"));
        assist.put("code", "ZL0000" + (assists.size() + 1));
        assist.put("helpers", new JSONArray());
        // helpers holds user ids, so assistOfUser1(1, 2, 3) makes a running apple assist already
        // helped by user 3.
        assist.getJSONArray("helpers").addAll(java.util.Arrays.asList(helpers));
        long now = System.currentTimeMillis();
        // Failed (0) is stored as running (2) with outTime an hour past, so the app sees it as
        // expired. 1 and 2 are stored as given, with outTime 20 hours ahead.
        assist.put("status", status == 0 ? 2 : status);
        assist.put("createTime", now - 25 * 3600_000L);
        assist.put("outTime", status == 0 ? now - 3600_000L : now + 20 * 3600_000L);
        // The object is added to server.state itself, so callers read what the server later writes
        // into it, such as helpers or ordersId.
        assists.add(assist);
        return assist;
    }

    /** From the start: the home feed, a tap on the apple's photo, its detail with its assist status. */
    GoodsDetailActivity openApple() throws Exception {
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        RecommendFragment feed = (RecommendFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendFragment).findFirst().get();
        View apple = waitForRow(feed.rcv_home_goods_recommend, "红富士苹果");
        Phone.forgetStarts();
        touchTap(apple.findViewById(R.id.iv_normal_home_goods_photo));
        GoodsDetailActivity detail = (GoodsDetailActivity) Phone.follow(10000);
        // The tests read tv_go_help_hint right after, so the assist status must have arrived as
        // well as the goods.
        assertTrue(Phone.waitFor(() -> detail.goodsBean != null && detail.assistanceStatus != null, 10000));
        // Waits out the fast-click guard, so the test's first click on ll_go_help is not dropped.
        pause();
        return detail;
    }

    @Test
    public void askingFriendsCopiesTheCommandAndOpensWeChat() throws Exception {
        loggedInAs(1);
        GoodsDetailActivity detail = openApple();
        assertEquals("好友帮忙享免单", detail.tv_go_help_hint.getText().toString());

        detail.ll_go_help.performClick();
        BuyGoodsPreDialog buy = shown(BuyGoodsPreDialog.class);
        assertTrue(Phone.waitFor(() -> buy.selectedGoods != null, 10000));
        buy.btn_ok.performClick();
        // The ask dialog is found by the marker in its text, the same marker a friend's clipboard
        // command carries.
        AssistanceDialog ask = (AssistanceDialog) dialogShowing(MessageEndpoints.MARKER);
        assertNotNull(ask);
        String command = ask.contentView.getText().toString();
        assertTrue(command, command.contains("红富士苹果"));
        Phone.forgetStarts();

        tap(ask, "去微信粘贴给好友");
        assertEquals(command, clipboard());
        assertEquals("weixin://", Phone.nextStarted().getDataString());
        // With no helpers yet, two more are needed. tv_go_help then shows the time left.
        assertTrue(Phone.waitFor(() -> "再邀请2人可享免单".equals(detail.tv_go_help_hint.getText().toString()), 10000));
        assertTrue(Phone.waitFor(() -> detail.tv_go_help.getText().toString().startsWith("还有 "), 10000));
        assertEquals(1, server.state.getJSONArray("assists").size());

        // asking again gives the same running assist's command
        pause();
        detail.ll_go_help.performClick();
        AssistanceDialog again = (AssistanceDialog) dialogShowing(MessageEndpoints.MARKER);
        assertEquals(command, again.contentView.getText().toString());
        assertEquals(1, server.state.getJSONArray("assists").size());
    }

    @Test
    public void friendHelpsFromACopiedCommand() throws Exception {
        // A running apple assist of user 1 with no helpers, and user 2 is the friend.
        JSONObject assist = assistOfUser1(1, 2);
        loggedInAs(2);
        // The command is on the clipboard before startMain, so main can find it as it starts.
        clipboardManager().setText("【红富士苹果】帮我助力" + MessageEndpoints.MARKER + assist.getString("code"));
        startMain();

        FriendGoodsDialog friend = (FriendGoodsDialog) dialogShowing("帮助好友");
        assertNotNull(friend);
        assertEquals("小果", friend.nameView.getText().toString());
        assertEquals("红富士苹果", friend.goodsNameView.getText().toString());
        // The clipboard is emptied once read, so the same command is not offered again.
        assertNull(clipboard());

        tap(friend, "帮助好友");
        assertTrue(Phone.waitFor(() -> "帮忙成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(Collections.singletonList(2), assist.getJSONArray("helpers"));
    }

    @Test
    public void lastHelperCompletesTheAssistThenItTakesNoMoreHelp() throws Exception {
        // User 3 already helped, so user 2's help is the second one and turns status to 1,
        // succeeded.
        JSONObject assist = assistOfUser1(1, 2, 3);
        loggedInAs(2);
        clipboardManager().setText("帮我助力" + MessageEndpoints.MARKER + assist.getString("code"));
        MainActivity main = startMain();
        tap(dialogShowing("帮助好友"), "帮助好友");
        assertTrue(Phone.waitFor(() -> "帮忙成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, assist.getIntValue("status"));

        // the friend's command copied again later, seen on the next resume
        clipboardManager().setText("再帮我一次" + MessageEndpoints.MARKER + assist.getString("code"));
        // The dialog appears again after main comes back, but the server now answers "助力已结束" for
        // the succeeded assist.
        Phone.comeBackTo(main);
        tap(dialogShowing("帮助好友"), "帮助好友");
        assertTrue(Phone.waitFor(() -> "助力已结束".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** From the start: the mine page's "my assists" entry, the assists screen on the tab. */
    AssistanceOrderFragment myAssists(int tab) throws Exception {
        // The mine page's "我的助力" row is looked up by this entry's name. The entry goes into
        // server.state's banners before startMain so the page loads it.
        JSONObject entry = new JSONObject();
        entry.put("location", 1);
        entry.put("url", "/files/entry-invite.png");
        entry.put("name", "我的助力");
        entry.put("code", "1015");
        entry.put("isReturn", 1);
        server.state.getJSONArray("banners").add(entry);
        loggedInAs(1);
        server.state.getJSONObject("beat").put("open", "0");
        MainActivity main = startMain();
        main.rbMine.setChecked(true);
        MineFragment mine = fragment(main, MineFragment.class);
        View item = waitForRow(mine.rlv_function, "我的助力");
        Phone.forgetStarts();
        item.performClick();
        AssistanceOrderActivity assists = (AssistanceOrderActivity) Phone.follow(10000);
        // tab is the pager index, and the wait lets its fragment be created before it is looked
        // up.
        assists.viewPager.setCurrentItem(tab);
        Phone.waitFor(() -> false, 300);
        // Pager index and assistIndex differ. Through {1, 2, 0}, tab 0 holds assistIndex 1
        // (succeeded), tab 1 holds 2 (running) and tab 2 holds 0 (failed).
        Fragment page = assists.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssistanceOrderFragment && ((AssistanceOrderFragment) f).assistIndex == new int[]{1, 2, 0}[tab])
                .findFirst().get();
        return (AssistanceOrderFragment) page;
    }

    @Test
    public void failedAssistsAreRetriedOrDeleted() throws Exception {
        // Two failed assists, for goods 4 and for goods 2 (helped by user 3), and one running for
        // goods 3. myAssists(2) opens the failed tab.
        assistOfUser1(4, 0);
        assistOfUser1(2, 0, 3);
        assistOfUser1(3, 2, 3);
        AssistanceOrderFragment failed = myAssists(2);

        // The row's hidden bottom_wrapper action deletes the assist, and row returning null is
        // what ends the wait.
        waitForRow(failed.rcl_list, "上海青").findViewById(R.id.bottom_wrapper).performClick();
        assertTrue(Phone.waitFor(() -> row(failed.rcl_list, "上海青") == null, 10000));
        assertEquals(2, server.state.getJSONArray("assists").size());

        // Retrying the failed orange assist asks friends again, which creates a third assist
        // rather than reviving the old one.
        row(failed.rcl_list, "赣南脐橙").findViewById(R.id.btn_1).performClick();
        AssistanceDialog ask = (AssistanceDialog) dialogShowing(MessageEndpoints.MARKER);
        assertNotNull(ask);
        Phone.forgetStarts();
        tap(ask, "去微信粘贴给好友");
        assertEquals(ask.contentView.getText().toString(), clipboard());
        assertEquals("weixin://", Phone.nextStarted().getDataString());
        assertEquals(3, server.state.getJSONArray("assists").size());
    }

    @Test
    public void runningAndSucceededAssistsShowWhatIsNext() throws Exception {
        // A running pear assist with one helper and a succeeded orange one with two. Running is
        // tab 1.
        assistOfUser1(3, 2, 3);
        assistOfUser1(2, 1, 2, 3);
        AssistanceOrderFragment running = myAssists(1);
        View pear = waitForRow(running.rcl_list, "砀山酥梨");
        // One helper of the two needed leaves one more to invite.
        assertTrue(Phone.shows(pear, "再邀请1人可享免单"));
        assertTrue(Phone.visibleText(running.rcl_list).toString(), !Phone.shows(running.rcl_list, "赣南脐橙"));
        pear.findViewById(R.id.btn_1).performClick();
        assertTrue(((AssistanceDialog) dialogShowing(MessageEndpoints.MARKER)).contentView.getText().toString().contains("砀山酥梨"));

        AssistanceOrderActivity screen = (AssistanceOrderActivity) running.getActivity();
        screen.viewPager.setCurrentItem(0);
        AssistanceOrderFragment succeeded = (AssistanceOrderFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssistanceOrderFragment && ((AssistanceOrderFragment) f).assistIndex == 1).findFirst().get();
        Phone.forgetStarts();
        waitForRow(succeeded.rcl_list, "赣南脐橙").findViewById(R.id.btn_1).performClick();
        WebViewActivity draw = (WebViewActivity) Phone.follow(10000);
        // 2 is the id assistOfUser1 gave the succeeded orange assist, the second one seeded.
        assertEquals(2, draw.webViewBean.getOrdersId());
        assertEquals(2, draw.webViewBean.getType());
    }

    @Test
    public void prizeIsOrderedAndPaid() throws Exception {
        // A succeeded apple assist with helpers 2 and 3, so the detail offers the draw instead of
        // asking friends.
        JSONObject assist = assistOfUser1(1, 1, 2, 3);
        loggedInAs(1);
        GoodsDetailActivity detail = openApple();
        assertEquals("帮助成功 去抽奖", detail.tv_go_help_hint.getText().toString());
        Phone.forgetStarts();

        detail.ll_go_help.performClick();
        WebViewActivity draw = (WebViewActivity) Phone.follow(10000);
        JSONObject record = new JSONObject();
        record.put("recordId", draw.webViewBean.getOrdersId());
        // page sends the web page's "helpNext" call with the draw's recordId, which leads on to
        // the redeem screen.
        page(draw.webView, "helpNext", null, record);
        CreateAssistOrderActivity redeem = (CreateAssistOrderActivity) Phone.follow(10000);
        assertTrue(Phone.waitFor(() -> "¥1.0".equals(redeem.tv_selected_total_money.getText().toString()), 10000));
        assertEquals("¥9.9", redeem.tv_goods_price_total.getText().toString());
        assertEquals("东大街自提点", redeem.tv_point_name.getText().toString());

        redeem.edit_pick_phone.setText("13800000001");
        redeem.btn_buy.performClick();
        assertTrue(Phone.waitFor(() -> shown(PayDialog.class) != null, 10000));
        PayDialog pay = shown(PayDialog.class);
        // assistOfUser1 sets no ordersId, so this lookup depends on the server having written the
        // new order's id into the seeded assist object.
        JSONObject order = server.find("orders", "ordersId", assist.getIntValue("ordersId"));
        assertEquals("订单号：" + order.getString("ordersNo"), pay.tv_order_no.getText().toString());
        assertEquals("50", order.getString("ordersType"));

        java.util.Map<String, String> paid = new java.util.HashMap<>();
        paid.put("resultStatus", "9000");
        // PayTask answers with this result instead of paying, and payNoMore clears it after the
        // test.
        PayTask.answerForTests(paid);
        Phone.forgetStarts();
        pay.layout_pay_type_zfb.performClick();
        pay.btn_ok.performClick();
        Intent[] result = new Intent[1];
        // Starts are drained until OrderResultActivity appears, so other screens started on the
        // way are skipped.
        assertTrue(Phone.waitFor(() -> {
            Intent next = Phone.nextStarted();
            if (next != null && next.getComponent().getClassName().endsWith("OrderResultActivity")) {
                result[0] = next;
            }
            return result[0] != null;
        }, 10000));
        assertEquals("支付宝支付", result[0].getStringExtra("ORDER_PAY_TYPE"));
        // The result screen is started for real to check that it shows the order's createTime from
        // the server.
        assertTrue(Phone.visibleText(Phone.start(result[0])).contains("下单时间：" + order.getString("createTime")));
    }
}
