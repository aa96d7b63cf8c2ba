/*
 * Lists gift goods page by page under a 我的礼品 title, reusing the evaluate screen's layout. Refresh
 * resets page to 1 and load-more increments it; both call loadGifts, which requests 10 items from
 * getGiftList under tag 10054. onData converts the response into GoodsBean items and passes them
 * to setGifts. setGifts merges them into giftList, gives the list to the adapter, and switches the
 * loading layout between the empty and content views. Failed requests and empty later pages step
 * page back, so a retry asks for the same page.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.MessageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter3.GiftGoodsAdapter;
import app.callback.PageLoadCallback;
import app.user.listener2.MyGiftBackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyGiftActivity extends BaseActivity implements ResponseCallback, PageLoadCallback<MessageBean>, OnRefreshLoadMoreListener {

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;  //加载布局

    public GiftGoodsAdapter adapter;  //适配器
    public List<GoodsBean> giftList = new ArrayList<>();       //我的礼品列表
    public int page = 1;

    /**
     * 启动当前Activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyGiftActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // The evaluate layout provides the top_bar, refreshLayout, rcv_goods and loading ids that
        // this class binds.
        return R.layout.activity_my_evaluate;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("我的礼品");
        top_bar.setLeftIcon(R.mipmap.icon_back, new MyGiftBackListener(this));
        top_bar.hideDivider();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);  //改变RecyclerView的方向为垂直
        rcv_goods.setLayoutManager(layoutManager);

        // No item listener is set on this adapter, unlike the evaluate screen.
        adapter = new GiftGoodsAdapter();  //初始化适配器
        rcv_goods.setAdapter(adapter);

        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);  //设置下拉刷新监听
        mRefreshLayout.setOnLoadMoreListener(this);  //设置上拉加载监听
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));

        // Shows the empty view until data arrives, then loads page 1 directly, without the
        // pull-down animation.
        mLoadingLayout.showEmpty();
        onRefresh(mRefreshLayout);
    }

    //更新加载布局
    private void updateLoadingState() {
        if (giftList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {  //上拉加载
        // The page is raised before the request. onError or an empty result from setGifts lowers
        // it again.
        page++;
        loadGifts();
    }

    //网络加载完成
    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        //结束下拉刷新与上拉加载
        mRefreshLayout.finishRefresh();
        // Both animations are stopped because this single callback ends refreshes and load-mores
        // alike.
        mRefreshLayout.finishLoadMore();
    }

    //网络请求回调
    @Override
    public void onData(int userInfo, BaseResponseData data) {
        if (userInfo == 10054) {             //我的礼品列表-- 网络请求回调处理
            // The payload is re-serialized and parsed as GoodsBean items, so it must be an array
            // of objects with matching fields.
            List<GoodsBean> goodsBeanList = JSON.parseArray(JSON.toJSONString(data.getData()), GoodsBean.class);
            setGifts(goodsBeanList);
        }
    }

    //网络请求错误回调
    @Override
    public void onError(int tag, String errorMsg) {
        // Only the list tag rolls back; for example, a failed page 2 request leaves page at 1 for
        // the next load-more.
        if (tag == 10054 && page > 1) {
            page--;
        }
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onPageLoaded(int position, List<MessageBean> list) {
        MessageBean messageBean = list.get(position);
        // Opens the order detail through ARouter, using the order id nested in the message's
        // order.
        ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId", messageBean.getOrders().getOrdersId()).navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadGifts();
    }

    /**
     * 加载礼品列表
     */
    private void loadGifts() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", page);
        requestBean.addParams("pageSize", 10);
        ApiRequests.getGiftList(requestBean, this, 10054);
    }

    /**
     * 设置礼品列表
     *
     * @param goodsBeanList 礼品列表
     */
    public void setGifts(List<GoodsBean> goodsBeanList) {
        // Page 1 replaces the loaded gifts, while later pages append to them.
        if (page == 1) {
            giftList.clear();
        }

        if (goodsBeanList.size() > 0) {
            giftList.addAll(goodsBeanList);
            adapter.setGoods(giftList);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page still gives the adapter the cleared list, so rows from before
            // the refresh are removed.
            if (page == 1) {
                giftList.clear();
                giftList.addAll(goodsBeanList);
                adapter.setGoods(giftList);
                adapter.notifyDataSetChanged();
            }
            if (page > 1) {
                // An empty later page is undone; for example, if page 3 returns nothing, page goes
                // back to 2 and the next load-more asks for 3 again.
                page--;
            }
        }
        // The empty view appears only when giftList holds nothing at all after the merge.
        updateLoadingState();      //更新加载页面
    }
}
