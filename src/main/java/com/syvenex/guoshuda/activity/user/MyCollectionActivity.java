/*
 * Shows a 我的收藏 screen: a title bar with a back icon above a vertical RecyclerView inside a
 * SmartRefreshLayout. initViews builds the list, the EvaluateAdapter and both refresh listeners,
 * with the activity as the listener in each case. A pull-down runs onRefresh, which closes the
 * refresh animation after a two-second delay. onComplete hides the shared progress dialog and
 * stops both animations. onError shows the message as a toast.
 */
package com.syvenex.guoshuda.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.example.common.base.BaseActivity;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.EvaluateBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.network.api.ResponseCallback;
import app.callback.ListRefreshCallback;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter3.EvaluateAdapter;
import app.user.listener2.MyCollectionBackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements ResponseCallback, PageLoadCallback<EvaluateBean>, ListRefreshCallback<AddressBean>, OnRefreshLoadMoreListener {

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_evaluate)
    public RecyclerView rcv_evaluate;

    public EvaluateAdapter adapter;  //适配器
    public List<EvaluateBean> evaluateList = new ArrayList<>();
    public int page = 1;

    /**
     * 启动当前Activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and closes the screens
        // above it, rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initViews() {
        top_bar.setTitle("我的收藏");
        // The back listener receives this activity, so it can act on the screen it belongs to.
        top_bar.setLeftIcon(R.mipmap.icon_back,new MyCollectionBackListener(this));
        top_bar.hideDivider();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);  //改变RecyclerView的方向为垂直
        rcv_evaluate.setLayoutManager(layoutManager);

        adapter = new EvaluateAdapter();  //初始化适配器
        // The activity itself is handed to the adapter as its item listener.
        adapter.setItemClickListener(this);  //设置列表回调
        rcv_evaluate.setAdapter(adapter);

        // With auto load-more on, scrolling to the bottom calls onLoadMore without the user
        // pulling up.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);  //设置下拉刷新监听
        mRefreshLayout.setOnLoadMoreListener(this);  //设置上拉加载监听
        // The header is tinted with the themeBlue color and drawn without the bezier wave.
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));
    }

    //网络加载完成
    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        //结束下拉刷新与上拉加载
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //网络请求回调
    @Override
    public void onData(int userInfo, BaseResponseData data) {

    }

    //网络请求错误回调
    @Override
    public void onError(int tag, String errorMsg) {
        // Every failure, whatever its tag, only produces a toast with the server or network
        // message.
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The finish call is posted on the layout view, so it runs on the UI thread 2000 ms later.
        refreshLayout.getLayout().postDelayed(() -> refreshLayout.finishRefresh(), 2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onListRefreshed(int current, List<AddressBean> result) {
    }

    @Override
    public void onPageLoaded(int position, List<EvaluateBean> result) {
    }
}
