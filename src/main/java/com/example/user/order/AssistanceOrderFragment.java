/*
 * Shows a paged list of assistance orders for one assistIndex, with pull-to-refresh, load-more and
 * per-row actions. requestOrderList sends the current pageNum, and the reply with code 20013 comes
 * back through onData to showOrders. showOrders replaces the list on page 1 and appends on later
 * pages; when a later page is empty or fails, showOrders or onError steps pageNum back. Row
 * buttons send requests with codes 2000015 and 2000005: the first reply only reloads the list, and
 * the second opens a share dialog with the returned command. onComplete stops the dialog and both
 * list indicators when a request finishes.
 */
package com.example.user.order;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.WebViewBean;
import com.example.common.widget.MaterialHeader;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.adapter.holder.AssistanceOrderViewHolder;
import com.example.user.bean.ApplyAssistanceBean;
import com.example.user.bean.AssistanceOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.base.BaseFragment;
import app.callback.PageLoadCallback;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.AssistanceOrderAdapter;
import app.order.listener.AssistanceOrderCopyListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AssistanceOrderFragment extends BaseFragment implements ResponseCallback, PageLoadCallback<AssistanceOrderBean>,
        AssistanceOrderViewHolder.AssistanceActionListener, OnRefreshLoadMoreListener {
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rcl_list)
    public RecyclerView rcl_list;
    @BindView(R2.id.loading)
    public LoadingLayout mLoadingLayout;

    public AssistanceOrderAdapter adapter;
    /**
     * Rows from every page loaded so far, in page order; showOrders hands this same list object to
     * the adapter each time.
     */
    public List<AssistanceOrderBean> orders = new ArrayList<>();
    public int assistIndex;
    /**
     * 1-based page of the latest list request. Load-more raises it before asking, and it is rolled
     * back when that page is empty or fails, so the next load-more asks for the same page again.
     */
    public int pageNum = 1;

    /**
     * Starts whatever activity handles the weixin URI scheme; startActivity throws
     * ActivityNotFoundException when no app handles it.
     */
    private void openWeChat() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("weixin://");
        intent.setData(uri);
        startActivity(intent);
    }

    // 在给定的界面中打开微信
    public static void launchWeChat(AssistanceOrderFragment fragment) {
        fragment.openWeChat();
    }


    /**
     * assistIndex selects which order list this fragment shows; every list request sends it, and
     * initView passes it to the adapter.
     */
    public static AssistanceOrderFragment create(int assistIndex) {
        AssistanceOrderFragment view = new AssistanceOrderFragment();
        view.assistIndex = assistIndex;
        return view;
    }

    @Override
    public void initData() {

    }

    /**
     * The reply carries no data this fragment uses: onData case 2000015 just reloads from page 1.
     */
    private void requestOrderById(int ordersId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("id", ordersId);
        ApiRequests.requestAssistOrderById(requestBean, this, 2000015);
    }

    /**
     * Asks for 10 rows at pageNum. Request code 20013 routes the reply to showOrders through
     * onData, or to the page rollback in onError.
     */
    private void requestOrderList() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("assistIndex", assistIndex);
        requestBean.addParams("pageNum", pageNum);
        requestBean.addParams("pageSize", 10);
        ApiRequests.requestAssistanceOrders(requestBean, this, 20013);
    }

    /**
     * Runs at the end of every showOrders, so the empty view appears whenever orders ends up with
     * no rows, e.g. when page 1 returns an empty list.
     */
    private void updateLoadingState() {
        if(orders.size() == 0){
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before requesting; if that page comes back empty or errors, showOrders
        // or onError decrements it back.
        pageNum++;
        requestOrderList();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_assistance_order;
    }

    /**
     * EventBus handler for String events; only the payment-success message reacts, by showing a
     * toast and reloading from page 1.
     */
    @Subscribe
    public void onSidOut(String msg) {
        if (msg.equals("PAY_SUCCESS_WX")) {
            ToastUtil.show("支付成功");
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcl_list.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        MaterialHeader header = new MaterialHeader(getContext());
        header.setShowBezierWave(false);
        header.setColorSchemeColors(new int[]{ResourceUtils.getColorById(getContext(), R.color.themeBlue)});
        mRefreshLayout.setRefreshHeader(header);
        // The list starts in the empty state; updateLoadingState switches to content once
        // showOrders has rows.
        mLoadingLayout.showEmpty();
        adapter = new AssistanceOrderAdapter(getActivity(), assistIndex);
        adapter.setClickListener(this);
        adapter.setHolderListener(this);
        rcl_list.setAdapter(adapter);
        // Triggers the first page-1 load after the adapter exists, because showOrders writes into
        // that adapter.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // This reloads from page 1, so the returned page replaces the orders already held.
        pageNum = 1;
        requestOrderList();
    }

    /**
     * 显示拉取到的一页订单数据
     */
    public void showOrders(List<AssistanceOrderBean> ordersBeans) {
        // 如果是第一页清空原有数据
        if(pageNum == 1){
            orders.clear();
        }
        // 如果有数据就把拉取的一页数据加入到数据集合中
        if (ordersBeans.size() > 0) {
            // 计算订单即将过期的剩余时间
            for (int i = 0; i< ordersBeans.size(); i++) {
                // Remaining time in ms until the order's timeout, relative to now. For example, a
                // timeout 10000 ms ahead gives 10000, and a timeout already passed gives a
                // negative value.
                long deadLineTime = ordersBeans.get(i).getOutTimeMs() - System.currentTimeMillis();
                ordersBeans.get(i).setDeadLineTime(deadLineTime);
            }
            orders.addAll(ordersBeans);
            adapter.setOrders(orders);
            adapter.notifyDataSetChanged();
        } else {
            // 如果是第一页并且没有数据的情况，清空原有的数据
            if(pageNum == 1){
                // An empty first page still pushes the now-empty list to the adapter, so stale
                // rows from an earlier load disappear.
                orders.clear();
                orders.addAll(ordersBeans);
                adapter.setOrders(orders);
                adapter.notifyDataSetChanged();
            }
            // 如果当前分页大于第一页意味着是上拉加载更多，分页恢复原位
            if(pageNum > 1){
                // Load-more found no rows, so step back to the last page that had data: 3 becomes
                // 2, and the next load-more asks for 3 again.
                pageNum--;
            }
        }
        updateLoadingState();
    }

    //    在底部点击时触发
    @Override
    public void onBottomClick(AssistanceOrderBean orderBean) {
        // Only orders with assistSuccess 0 act on the bottom button.
        if (orderBean.getAssistSuccess() == 0) {
            requestOrderById(orderBean.getId());
        }
    }


    /**
     * 请求助力
     */
    private void requestAssist(int assistType, int categoryId, int goodsId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", goodsId);
        requestBean.addParams("mainCategory", categoryId);
        requestBean.addParams("judge", assistType);
        // judge carries the assistType chosen in onPrimaryClick (1 or 2); adCode falls back to an
        // empty string when no user location is stored.
        requestBean.addParams("adCode", AppPrefs.getUserLocation() != null ? AppPrefs.getUserLocation().getAdCode() : "");
        ApiRequests.requestAssist(requestBean, this, 2000005);
    }


    @Override
    public void onData(int apiCode, BaseResponseData responseData) {
        // Dispatches on the request code that was passed when each call was sent.
        switch (apiCode) {
            case 2000015:
                onRefresh(mRefreshLayout);
                break;
            case 20013:
                // Re-serializes the generic data field and parses it as a list of order beans.
                List<AssistanceOrderBean> ordersBeans = JSON.parseArray(JSON.toJSONString(responseData.getData()), AssistanceOrderBean.class);
                showOrders(ordersBeans);
                break;
            case 2000005:
                ApplyAssistanceBean applyAssistanceBean = JSON.parseObject(JSON.toJSONString(responseData.getData()), ApplyAssistanceBean.class);
                if (applyAssistanceBean != null) {
                    // The dialog shows the returned command, and its listener receives this
                    // fragment and the parsed bean.
                    DialogFactory.createScoreDialog(getActivity(), applyAssistanceBean.getCommand(),
                                    "去微信粘贴给好友", R.mipmap.share_assistance_bg,
                                    new AssistanceOrderCopyListener(this, applyAssistanceBean)).show();
                }
                break;
        }
    }

    @Override
    public void onError(int apiCode, String errorInfo) {
        ToastUtil.show(errorInfo);
        // Only a failed list request on a page after the first rolls back pageNum; a failed page-1
        // load or any other failed request only shows the toast.
        if (apiCode == 20013 && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onComplete() {
        // Stops the progress dialog and both the refresh and load-more indicators, whichever of
        // them was running.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    //       跳转到详情
    @Override
    public void onPageLoaded(int position, List<AssistanceOrderBean> ordersBeans) {
        // Opens the goods detail for the row at position, passing its goodsId; position must be a
        // valid index into ordersBeans.
        ARouter.getInstance()
                .build("/app/goodsdetailactivity")
                .withInt("goodsId", ordersBeans.get(position).getGoodsId())
                .navigation();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes showOrders replace the held rows instead of appending to them.
        pageNum = 1;
        requestOrderList();
    }

    //    主要按钮的点击
    @Override
    public void onPrimaryClick(AssistanceOrderBean orderBean) {
        // assistSuccess picks the action: 0 requests an assist with judge 1, 2 requests one with
        // judge 2, and 1 opens the order's url in the web view with type 2. Any other value does
        // nothing.
        if (orderBean.getAssistSuccess() == 0) {
            requestAssist(1, orderBean.getMainCategory(), orderBean.getGoodsId());
        } else if (orderBean.getAssistSuccess() == 2) {
            requestAssist(2, orderBean.getMainCategory(), orderBean.getGoodsId());
        } else if (orderBean.getAssistSuccess() == 1) {
            WebViewBean webViewBean = new WebViewBean();
            webViewBean.setOrdersId(orderBean.getId());
            webViewBean.setType(2);
            webViewBean.setDrawUrl(orderBean.getUrl());
            ARouter.getInstance().build("/app/webviewactivity")
                    .withObject("webViewBean", webViewBean).navigation();

        }
    }

}
