/*
 * Shows one order-hall order fetched by its order number, and lets the user dial the sender's
 * phone and confirm the next delivery step. initViews reads ORDER_NO from the launching Intent and
 * wires the goods list, the button and the contact row. loadOrderDetail then shows a progress
 * dialog and requests the detail under code 10015. onData parses that reply into the shared order
 * field, and bindOrderData fills the views from it. showConfirmDialog and the dial flow both
 * return early while order is still null, so they depend on the detail having arrived first.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.bean.OrderHallBean;

import app.adapter2.OrderHallGoodsAdapter;
import app.callback.PageLoadCallback;
import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.config.AppConstants;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.order.listener.OrderHallDetailBackClickListener;
import app.order.listener.OrderHallDetailDistCallback;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 订单详情
 */
public class OrderHallDetailActivity extends BaseActivity implements ResponseCallback, View.OnClickListener, PageLoadCallback<GoodsBean> {

    @BindView(R2.id.top_bar)
    public TopBar top_bar;

    //头像
    @BindView(R2.id.clv_head)
    public CircleImageView clv_head;

    //联系人
    @BindView(R2.id.tv_name)
    public TextView tv_name;

    //下单时间
    @BindView(R2.id.tv_order_create_time)
    public TextView tv_order_create_time;

    //合计
    @BindView(R2.id.tv_order_totalprice)
    public TextView tv_order_totalprice;

    //订单编号
    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;

    //配送费
    @BindView(R2.id.tv_order_distprice)
    public TextView tv_order_distprice;

    @BindView(R2.id.tv_order_memo)
    public TextView tv_order_memo;

    //联系
    @BindView(R2.id.layout_contact)
    public LinearLayout layout_contact;

    @BindView(R2.id.layout_button)
    public LinearLayout layout_button;

    @BindView(R2.id.btn_1)
    public Button btn_1;

    @BindView(R2.id.rcv_goods)
    public RecyclerView rcv_goods;

    /**
     * Null until the 10015 reply is parsed in onData; showConfirmDialog and permissionTask return
     * early while it is null, and getOrderBean returns it as is.
     */
    public OrderHallBean order;

    public OrderHallGoodsAdapter adapter;
    /**
     * Key for the detail request, read from the ORDER_NO extra that start() writes.
     */
    public String orderNo;

