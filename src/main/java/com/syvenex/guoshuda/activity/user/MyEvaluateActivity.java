/*
 * Lists evaluations page by page, with pull-to-refresh, load-more and a delete prompt for each
 * item. Refresh sets page to 1 and load-more increments it; both then call loadEvaluates, which
 * requests 10 items under tag 10054. onData passes those results to setEvaluates. setEvaluates
 * merges them into evaluateList, hands the list to the adapter, and updates the count text and the
 * loading layout. The page field is shared state: errors and empty later pages step it back, so
 * the next load-more asks for the same page again.
 */
package com.syvenex.guoshuda.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.adapter.viewHolder.EvaluateViewHolder;
import com.syvenex.guoshuda.bean.EvaluateBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.adapter3.EvaluateAdapter;
import app.callback.PageLoadCallback;
import app.user.listener2.EvaluateConfirmCallback;
import app.user.listener2.MyEvaluateBackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter can open this screen by this path, without a direct reference to the class.
 */
@Route(path = "/app/myevaluateactivity")
public class MyEvaluateActivity extends BaseActivity implements ResponseCallback, PageLoadCallback, OnRefreshLoadMoreListener, EvaluateViewHolder.OnEvaluateClickListener {

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.tv_all_evaluate)
    public TextView tv_all_evaluate;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;  //加载布局

    public EvaluateAdapter adapter;  //适配器
    public List<EvaluateBean> evaluateList = new ArrayList<>();
    public int page = 1;

    /**
     * 启动当前Activity
     */
    public static void start(Context context) {
        // Plain starts pass TYPE 0.
        startWithType(context, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("我的评价");
        top_bar.setLeftIcon(R.mipmap.icon_back, new MyEvaluateBackListener(this));
        top_bar.hideDivider();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);  //改变RecyclerView的方向为垂直
        rcv_goods.setLayoutManager(layoutManager);

        adapter = new EvaluateAdapter();  //初始化适配器
        adapter.setItemClickListener(this);  //设置列表回调
        // The activity registers itself as item, secondary and holder listener, so every adapter
        // callback arrives here.
        adapter.setSecondaryListener(this);
        adapter.setHolderListener(this);
        rcv_goods.setAdapter(adapter);

        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);  //设置下拉刷新监听
        mRefreshLayout.setOnLoadMoreListener(this);  //设置上拉加载监听
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));

        // The empty state shows until the first response arrives. Calling onRefresh directly loads
        // page 1 without running the pull-down animation.
        mLoadingLayout.showEmpty();
        onRefresh(mRefreshLayout);
    }

    //更新加载布局
    private void updateLoadingState() {
        // The loading layout shows the empty view only when no item at all has been loaded, not
        // merely when the last page came back empty.
        if (evaluateList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {  //上拉加载
        // The page is raised before the request. If the request fails, onError lowers it again. If
        // the request returns no items, setEvaluates lowers it.
        page++;
        loadEvaluates();
    }

    //网络加载完成
    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        //结束下拉刷新与上拉加载
        mRefreshLayout.finishRefresh();
        // A single completion callback ends both the refresh and load-more animations, whichever
        // one started the request.
        mRefreshLayout.finishLoadMore();
    }

    /**
     * 带返回结果地启动当前Activity
     */
    public static void startForResult(Context mContext, int TYPE, int requestCode) {
        Intent intent = new Intent(mContext, MyEvaluateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TYPE", TYPE);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * 启动当前Activity
     */
    public static void startWithType(Context context, int TYPE) {
        Intent intent = new Intent(context, MyEvaluateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TYPE", TYPE);
        context.startActivity(intent);
    }

    //网络请求回调
    @Override
    public void onData(int userInfo, BaseResponseData data) {
        switch (userInfo) {
            case 10054:             //我的评论列表-- 网络请求回调处理
                // The untyped payload is serialized back to JSON and parsed as EvaluateBean items,
                // so it must be an array of matching objects.
                List<EvaluateBean> evaluateBeanList = JSON.parseArray(JSON.toJSONString(data.getData()), EvaluateBean.class);
                setEvaluates(evaluateBeanList);
                break;
            // Tag 8888 is not issued in this class. Its success reloads from page 1, so the
            // deleted item drops out and the count is rebuilt.
            case 8888:    //删除我的评论--网络请求回调处理
                ToastUtil.show("删除成功");
                onRefresh(mRefreshLayout);
                break;
        }
    }

    //网络请求错误回调
    @Override
    public void onError(int tag, String errorMsg) {
        // Only list failures roll the page back. For example, a failed request for page 3 sets
        // page to 2, so the next load-more asks for 3 again.
        if (tag == 10054 && page > 1) {
            page--;
        }
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onPageLoaded(int position, List list) {
        // The list may hold EvaluateBean items or Strings. A bean opens its order detail by
        // orderId, while a String opens the image preview at that index over the whole list.
        Object bean = list.get(position);
        if (bean instanceof EvaluateBean) {
            EvaluateBean evaluateBean = (EvaluateBean) bean;
            ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId", evaluateBean.getOrdersId()).navigation();
        } else if (bean instanceof String) {
            // The whole list is passed as the image list, and position becomes the starting index.
            ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(list).start();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadEvaluates();
    }

    /**
     * 加载评论列表
     */
    private void loadEvaluates() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", page);
        requestBean.addParams("pageSize", 10);
        ApiRequests.getEvaluateList(requestBean, this, 10054);
    }

    /**
     * 设置评价列表
     *
     * @param evaluates 批量评论
     */
    public void setEvaluates(List<EvaluateBean> evaluates) {
        // Page 1 replaces the loaded items, while later pages append to them.
        if (page == 1) {
            evaluateList.clear();
        }

        if (evaluates.size() > 0) {
            evaluateList.addAll(evaluates);
            adapter.setEvaluates(evaluateList);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page still pushes the cleared list to the adapter, so rows from
            // before the refresh disappear.
            if (page == 1) {
                evaluateList.clear();
                evaluateList.addAll(evaluates);
                adapter.setEvaluates(evaluateList);
                adapter.notifyDataSetChanged();
            }
            if (page > 1) {
                // An empty later page is undone. For example, if page 4 returns nothing, page goes
                // back to 3 and the next load-more requests 4 again.
                page--;
            }
        }

        // The count is the number of items loaded so far, not a server total; two full pages show
        // 全部评价(20).
        tv_all_evaluate.setText("全部评价(" + evaluateList.size() + ")");
        updateLoadingState();      //更新加载页面
    }

    @Override
    public void onEvaluateClick(EvaluateBean bean) {
        // The dialog passes the activity and the chosen bean to EvaluateConfirmCallback, which
        // handles the confirmed choice.
        DialogFactory.createOptionDialogWithMessage(
                this,
                "提示",
                "确定删除评价？",
                true,
                new EvaluateConfirmCallback(this, bean)).show();
    }
}
