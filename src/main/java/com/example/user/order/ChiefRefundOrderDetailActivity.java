/*
 * Shows one after-sales refund request, fetched by ordersGoodsId, and lets the user agree to or
 * reject it. initViews injects the id from the intent, wires the copy, reject and agree buttons,
 * and calls loadOrderDetail. That response returns through onData under code 20015, is parsed into
 * order and drawn by showOrderInfo. Reject and agree send an update under code 20016; on success
 * the detail is fetched again, so the action bar reflects the new status. Each request first shows
 * a progress dialog, and onComplete dismisses it.
 */
package com.example.user.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.bean.ChiefRefundOrderBean;

import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.adapter2.GoodsEvaluatePicAdapter;
import app.callback.PageLoadCallback;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.order.listener.ChiefRefundOrderDetailCloseListener;
import app.ui.dialog.ProgressDialogManager;

import java.util.Arrays;
import java.util.List;

/**
 * @Description: 售后单详情
 */
@Route(path = "/user/chiefrefundorderdetailactivity")
public class ChiefRefundOrderDetailActivity extends BaseActivity implements ResponseCallback, PageLoadCallback, View.OnClickListener {
    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.iv_current_order_image)
    public ImageView iv_current_order_image;
    @BindView(R2.id.tv_order_title)
    public TextView tv_order_title;
    @BindView(R2.id.tv_order_count)
    public TextView tv_order_count;
    @BindView(R2.id.tv_order_price)
    public TextView tv_order_price;
    @BindView(R2.id.tv_order_pay_price)
    public TextView tv_order_pay_price;
    @BindView(R2.id.tv_order_refund_price_hint)
    public TextView tv_order_refund_price_hint;
    @BindView(R2.id.tv_order_refund_price)
    public TextView tv_order_refund_price;
    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;
    @BindView(R2.id.tv_order_account)
    public TextView tv_order_account;
    @BindView(R2.id.tv_order_no_copy)
    public TextView tv_order_no_copy;
    @BindView(R2.id.tv_order_create_time)
    public TextView tv_order_create_time;
    @BindView(R2.id.tv_order_refundtypee)
    public TextView tv_order_refundtypee;
    @BindView(R2.id.tv_order_refundreason)
    public TextView tv_order_refundreason;
    @BindView(R2.id.tv_desc)
    public TextView tv_desc;
    @BindView(R2.id.rcv_image)
    public RecyclerView rcv_image;
    @BindView(R2.id.ll_function)
    public LinearLayout ll_function;
    @BindView(R2.id.tv_reduce)
    public TextView tv_reduce;
    @BindView(R2.id.tv_agree)
    public TextView tv_agree;


    public static final String FRAGMENT_INDEX = "FRAGMENT_INDEX";
    /**
     * Filled by ARouter.inject in initViews; an empty or null value closes the screen before any
     * request is sent.
     */
    @Autowired
    public String ordersGoodsId;
    /**
     * Stays null until the first 20015 response is parsed; showOrderInfo and the copy button both
     * check for that.
     */
    public ChiefRefundOrderBean order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chief_refund_order_detail;
    }

    @Override
    public void initViews() {
        // Injection has to come before the emptiness check, otherwise ordersGoodsId is still null
        // and the screen would always close.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(ordersGoodsId)) {
            ToastUtil.show("订单id获取失败");
            finish();
            // Returning here keeps the listeners unwired and the request unsent after finish.
            return;
        }
        top_bar.setTitle("退款详情");
        top_bar.setLeftIcon(R.mipmap.icon_back, new ChiefRefundOrderDetailCloseListener(this));
        tv_order_no_copy.setOnClickListener(this);
        tv_reduce.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        loadOrderDetail();

    }

    private void loadOrderDetail() {
        ProgressDialogManager.show(this, "加载中...");
        // 20015 is the code onData switches on to recognise this response.
        ApiRequests.getOrderDetail(ordersGoodsId, this, 20015);
    }

    private void showOrderInfo() {
        if (order == null) {
            return;
        }
        tv_order_count.setText("x" + order.getGoodsNum());
        tv_order_price.setText("¥" + order.getGoodsPrice());
        ImageLoader.load(iv_current_order_image, order.getGoodsImg());
        tv_order_title.setText(order.getGoodsName());
        // Paid amount is unit price times quantity, e.g. price 5 and quantity 3 give 15.
        tv_order_pay_price.setText("¥" + (order.getGoodsPrice() * order.getGoodsNum()));
        tv_order_refund_price.setText("¥" + order.getMoney());
        tv_order_refund_price_hint.setText("退款金额");
        // Optional text fields are set only when non-empty, so otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(order.getOrderNo())) {
            tv_order_no.setText(order.getOrderNo());
        }
        if (!TextUtils.isEmpty(order.getPhonenumber())) {
            tv_order_account.setText(order.getPhonenumber());
        }
        if (!TextUtils.isEmpty(order.getCreateTime())) {
            tv_order_create_time.setText(order.getCreateTime());
        }
        // Type 0 leaves the field as it is; 1 shows refund only, and any other non-zero value
        // shows return and refund.
        if (order.getReturnType() != 0) {
            tv_order_refundtypee.setText(order.getReturnType() == 1 ? "退款" : "退货退款");
        }
        if (!TextUtils.isEmpty(order.getReason())) {
            tv_order_refundreason.setText(order.getReason());
        }
        if (!TextUtils.isEmpty(order.getDescription())) {
            tv_desc.setText(order.getDescription());
        }

        // Photo is a comma-separated list, e.g. "a.jpg,b.jpg" gives two cells in a four-column
        // grid. A new layout manager and adapter are built on every render, which replaces the old
        // ones after a reload.
        if (!TextUtils.isEmpty(order.getPhoto())) {
            rcv_image.setVisibility(View.VISIBLE);
            GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(ChiefRefundOrderDetailActivity.this, 4);
            staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rcv_image.setLayoutManager(staggeredGridLayoutManager);
            GoodsEvaluatePicAdapter picAdapter = new GoodsEvaluatePicAdapter();
            rcv_image.setAdapter(picAdapter);
            // Image taps reach onPageLoaded with the tapped index and the picture list.
            picAdapter.setClickListener(this);
            List<String> pics = Arrays.asList(order.getPhoto().split(","));
            picAdapter.setPics(pics);
            picAdapter.notifyDataSetChanged();
        } else {
            rcv_image.setVisibility(View.GONE);
        }
        // Only status "0" shows the agree/reject bar; any other status, including null, hides it.
        if ("0".equals(order.getRefundAplStatus())) {
            ll_function.setVisibility(View.VISIBLE);
        } else {
            ll_function.setVisibility(View.GONE);
        }

    }

    /**
     * onClick passes 2 for reject and 1 for agree; the reply comes back under 20016.
     */
    private void updateRefundStatus(int status) {
        ProgressDialogManager.show(this, "加载中...");
        ApiRequests.updateRefundStatus(ordersGoodsId, status, this, 20016);
    }


    @Override
    public void onData(int code, BaseResponseData response) {
        switch (code) {
            case 20015:
                // Turns whatever getData returns into a ChiefRefundOrderBean by converting it to
                // JSON text and parsing that text again.
                String orderInfo = JSON.toJSONString(response.getData());
                order = JSON.parseObject(orderInfo, ChiefRefundOrderBean.class);
                showOrderInfo();
                break;
            case 20016:
                ToastUtil.show("更新成功");
                // Reloading fetches the new status, which decides whether the action bar stays
                // visible.
                loadOrderDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The progress dialog is closed in onComplete, not here.
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onPageLoaded(int position, List data) {
        // The preview opens at the tapped image only when the list holds strings, as the photo
        // adapter supplies.
        if (data.get(position) instanceof String) {
            ImagePreview.getInstance().setContext(this)
                    .setIndex(position)
                    .setImageList(data)
                    .start();
        }
    }

    public void copyToClipboard(String text) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("orderNo", text);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_order_no_copy) {
            // The order is only available once the detail request has returned
            if (order != null) {
                // Copies the order number under the clip label "orderNo".
                copyToClipboard(order.getOrderNo());
                ToastUtil.show("复制成功");
            }

        } else if (id == R.id.tv_reduce) {
            // Reject sends status 2 and agree sends 1; each shows a progress dialog until
            // onComplete.
            updateRefundStatus(2);
        } else if (id == R.id.tv_agree) {
            updateRefundStatus(1);
        }
    }
}
