/*
 * Loads the refunds of one type page by page, shows them in a list and handles the actions on each
 * row. Every request carries a code, and the response comes back to onData or onError under that
 * code, after which onComplete stops the refresh indicators. pageNum is shared by refresh,
 * load-more, showRefunds and onError: it is set or increased before a request and stepped back
 * when a later page is empty or fails. Row actions record the row in selectedPosition, then open a
 * confirmation dialog whose listener receives this fragment and the bean.
 */
package com.example.user.order;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.MaterialHeader;
import com.example.user.R;
import com.example.user.adapter.holder.RefundOrderViewHolder;
import com.example.user.bean.RefundOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.RefundOrderAdapter;
import app.base.BaseFragment;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.order.listener.RefundOrderActionListener;
import app.order.listener.RefundOrderCallback;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import ezy.ui.layout.LoadingLayout;

/**
 * One tab of the user's refunds ("after-sales"): type 0 all, 1 still pending. Ten per page, with
 * refresh and load-more; reloaded from page 1 each time the tab is shown. A refund can be opened,
 * cancelled while pending (status 1) and deleted otherwise. Modelled on ChiefRefundOrderFragment.
 */
public class RefundOrderFragment extends BaseFragment implements ResponseCallback, PageLoadCallback<RefundOrderBean>,
        RefundOrderViewHolder.RefundActionListener, OnRefreshLoadMoreListener {
    /**
     * Sent as pageSize with every list request.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Request codes used to tell the responses apart in onData and onError.
     */
    public static final int CODE_LIST = 10013;
    public static final int CODE_DELETE = 20020;
    public static final int CODE_CANCEL = 20021;

    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView rcl_list;
    public LoadingLayout mLoadingLayout;
    public RefundOrderAdapter adapter;
    /**
     * Every page loaded so far; cleared when page 1 comes back.
     */
    public List<RefundOrderBean> refunds = new ArrayList<>();
    /**
     * The page of the request in flight; starts at 1 and is reset to 1 on each refresh.
     */
    public int pageNum = 1;
    /**
     * Sent as the type parameter; set only through newInstance.
     */
    public int type = 0;
    /**
     * The row a delete acted on, removed when the server confirms.
     */
    public int selectedPosition = 0;

    /**
     * Creates the fragment for one tab; the type is stored directly on the instance.
     */
    public static RefundOrderFragment newInstance(int type) {
        RefundOrderFragment fragment = new RefundOrderFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // the same list page as the team leader's refunds
        return R.layout.activity_chief_refund_order;
    }

    @Override
    public void initView() {
        View root = getView();
        mRefreshLayout = root.findViewById(R.id.refreshLayout);
        rcl_list = root.findViewById(R.id.rcl_list);
        mLoadingLayout = root.findViewById(R.id.loading);
        rcl_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false)
                .setColorSchemeColors(ResourceUtils.getColorById(getContext(), R.color.themeBlue)));
        // The empty state shows until the first page arrives.
        mLoadingLayout.showEmpty();
        adapter = new RefundOrderAdapter();
        adapter.setHolderListener(this);
        adapter.setClickListener(this);
        adapter.setRefunds(refunds);
        rcl_list.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads from page 1 each time the tab becomes visible, so changes made elsewhere appear.
        onRefresh(mRefreshLayout);
    }

    public void requestRefunds() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("type", type);
        requestBean.addParams("pageNum", pageNum);
        requestBean.addParams("pageSize", PAGE_SIZE);
        ApiRequests.getRefundOrdersList(requestBean, this, CODE_LIST);
    }

    /**
     * Page 1 replaces the list, later pages append; an empty later page steps pageNum back so the
     * next load-more asks for it again.
     */
    public void showRefunds(List<RefundOrderBean> page) {
        // Page 1 clears the list even when it comes back empty, so a refresh with no results shows
        // the empty state.
        if (pageNum == 1) {
            refunds.clear();
        }
        if (page != null && page.size() > 0) {
            refunds.addAll(page);
        } else if (pageNum > 1) {
            // If page 3 comes back empty, pageNum returns to 2, so the next load-more asks for
            // page 3 again.
            pageNum--;
        }
        adapter.notifyDataSetChanged();
        if (refunds.isEmpty()) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestRefunds();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        requestRefunds();
    }

    @Override
    public void onData(int code, BaseResponseData response) {
        switch (code) {
            case CODE_LIST:
                // The data is serialized back to JSON and parsed as a list, whatever object type
                // getData returns.
                showRefunds(JSON.parseArray(JSON.toJSONString(response.getData()), RefundOrderBean.class));
                break;
            case CODE_DELETE:
                // Skips the removal if the list has since become shorter, for example after a
                // refresh.
                if (selectedPosition < refunds.size()) {
                    adapter.removeRefund(selectedPosition);
                }
                if (refunds.isEmpty()) {
                    mLoadingLayout.showEmpty();
                }
                ToastUtil.show("操作成功");
                break;
            case CODE_CANCEL:
                // the refund's status changes (and it leaves the pending tab): reload
                ToastUtil.show("操作成功");
                onRefresh(mRefreshLayout);
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Undoes the increase made by onLoadMore, so a retry asks for the same page; page 1 is
        // never stepped back.
        if (code == CODE_LIST && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {
        // Stops both indicators, since the callback does not say whether a refresh or a load-more
        // started the request.
        ProgressDialogManager.dismiss();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A tap on a row opens the refund's detail.
     */
    @Override
    public void onPageLoaded(int position, List<RefundOrderBean> data) {
        // The position indexes the list passed in, not refunds.
        onDetailClick(data.get(position));
    }

    @Override
    public void onDetailClick(RefundOrderBean bean) {
        // The detail screen receives the order goods id as a string.
        ARouter.getInstance().build("/user/refundorderdetailactivity")
                .withString("orderGoodsId", String.valueOf(bean.getOrderGoodsId()))
                .navigation();
    }

    @Override
    public void onCancelRefund(RefundOrderBean bean, int position) {
        // Stored before the dialog opens, so the delete response can find the row to remove.
        selectedPosition = position;
        DialogFactory.createOptionDialogWithButtons(getActivity(), "请确认是否取消售后单", R.mipmap.order_dialog_cancel,
                "确认取消", "再想想", true, new RefundOrderActionListener(this, bean)).show();
    }

    @Override
    public void onDeleteRefund(RefundOrderBean bean, int position) {
        // Only a confirmed delete acts on this position, in onData under CODE_DELETE.
        selectedPosition = position;
        DialogFactory.createOptionDialogWithButtons(getActivity(), "请确认是否删除售后单", R.mipmap.order_dialog_delete,
                "确认删除", "再想想", true, new RefundOrderCallback(this, bean)).show();
    }
}
