/*
 * Shows a paged list of hall orders, fetched with status 2 and ten items a page, and supports
 * pull-to-refresh, loading more, QR scanning, dialling an order's send-address phone and
 * confirming pick-up or delivery. Each network call goes through ApiRequests with a numeric
 * request code, and onData, onError and onComplete switch on that code to route the replies.
 * pageNum is the shared paging cursor: onRefresh resets it to 1, onLoadMore raises it, and
 * updateOrderList or onError step it back when a later page is empty or fails. Confirmations run
 * through DialogFactory dialogs whose callbacks receive this activity and the chosen bean.
 */
package com.example.user.order;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.OrderBean;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.adapter.holder.OrderHallViewHolder;
import com.example.user.bean.OrderHallBean;
import com.example.user.bean.QrCodeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import ezy.ui.layout.LoadingLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.config.AppConstants;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.OrderHallAdapter;
import app.order.listener.OrderHallBackClickListener;
import app.order.listener.OrderHallDistCallback;
import app.order.listener.OrderHallQrCallback;
import app.order.listener.OrderHallStatusCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 *描述：订单大厅
 */
@Route(path = "/user/orderhallactivity")
public class OrderHallActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, PageLoadCallback<OrderHallBean>,
        OrderHallViewHolder.OrderHallListener, OnRefreshLoadMoreListener {

    /**
     * Public so that OrderHallActivity_ViewBinding can assign these fields; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_list)
    public RecyclerView rcl_list;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;

    /**
     * Accumulates all loaded pages; the adapter is handed this same list through setOrders after
     * every change.
     */
    public List<OrderHallBean> orderList = new ArrayList<>();
    public OrderHallAdapter adapter;

    /**
     * 1-based page cursor sent with each list request and moved by refresh, load-more and the
     * rollback paths.
     */
    public int pageNum = 1;
    /**
     * Sent as the status filter for the hall list; nothing shown here changes it from 2.
     */
    public int status = 2;
    /**
     * Request code for the scanner activity; onActivityResult compares against it, and its own
     * parameter of the same name hides this field there.
     */
    public int requestCode = 1000;

    /**
     * Set by onContact and read by permissionTask, which can run again after the permission prompt
     * closes, so it must still hold the tapped order then.
     */
    public OrderHallBean selectedOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_hall;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("订单大厅");
        top_bar.setLeftIcon(R.mipmap.icon_back, new OrderHallBackClickListener(this));
        top_bar.setRightText("扫码", this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcl_list.setLayoutManager(layoutManager);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);//刷新监听
        mRefreshLayout.setOnLoadMoreListener(this);//加载更多监听
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false)
                .setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));
        // Starts on the empty view; updateLoadingState switches to content once a reply puts
        // orders into the list.
        mLoadingLayout.showEmpty();

        adapter = new OrderHallAdapter();
        // The adapter gets this activity as its click listener, and onClick starts the scanner for
        // any click reported to it, not only the top bar's right text.
        adapter.setClickListener(this);
        adapter.setHolderListener(this);
        rcl_list.setAdapter(adapter);

        // Loads page 1 during setup. onResume also reloads from page 1.
        onRefresh(mRefreshLayout);
    }

    private void requestOrders() {
        BaseRequestBean request = new BaseRequestBean();
        request.addParams("status", status);
        request.addParams("pageNum", pageNum);
        request.addParams("pageSize", 10);
        // Request code 50002 sends the reply to onData's list case and lets onError roll back
        // pageNum.
        ApiRequests.getOrderHallList(request, this, 50002);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.cameraStoragePermissions);
    }

    private boolean hasCallPermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.callPermissions);
    }

    private void updateLoadingState() {
        if (orderList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    /**
     * Static entry point that lets code holding an activity reference start the private take-order
     * request; its reply comes back under code 20009.
     */
    public static void takeOrder(OrderHallActivity activity, int orderId) {
        activity.requestTakeOrder(orderId);
    }

    private void requestTakeOrder(int orderId) {
        // The progress dialog shown here is dismissed in onComplete.
        ProgressDialogManager.show(this, "加载中...");
        ApiRequests.takeOrder(orderId, this, 20009);
    }

    /**
     * 请求扫码订单
     *
     * @param shipNo
     */
    private void requestScannedOrder(String shipNo) {
        ProgressDialogManager.show(this, "加载中...");
        // The reply arrives as code 10015 in onData, which parses an OrderBean and passes it to
        // confirmDistribution.
        ApiRequests.getOrderByNo(shipNo, this, 10015);
    }

    /**
     * EasyPermissions calls methods annotated with code 5 again once that permission is granted,
     * so this method runs a second time after the user accepts the prompt.
     */
    @AfterPermissionGranted(5)
    private void permissionTask() {
        if (hasCallPermission()) {
            if (TextUtils.isEmpty(selectedOrder.getSendAddress().getPhoneNumber())) {
                ToastUtil.show("未设置电话");
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in; no call is placed until the
            // user presses call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + selectedOrder.getSendAddress().getPhoneNumber()));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied), 5, AppConstants.callPermissions);
        }
    }

    @AfterPermissionGranted(3)
    private void startQRCode() {
        if (hasCameraPermission()) {
            // The scan result comes back to onActivityResult under the requestCode field, 1000.
            startActivityForResult(new Intent(this, CaptureActivity.class), requestCode);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied), 3, AppConstants.cameraStoragePermissions);
        }
    }

    @Override
    public void onButtonClick(OrderHallBean bean) {
        String tip = "";
        // Statuses other than 2 or 3 leave tip empty, and the dialog is still shown with no
        // message.
        if (bean.getStatus() == 2) {
            tip = "确定取到这笔订单？";
        } else if (bean.getStatus() == 3) {
            tip = "确定送达这笔订单？";
        }
        DialogFactory.createFullOptionDialog(this, "提示", tip,
                0, "确定", "取消",
                true, new OrderHallStatusCallback(this, bean)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.requestCode is needed because the parameter shadows the field; results from other
        // launches fall through and are ignored.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // codedContent must hold JSON for QrCodeBean. Text that fastjson cannot parse
                // is ignored.
                if (null != data && !TextUtils.isEmpty(data.getStringExtra("codedContent"))) {
                    QrCodeBean bean = null;
                    try {
                        bean = JSON.parseObject(data.getStringExtra("codedContent"), QrCodeBean.class);
                    } catch (JSONException e) {
                        bean = null;
                    }
                    if (bean != null) {
                        if (bean.getType() == 1) {//一键发货
                            DialogFactory.createFullOptionDialog(this, "一键发货", "确定收到所有订单?",
                                    0, "确定", "取消",
                                    true, new OrderHallQrCallback(this, bean)).show();
                        } else if (bean.getType() == 2) {
                            requestScannedOrder(bean.getOrderNo());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onComplete() {
        // Runs after every request, whatever its code, so it always dismisses the dialog and stops
        // both the refresh and load-more indicators, even when none of them is active.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh(mRefreshLayout);
    }

    public void updateOrderList(List<OrderHallBean> orderHallBeans) {
        // Page 1 replaces the list and later pages append to it: a refresh that returns 10 items
        // leaves 10, and a following page of 4 makes 14.
        if (pageNum == 1) {
            orderList.clear();
        }
        if (orderHallBeans.size() > 0) {
            orderList.addAll(orderHallBeans);
            adapter.setOrders(orderList);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears the list; adding the empty reply changes nothing, but the
            // adapter is still given the emptied list, so the rows disappear and the empty view
            // shows.
            if (pageNum == 1) {
                orderList.clear();
                orderList.addAll(orderHallBeans);
                adapter.setOrders(orderList);
                adapter.notifyDataSetChanged();
            }
            // Steps the cursor back so that the next load-more asks for the same page again: an
            // empty page 3 leaves pageNum at 2, and the next onLoadMore requests 3 again.
            if (pageNum > 1) {
                --pageNum;
            }
        }
        updateLoadingState();
    }

    @Override
    public void onClick(View view) {
        startQRCode();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        requestOrders();
    }

    @Override
    public void onData(int requestCode, BaseResponseData response) {
        // Codes not listed here are ignored.
        switch (requestCode) {
            case 20009: // a point's orders received through its QR code
            case 50001:
                // Both codes share this path: a success toast, then a reload from page 1.
                ToastUtil.show("操作成功");
                onRefresh(mRefreshLayout);
                break;
            case 50002://获取大厅订单列表
                List<OrderHallBean> orderHallBeans = new ArrayList<>();
                // Serialises the loosely typed data back to JSON text and parses it as a list of
                // OrderHallBean, which turns whatever shape the response holds into typed beans.
                String result = JSON.toJSONString(response.getData());
                orderHallBeans = JSON.parseArray(result, OrderHallBean.class);
                updateOrderList(orderHallBeans);
                break;
            case 10015:

                String scanResult = JSON.toJSONString(response.getData());
                OrderBean orderBean = JSON.parseObject(scanResult, OrderBean.class);
                confirmDistribution(orderBean);

                break;
        }
    }

    @Override
    public void onError(int requestCode, String message) {
        // Only a failed later page is rolled back; a failed refresh keeps pageNum at 1 and leaves
        // the current list on screen.
        if (requestCode == 50002 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(message);
    }

    private void confirmDistribution(OrderBean orderBean) {
        // Only dist status "20" or "30" reaches a dialog; anything else, null included, shows the
        // toast and stops here.
        if (!"20".equals(orderBean.getDistStatus()) && !"30".equals(orderBean.getDistStatus())) {
            ToastUtil.show("订单未发货或已取货");
            return;
        }
        String value = "";
        if ("20".equals(orderBean.getDistStatus())) {
            value = "确定取到这笔订单？";
        } else if ("30".equals(orderBean.getDistStatus())) {
            value = "确定送达这笔订单？";
        }
        DialogFactory.createFullOptionDialog(this, "提示", value,
                0, "确定", "取消",
                true, new OrderHallDistCallback(this, orderBean)).show();
    }

    @Override
    public void onPageLoaded(int position, List<OrderHallBean> t) {
        // position must index into t; the number of the order found there is passed on to the
        // detail screen.
        OrderHallDetailActivity.start(this, t.get(position).getOrdersNo());
    }




    @Override
    public void onContact(OrderHallBean bean) {
        // The order is stored before permissionTask runs because that method takes no argument and
        // may be called again by EasyPermissions after the grant.
        selectedOrder = bean;
        permissionTask();
    }
}