    public List<GoodsBean> goodsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderhall_detail;
    }

    @Override
    public void initViews() {
        orderNo = getIntent().getStringExtra("ORDER_NO");
        // A missing or empty order number shows a toast and finishes; the return keeps the rest of
        // initViews, including the network request, from running.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.show("订单获取失败");
            finish();
            return;
        }

        top_bar.setTitle("订单详情");
        top_bar.setLeftIcon(R.mipmap.icon_back, new OrderHallDetailBackClickListener(this));
        adapter=new OrderHallGoodsAdapter();
        LinearLayoutManager mLayoutManage = new LinearLayoutManager(this);
        mLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_goods.setLayoutManager(mLayoutManage);
        rcv_goods.setAdapter(adapter);
        // The activity is the click listener for the adapter as well as for btn_1 and
        // layout_contact; onClick acts only on those two ids and ignores any others.
        adapter.setClickListener(this);
        btn_1.setOnClickListener(this);
        layout_contact.setOnClickListener(this);

        loadOrderDetail();
    }

    private void loadOrderDetail() {
        ProgressDialogManager.show(this, "加载中...");
        // The reply is handled in onData under code 10015, and onComplete dismisses the progress
        // dialog shown above.
        ApiRequests.getOrderHallDetail(orderNo, this, 10015);
    }

    private void bindOrderData() {
        // Does nothing when parsing yielded null, leaving the views as inflated.
        if (order != null) {
            ImageLoader.loadImage(clv_head, order.getAvatar());
            tv_name.setText("联系人: " + order.getNickName());
            tv_order_no.setText(order.getOrdersNo());
            // The goods adapter is handed the whole order and redrawn.
            adapter.setOrder(order);
            adapter.notifyDataSetChanged();
            // Status 20 relabels btn_1 to confirm pickup and 30 to confirm delivery; any other
            // status leaves the button's existing text unchanged.
            if(order.getDistStatus()==20){
                btn_1.setText("确认取货");
            }
            if(order.getDistStatus()==30){
                btn_1.setText("确认送达");
            }
            tv_order_create_time.setText(order.getCreateTime());
            // Prices are concatenated as returned, with no formatting: a total of 12.5 reads 合计:
            // ¥12.5元.
            tv_order_totalprice.setText("合计: " + "¥" + order.getTotalPrice() + "元");
            tv_order_distprice.setText("¥" + order.getDistPrice());
            // Fills tv_order_memo from getPercentage, prefixed with ¥.
            tv_order_memo.setText("¥"+order.getPercentage());
        }
    }

    /**
     * Returns the order loaded into the given activity.
     */
    public static OrderHallBean getOrderBean(OrderHallDetailActivity activity) {
        // Gives other classes the loaded order; null before the 10015 reply has been bound.
        return activity.order;
    }

    public void showConfirmDialog() {
        if (order == null) {
            return;
        }
        String msg;
        // Follows the same status rule as btn_1's label: 20 asks about pickup, 30 about delivery,
        // and any other value asks about accepting the order.
        if (order.getDistStatus() ==20) {
            msg = "确定取到这笔订单？";
        } else if(order.getDistStatus() ==30){
            msg="确定送达这笔订单？";
        }else{
            msg="确定接下这笔订单？";
        }
        // The confirm action is handed to OrderHallDetailDistCallback with this activity.
        DialogFactory.createFullOptionDialog(
                this, "提示", msg,
                0, "确定", "取消",
                true, new OrderHallDetailDistCallback(this)).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_1) {
            showConfirmDialog();
        } else if (id == R.id.layout_contact) {
            onContactClick();
        }
    }

    private void onContactClick() {
        permissionTask();
    }

    /**
     * Request code 5 matches the requestPermissions call below, so EasyPermissions can run this
     * method again once the call permissions are granted.
     */
    @AfterPermissionGranted(5)
    private void permissionTask() {
        if (order == null) {
            return;
        }
        if (hasCallPermission()) {
            // A missing phone number shows a toast instead of opening an empty dialer.
            if (TextUtils.isEmpty(order.getSendAddress().getPhoneNumber())) {
                ToastUtil.show("未设置电话");
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getSendAddress().getPhoneNumber())));
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.hint_request_permission_denied),
                    5, AppConstants.callPermissions);
        }
    }

    private boolean hasCallPermission() {
        return EasyPermissions.hasPermissions(this,
                AppConstants.callPermissions);
    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {
        // Routes replies by request code; codes not listed here are ignored.
        switch (requestCode) {
            case 10015:
                // Round-trips the payload through a JSON string so whatever object getData returns
                // is mapped onto OrderHallBean.
                order =
                        JSON.parseObject(JSON.toJSONString(data.getData()), OrderHallBean.class);
                bindOrderData();
                break;
            // Code 50001 shows a success toast and closes the screen.
            case 50001:
                ToastUtil.show("操作成功");
                finish();
                break;
        }
    }

    @Override
    public void onError(int requestCode, String message) {
        // Only shows the message; the progress dialog is dismissed in onComplete.
        ToastUtil.show(message);
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onPageLoaded(int requestCode, List<GoodsBean> list) {

    }

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderHallDetailActivity.class);
        // If an instance is already in the task, the activities above it are cleared and that
        // instance is brought to the front instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ORDER_NO", orderNo);
        context.startActivity(intent);
    }

    // Session-out events are ignored on this screen.
    @Override
    @Subscribe
    public void onSidOut(String message) {

    }

}
