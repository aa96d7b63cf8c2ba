/*
 * Lists pickup locations from the server page by page, filtered by the text in the search box, and
 * returns the row the user taps to the calling activity as a result. A refresh resets currPage to
 * 1 and a load-more advances it. Both call getData, whose reply with code 10061 goes through
 * onSuccess into setData, which replaces or extends pickPositionBeans and switches the loading
 * layout between its empty and content views. A failed or empty later page steps currPage back, so
 * the same page is requested again next time. onComplete stops both the refresh and load-more
 * indicators.
 */
package com.syvenex.guoshuda.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.adapter.PickPositionAdapter;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.PickPositionBean;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.util.UiUtils;
import com.syvenex.guoshuda.widget.MaterialHeader;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择自提地点
 */
public class PickPositionActivity extends BaseActivity implements View.OnClickListener, HttpInterface, ListOnItemClickListener<PickPositionBean>, OnRefreshLoadMoreListener {

    @BindView(R.id.top_bar)
    TopBar top_bar;
    @BindView(R.id.rcv_data)
    RecyclerView rcv_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.edit_goods_name)
    EditText edit_goods_name;


    PickPositionAdapter pickPositionAdapter;


    /**
     * One-based page number sent as pageNum, kept in step with the rows already shown by the
     * rollback in setData and onFailure.
     */
    int currPage = 1;

    public final static int REQUEST_CODE = 10001;

    /**
     * context must be an Activity, because the cast below throws otherwise; the chosen row arrives
     * in that activity's onActivityResult under requestCode.
     */
    public static void startForResult(Context context, int requestCode) {
        Intent mIntent = new Intent(context, PickPositionActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).startActivityForResult(mIntent, requestCode);
    }


    @Override
    protected void initView() {
        top_bar.setTitle("选择收获地址");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        top_bar.hideLine();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_data.setLayoutManager(linearLayoutManager);
        pickPositionAdapter = new PickPositionAdapter();
        pickPositionAdapter.setListOnItemClickListener(this);
        rcv_data.setAdapter(pickPositionAdapter);


        mRefreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);//设置刷新加载监听器
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(UiUtils.getColor(this, R.color.colorPrimary)));
        // The empty view shows until the first reply arrives.
        mLoadingLayout.showEmpty();

        edit_goods_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action restarts the list from page 1, and returning
                // false lets the editor still apply its own handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh(mRefreshLayout);
                }
                return false;
            }
        });

        // The first page loads as soon as the views are set up, filtered by whatever the search
        // box holds.
        onRefresh(mRefreshLayout);

    }


    private void getData() {
        BaseRequestBean bean = new BaseRequestBean();
        // Pages hold 10 rows, and the search text is trimmed, so blank input sends an empty
        // filter.
        bean.addParams("pageNum", currPage);
        bean.addParams("pageSize", 10);
        bean.addParams("search", edit_goods_name.getText().toString().trim());

        HttpClient.pointList(bean, this, 10061);
    }

    /**
     * Backing list handed to the adapter, cleared when page 1 arrives and extended by every later
     * page.
     */
    private List<PickPositionBean> pickPositionBeans = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_pick_up_position;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData baseResponseData) {
        if (requestCode == 10061) {
            String data = JSON.toJSONString(baseResponseData.getData());
            // The response data is turned back into JSON text and parsed as a list of
            // PickPositionBean.
            List<PickPositionBean> listBean = JSON.parseArray(JSON.toJSONString(baseResponseData.getData()), PickPositionBean.class);
            setData(listBean);
        }
    }

    /**
     * data must not be null, because its size is read. Example: on page 3 with 20 rows shown, an
     * empty reply keeps the 20 rows and sets currPage back to 2, so the next load-more asks for
     * page 3 again.
     */
    public void setData(List<PickPositionBean> data) {
        if (currPage == 1) {
            pickPositionBeans.clear();
        }

        if (data.size() > 0) {
            //有数据,追加到列表
            pickPositionBeans.addAll(data);
            pickPositionAdapter.setDataList(pickPositionBeans);
            pickPositionAdapter.notifyDataSetChanged();
        } else {
            //回调的数据为空
            if (currPage == 1) {
                // An empty first page still pushes the now-empty list to the adapter, so rows from
                // an earlier search are removed.
                pickPositionBeans.clear();
                pickPositionBeans.addAll(data);
                pickPositionAdapter.setDataList(pickPositionBeans);
                pickPositionAdapter.notifyDataSetChanged();
            }
            if (currPage > 1) {
                currPage--;
            }

        }

        // Runs on every reply, so the empty view appears whenever the list ends up with no rows.
        showLoad();
    }

    private void showLoad() {
        if (pickPositionBeans.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onFailure(int requestCode, String msg) {
        // Same rollback as for an empty page: a failed load-more leaves currPage on the last page
        // actually shown, and page 1 is never decremented.
        if (requestCode == 10061 && currPage > 1) {
            currPage--;
        }
        ToastHelper.showToast(this, msg);
    }

    /**
     * Stops both indicators, since this one callback ends refresh and load-more requests alike.
     */
    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(int position, List<PickPositionBean> list) {
        Intent intent = new Intent();
        // The tapped row goes back to the caller under the extra key "data" with RESULT_OK, and
        // this screen then closes.
        intent.putExtra("data", list.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before fetching, and setData or onFailure undo the step if the page
        // turns out empty or the request fails.
        currPage++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currPage = 1;
        getData();
    }
}
