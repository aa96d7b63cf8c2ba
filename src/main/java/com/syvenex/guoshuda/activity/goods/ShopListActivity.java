/*
 * Lists shops near a coordinate in a single-column list, ten per page, filtered by the text in the
 * search box. start puts the coordinate into the intent, and initViews reads it back and loads
 * page 1 at once. Both a refresh and the keyboard search action restart from page 1. Further pages
 * load near the end of the list through onLoadMore. Every reply passes through onData into
 * showShops, which follows the same paging rules and empty-or-content switch as
 * SearchGoodsListActivity.
 */
package com.syvenex.guoshuda.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.ShopBean;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import app.adapter3.HomeShopAdapter;
import app.goods.listener.ShopListBackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, OnRefreshLoadMoreListener, PageLoadCallback<ShopBean> {
    /**
     * Assigned by ShopListActivity_ViewBinding and set to null by its unbind.
     */
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.edit_goods_name)
    public EditText edit_goods_name;

    /**
     * All shops loaded so far; the same list object is handed to shopAdapter.
     */
    public List<ShopBean> shopList = new ArrayList<>();
    /**
     * 1-based page index. onRefresh resets it, onLoadMore advances it, and it is stepped back on
     * an empty or failed later page.
     */
    public int pageNum = 1;

    /**
     * Read once in initViews from the LAT and LNG extras, defaulting to 0 when an extra is absent,
     * and sent with every page request.
     */
    public double latitude, longitude;
    public HomeShopAdapter shopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }


    @Override
    public void initViews() {
        latitude = getIntent().getDoubleExtra("LAT", 0);
        longitude = getIntent().getDoubleExtra("LNG", 0);
        top_bar.setTitle("附近商家");
        top_bar.setLeftIcon(R.mipmap.icon_back, new ShopListBackListener(this));
        top_bar.hideDivider();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv_goods.setLayoutManager(manager);
        shopAdapter = new HomeShopAdapter();
        shopAdapter.setViewType(1);
        shopAdapter.setListener(this);
        rcv_goods.setAdapter(shopAdapter);

        // Auto load-more is on here, so the next page is requested as the list reaches its end,
        // without a pull-up.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));
        // Shows the empty state until the first reply fills shopList.
        mLoadingLayout.showEmpty();

        edit_goods_name.setHint("搜索商家");
        // The keyboard's search action restarts from page 1 with the new text. Returning false
        // lets the editor go on with its default handling.
        edit_goods_name.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh(mRefreshLayout);
            }
            return false;
        });

        // The first load happens here, so the list fills without any user action.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNum = 1;
        requestShopList();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNum++;
        requestShopList();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sends the page, a page size of 10, the stored coordinate and the trimmed search text. Code
     * 10048 routes the reply to onData or onError.
     */
    private void requestShopList() {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("pageNum", pageNum);
        bean.addParams("pageSize", 10);
        bean.addParams("lat", latitude);
        bean.addParams("lng", longitude);
        bean.addParams("search", edit_goods_name.getText().toString().trim());
        ApiRequests.getNearbyShops(bean, this, 10048);
    }


    @Override
    public void onData(int requestCode, BaseResponseData responseData) {
        switch (requestCode) {

            case 10048:
                // The payload is re-serialized and parsed into ShopBean objects before being
                // merged.
                String strGoods = JSON.toJSONString(responseData.getData());
                List<ShopBean> tmpShopList = JSON.parseArray(strGoods, ShopBean.class);
                showShops(tmpShopList);
                break;
        }
    }


    /**
     * A failed page past the first is stepped back, so after a failure at page 2 the next
     * load-more asks for page 2 again.
     */
    @Override
    public void onError(int requestCode, String error) {
        if (requestCode == 10048 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(error);
    }


    /**
     * Page 1 replaces shopList and later pages append. An empty later page undoes the increment:
     * with pages 1 to 3 shown, an empty page 4 returns pageNum to 3 and keeps the list.
     */
    public void showShops(List<ShopBean> tmpShopList) {
        if (pageNum == 1) {
            shopList.clear();
        }
        if (tmpShopList.size() > 0) {
            shopList.addAll(tmpShopList);
            shopAdapter.setShops(shopList);
            shopAdapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                shopList.clear();
                shopList.addAll(tmpShopList);
                shopAdapter.setShops(shopList);
                shopAdapter.notifyDataSetChanged();
            }

            if (pageNum > 1) {
                pageNum--;
            }

        }
        updateLoadingState();
    }


    /**
     * Passes the coordinate as the LAT and LNG extras that initViews reads. The flags reuse an
     * existing instance in the task instead of stacking another one.
     */
    public static void start(Context context, double lat, double lng) {
        Intent intent = new Intent(context, ShopListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("LAT", lat);
        intent.putExtra("LNG", lng);
        context.startActivity(intent);
    }

    /**
     * Decides from the accumulated list, so only an empty result on page 1 brings back the empty
     * state.
     */
    private void updateLoadingState() {
        if (shopList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }


    @Override
    public void onPageLoaded(int position, List<ShopBean> tab) {
    }

}
