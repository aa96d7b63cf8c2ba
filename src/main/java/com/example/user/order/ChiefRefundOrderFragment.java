/*
 * Lists refund requests for one status, page by page, with pull-to-refresh and automatic
 * load-more. newInstance fixes the status for each instance. Becoming visible, a refresh gesture,
 * or a "PAY_SUCCESS_WX" event resets to page 1, while load-more advances pageNum. requestOrders
 * then sends code 10013, and onData passes the result to showOrders, which replaces or extends the
 * shared orders list. pageNum is stepped back when a later page is empty or fails, so the next
 * load-more asks for it again. Row taps open the detail screen through ARouter. A 20022 response
 * removes the row remembered in selectedPosition.
 */
package com.example.user.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.MaterialHeader;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.adapter.holder.ChiefRefundOrderViewHolder;
import com.example.user.bean.ChiefRefundOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import app.base.BaseFragment;
import app.adapter2.ChiefRefundOrderAdapter;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.order.listener.ChiefRefundOrderActionListener;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChiefRefundOrderFragment extends BaseFragment implements ResponseCallback, PageLoadCallback<ChiefRefundOrderBean>, ChiefRefundOrderViewHolder.RefundActionListener, OnRefreshLoadMoreListener {
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rcl_list)
    public RecyclerView rcl_list;
    @BindView(R2.id.loading)
    public LoadingLayout mLoadingLayout;
    public ChiefRefundOrderAdapter adapter;
    /**
     * This list instance is handed to the adapter and kept, so clearing or appending here changes
     * what the adapter shows.
     */
    public List<ChiefRefundOrderBean> orders = new ArrayList<>();
    /**
     * One-based page index; only onRefresh, onLoadMore and the rollbacks change it.
     */
    public int pageNum = 1;
    /**
     * Sent with each request as the status filter; it is set only by newInstance and stays 0
     * otherwise.
     */
    public int refundAplStatus = 0;
    /**
     * Written by onDelete and onReview so that a later 20022 response knows which row to remove.
     */
    public int selectedPosition = 0;

    public static ChiefRefundOrderFragment newInstance(int refundAplStatus) {
        ChiefRefundOrderFragment fragment = new ChiefRefundOrderFragment();
        fragment.refundAplStatus = refundAplStatus;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chief_refund_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcl_list.setLayoutManager(layoutManager);
        mRefreshLayout.setEnableAutoLoadMore(true);
        // The casts choose the separate refresh and load-more setters for this combined listener.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mRefreshLayout
                .setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false).
                        setColorSchemeColors(new int[]{ResourceUtils.getColorById(getContext(), R.color.themeBlue)}));
        // The empty view shows until the first page arrives and updateLoadingState switches it.
        mLoadingLayout.showEmpty();
        adapter = new ChiefRefundOrderAdapter();
        adapter.setClickListener(this);
        adapter.setRefundListener(this);
        rcl_list.setAdapter(adapter);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible the list reloads from page 1.
        onRefresh(mRefreshLayout);
    }

    private void requestOrders() {
        BaseRequestBean requestBean = new BaseRequestBean();
        // Only chief users send their courier id; everyone else sends an empty string.
        requestBean.addParams("courierId", AppPrefs.isChief() ? AppPrefs.getUserInfo().getCourierId() : "");
        requestBean.addParams("refundAplStatus", refundAplStatus);
        requestBean.addParams("pageNum", pageNum);
        // Ten rows per page, so pageNum 3 asks for rows 21 to 30.
        requestBean.addParams("pageSize", 10);
        ApiRequests.getRefundOrders(requestBean, this, 10013);
    }

    private void updateLoadingState() {
        if (orders.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    public void showOrders(List<ChiefRefundOrderBean> orders) {
        // Page 1 replaces the list; later pages append to it.
        if (pageNum == 1) {
            this.orders.clear();
        }
        if (orders.size() > 0) {
            this.orders.addAll(orders);
            adapter.setOrders(this.orders);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page still pushes the cleared list to the adapter so the rows from
            // before disappear.
            if (pageNum == 1) {
                this.orders.clear();
                this.orders.addAll(orders);
                adapter.setOrders(this.orders);
                adapter.notifyDataSetChanged();
            }
            // Example: an empty page 3 sets pageNum back to 2, so the next load-more requests 3
            // again.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        }
        updateLoadingState();
    }

    @Subscribe
    public void onSidOut(String message) {
        // Only this exact message triggers a reload; other string events are ignored.
        if (message.equals("PAY_SUCCESS_WX")) {
            onRefresh(mRefreshLayout);
        }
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
    public void onData(int code, BaseResponseData response) {
        switch (code) {
            case 10013:
                String orderList = JSON.toJSONString(response.getData());
                List<ChiefRefundOrderBean> orderBeans = JSON.parseArray(orderList, ChiefRefundOrderBean.class);
                showOrders(orderBeans);
                break;
            case 20022:
                if (adapter != null) {
                    // Removes the row recorded in selectedPosition, so that position has to still
                    // match the clicked row.
                    adapter.removeItem(selectedPosition);
                }
                ToastUtil.show("操作成功");
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Undoes the increment from onLoadMore so a failed page is retried, e.g. pageNum goes from
        // 4 back to 3.
        if (code == 10013 && pageNum > 1) {
            pageNum = pageNum - 1;
        }
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {
        // Both spinners are stopped because the same callback ends refresh and load-more requests
        // alike.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onPageLoaded(int position, List<ChiefRefundOrderBean> data) {
        // position indexes the list the adapter passes in, which is the shared orders list.
        ChiefRefundOrderBean order = data.get(position);
        ARouter.getInstance()
                .build("/user/chiefrefundorderdetailactivity")
                .withString("ordersGoodsId", String.valueOf(order.getOrdersGoodsId()))
                .navigation();
    }

    @Override
    public void onDelete(ChiefRefundOrderBean order, int position) {
        selectedPosition = position;
        // The listener receives this fragment and the chosen order; the row index stays in
        // selectedPosition for the 20022 reply.
        DialogFactory.createOptionDialogWithButtons(getActivity(), "请确认是否删除售后单", R.mipmap.order_dialog_delete, "确认删除", "再想想", true, new ChiefRefundOrderActionListener(this, order))
                .show();
    }

    @Override
    public void onReview(ChiefRefundOrderBean order, int position) {
        selectedPosition = position;
        // Uses the same route and extra as onPageLoaded, and also records the row position.
        ARouter.getInstance()
                .build("/user/chiefrefundorderdetailactivity")
                .withString("ordersGoodsId", String.valueOf(order.getOrdersGoodsId()))
                .navigation();

    }
}
