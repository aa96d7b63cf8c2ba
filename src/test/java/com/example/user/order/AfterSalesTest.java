/*
 * Drives the after-sales screens of the Robolectric-run app end to end as user 2. It taps views,
 * then checks both what the screens show and what the in-memory server state recorded. Each test
 * logs in, starts the main screen and walks from the orders list or the Mine tab into the screen
 * under test. After each tap that opens a screen, it clears recorded starts and follows the new
 * activity. Helpers seed refunds straight into server state and read back order 4's first goods
 * line, whose refunding flag the refund tests check after applying and after withdrawing.
 */
package com.example.user.order;

import static com.example.user.order.Screens.answer;
import static com.example.user.order.Screens.follow;
import static com.example.user.order.Screens.tap;
import static com.example.user.order.Screens.tapText;
import static com.example.user.order.Screens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.user.fragment.MineFragment;
import com.syvenex.guoshuda.AppTest;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.user.MyEvaluateActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import shop.host.Phone;

/** Evaluating, my evaluations, applying for a refund, tracking refunds: user 2's orders. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest extends AppTest {

    @Before
    public void mayTakePictures() {
        // Camera and storage permissions are granted before every test, so the photo-picking steps
        // are not held up by a permission request.
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A photo on the phone, which the picker hands back as the user's choice. */
    static void pickPhotoNext() throws Exception {
        // The name is made unique per call with System.nanoTime, so two photos picked in one test
        // do not overwrite each other in the app's cache directory.
        File photo = new File(Phone.app().getCacheDir(), "photo-" + System.nanoTime() + ".png");
        // A 24×24 bitmap filled with one opaque colour and written as PNG gives the upload a real,
        // decodable image file.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF44AA66);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is primed with this single path before the tap that opens it, so that tap
        // gets this photo back as the selection.
        Matisse.pickForTests(Collections.singletonList(photo.getAbsolutePath()));
    }

    /** The goods line of the received order (order 4, eggs) in the "to evaluate" tab. */
    View receivedEggs(MainActivity main) {
        // Opens the order list from the entry with this view id, then finds the eggs row by goods
        // name in the list that OrdersTest.tab returns for index 4.
        MyOrderActivity orders = OrdersTest.openOrders(main, R.id.layout_order_item_comment);
        return OrdersTest.row(OrdersTest.tab(orders, 4), "农家土鸡蛋");
    }

    <T extends android.app.Activity> T openFromMine(MainActivity main, String entry, Class<T> type) {
        // Switches to the Mine tab and waits for the entry text. Starts are cleared right before
        // the tap, so follow returns the screen this entry opens, cast to the requested type.
        main.rbMine.setChecked(true);
        MineFragment mine = Screens.fragment(main, MineFragment.class);
        assertTrue(waitShows(mine.getView(), entry));
        Phone.forgetStarts();
        tapText(mine.getView(), entry);
        return follow(type);
    }

    JSONObject order4Line() {
        // The test writes the refunding flag on this object and reads it back, so it stands for
        // the line in the state the server serves.
        return server.find("orders", "ordersId", 4).getJSONArray("goods").getJSONObject(0);
    }

    @Test
    public void receivedOrderIsEvaluatedWithStarsTextAndAPhotoAndTheEvaluationIsListed() throws Exception {
        loggedInAs(2);
        MainActivity main = startMain();
        Phone.forgetStarts();
        tap(receivedEggs(main).findViewById(R.id.tv_evaluate));
        EvaluateOrderActivity evaluate = follow(EvaluateOrderActivity.class);
        // Four stars on the first rating bar, stored by the server as goodsQuality and checked
        // below.
        evaluate.rb_1.setRating(4);
        evaluate.edit_evaluate_desc.setText("鸡蛋很新鲜");
        pickPhotoNext();
        // Child 0 of the image list opens the picker, which hands back the photo primed just
        // before. Reaching two entries shows the photo was added.
        tap(evaluate.rcv_image.getChildAt(0));
        assertTrue(Phone.waitFor(() -> evaluate.imageList.size() == 2, 10000));
        Phone.forgetStarts();
        tap(evaluate.btn_bottom);
        OrderResultActivity result = follow(OrderResultActivity.class);
        assertTrue(result.layout_evaluate_result.isShown());

        JSONArray evaluations = server.state.getJSONArray("evaluations");
        // The evaluation just submitted is taken to be the last element of the array.
        JSONObject kept = evaluations.getJSONObject(evaluations.size() - 1);
        assertEquals(4, kept.getIntValue("goodsQuality"));
        // 5 is the eggs' goods line id in order 4, the same line the refund tests seed and assert.
        assertEquals(5, kept.getIntValue("ordersGoodsId"));
        // The uploaded photo's server path is saved in evaluateImgs, so the upload finished before
        // the evaluation was stored.
        assertTrue(kept.getString("evaluateImgs").contains("/files/uploads/"));
        // Evaluating moves order 4 to status 50.
        assertEquals(50, server.find("orders", "ordersId", 4).getIntValue("status"));

        MyEvaluateActivity mine = openFromMine(main, "我的评价", MyEvaluateActivity.class);
        assertTrue(waitShows(mine.rcv_goods, "鸡蛋很新鲜"));
        // The listed evaluation carries the 4 stars given above.
        assertTrue(Phone.shows(mine.rcv_goods, "综合评分:4星"));
    }

    @Test
    public void evaluationIsDeletedFromMyEvaluations() throws Exception {
        loggedInAs(2);
        MyEvaluateActivity mine = openFromMine(startMain(), "我的评价", MyEvaluateActivity.class);
        // User 2 starts with a seeded evaluation of order 1, which this text identifies.
        assertTrue(waitShows(mine.rcv_goods, "新鲜，第二天就到了"));
        Phone.forgetStarts();
        // Tapping the row body opens that order's detail. The delete button is then tapped on the
        // same row of the list screen, which still exists.
        tap(mine.rcv_goods.getChildAt(0));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertEquals(1, detail.orderId);

        tapText(mine.rcv_goods.getChildAt(0), "删除");
        answer("确定删除评价？", "确定");
        assertTrue(Phone.waitFor(() -> mine.evaluateList.isEmpty(), 10000));
        // No evaluation by user 2 remains, so the seeded one was the user's only one and the
        // delete reached the server.
        assertFalse(server.state.getJSONArray("evaluations").stream()
                .anyMatch(e -> ((JSONObject) e).getIntValue("userId") == 2));
    }

    @Test
    public void refundOfOneGoodsIsAppliedForWithAReasonAmountAndPhoto() throws Exception {
        loggedInAs(2);
        MainActivity main = startMain();
        Phone.forgetStarts();
        // The refund button on the eggs row first opens a screen for choosing the kind of
        // after-sales request.
        tap(receivedEggs(main).findViewById(R.id.tv_refund));
        ApplyRefundSelectTypeActivity kind = follow(ApplyRefundSelectTypeActivity.class);
        Phone.forgetStarts();
        tap(kind.cslRefund);
        ApplyRefundActivity apply = follow(ApplyRefundActivity.class);
        // Reasons load asynchronously. Before any proportion is picked the price reads 5.97, which
        // equals 30% of the 19.90 shown once the full-amount button is tapped.
        assertTrue(Phone.waitFor(() -> apply.reasons != null, 10000));
        assertEquals("5.97", apply.tv_refund_price.getText().toString());
        tap(apply.tv_refund_reason);
        // The reason dialog is answered by tapping the option with the matching text.
        answer("商品与描述不符", "商品与描述不符");
        tap(apply.rb_percent100);
        assertEquals("19.90", apply.tv_refund_price.getText().toString());
        apply.edit_refund_desc.setText("蛋壳有裂纹");
        pickPhotoNext();
        tap(apply.rcv_image.getChildAt(0));
        assertTrue(Phone.waitFor(() -> apply.rcv_image.getAdapter().getItemCount() == 2, 10000));
        apply.et_phone.setText("13800000002");
        Phone.forgetStarts();
        tap(apply.btn_bottom);

        RefundOrderDetailActivity detail = follow(RefundOrderDetailActivity.class);
        // The refund detail's orderId is the string "5", the eggs' goods line id, not the order
        // number 4.
        assertEquals("5", detail.orderId);
        assertTrue(waitShows(detail.getWindow().getDecorView(), "平台已收到退款申请"));
        assertEquals("商品与描述不符", detail.tv_order_refundreason.getText().toString());
        // The detail drops the trailing zero and shows ¥19.9 where the form showed 19.90.
        assertEquals("¥19.9", detail.tv_order_pay_price.getText().toString());
        assertEquals("退款", detail.tv_order_refundtypee.getText().toString());
        JSONArray refunds = server.state.getJSONArray("refunds");
        JSONObject kept = refunds.getJSONObject(refunds.size() - 1);
        assertEquals(19.9, kept.getDoubleValue("payment"), 0.001);
        assertEquals("蛋壳有裂纹", kept.getString("description"));
        // Applying sets the refunding flag on the goods line. The next test's cancel sets it back
        // to 0.
        assertEquals(1, order4Line().getIntValue("refunding"));
    }

    /**
     * Seeds a refund owned by user 2 for one goods line of an order, straight into server state.
     * payment and payMoney are equal, and the reason, return type and prior status 40 are fixed.
     * statusCode decides which tab lists it. The stored object is returned, so a test can watch
     * its statusCode change as the app calls the server.
     */
    JSONObject refund(int id, int ordersId, int line, int status, double payment) {
        JSONObject refund = new JSONObject();
        refund.put("id", id);
        refund.put("userId", 2);
        refund.put("ordersId", ordersId);
        refund.put("orderGoodsIds", new JSONArray(Collections.singletonList(line)));
        refund.put("returnType", 1);
        refund.put("reason", "商品质量问题");
        refund.put("payment", payment);
        refund.put("payMoney", payment);
        refund.put("statusCode", status);
        refund.put("statusBefore", 40);
        refund.put("createTime", "2026-01-07 10:00:00");
        // Added to the refunds array before the screen opens, so the app's first load already
        // includes it.
        server.state.getJSONArray("refunds").add(refund);
        return refund;
    }

    @Test
    public void refundsAreListedByStateCancelledDeletedAndOpened() throws Exception {
        loggedInAs(2);
        // A pending refund (status 1) of the eggs line, with the order line marked refunding to
        // match, and a finished one (status 2) of order 1's first line.
        JSONObject pending = refund(201, 4, 5, 1, 10.0);
        order4Line().put("refunding", 1);
        refund(202, 1, 1, 2, 6.4);
        RefundOrderActivity refunds = openFromMine(startMain(), "退款/售后", RefundOrderActivity.class);
        // The all-refunds list is the fragment whose type is 0. get() throws if no such fragment
        // is attached.
        RefundOrderFragment all = (RefundOrderFragment) refunds.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundOrderFragment && ((RefundOrderFragment) f).type == 0).findFirst().get();
        assertTrue(Phone.waitFor(() -> all.rcl_list.getChildCount() == 2, 10000));
        refunds.tabLayout.getTabAt(1).select();
        // Tab index 1 holds the type 1 fragment, which lists only the pending refund along with
        // its cancel button.
        RefundOrderFragment waiting = (RefundOrderFragment) refunds.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundOrderFragment && ((RefundOrderFragment) f).type == 1).findFirst().get();
        assertTrue(Phone.waitFor(() -> waiting.rcl_list.getChildCount() == 1 && Phone.shows(waiting.rcl_list, "取消售后单"), 10000));

        // withdrawing the pending one puts the eggs back where they were
        tapText(waiting.rcl_list.getChildAt(0), "取消售后单");
        answer("请确认是否取消售后单", "确认取消");
        // Cancelling sets the seeded object's statusCode to 3 and empties the waiting list.
        assertTrue(Phone.waitFor(() -> pending.getIntValue("statusCode") == 3 && waiting.refunds.isEmpty(), 10000));
        assertEquals(0, order4Line().getIntValue("refunding"));

        refunds.tabLayout.getTabAt(0).select();
        // Back on the all tab, no row offers cancel any more, and the finished refund offers
        // delete.
        assertTrue(Phone.waitFor(() -> Phone.shows(all.rcl_list, "删除售后单") && !Phone.shows(all.rcl_list, "取消售后单"), 10000));
        View done = null;
        // Finds the finished refund's row by its goods name. If several rows match, the last one
        // found is kept.
        for (int i = 0; i < all.rcl_list.getChildCount(); i++) {
            if (Phone.shows(all.rcl_list.getChildAt(i), "上海青")) {
                done = all.rcl_list.getChildAt(i);
            }
        }
        Phone.forgetStarts();
        tap(done);
        RefundOrderDetailActivity detail = follow(RefundOrderDetailActivity.class);
        assertTrue(waitShows(detail.getWindow().getDecorView(), "退款成功"));
        // 6.4 is the payment seeded for refund 202.
        assertEquals("¥6.4", detail.tv_refund_price.getText().toString());

        tapText(done, "删除售后单");
        answer("请确认是否删除售后单", "确认删除");
        // Only the cancelled refund stays listed after deleting 202, and the server no longer
        // holds 202.
        assertTrue(Phone.waitFor(() -> all.refunds.size() == 1, 10000));
        assertNull(server.find("refunds", "id", 202));
    }
}
