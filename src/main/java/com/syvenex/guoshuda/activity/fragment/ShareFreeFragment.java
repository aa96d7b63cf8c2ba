/*
 * Shows one category's free-goods page: a rotating banner, a two-column grid of subcategory
 * entries and a paged two-column goods grid. The category comes from the
 * "ACTIVITY_JUMP_KEY_CLASSIFY" argument read in onCreate. initData then fires three requests, and
 * their results come back through onData, told apart by request codes 10008, 20008 and 10048.
 * pageNum is shared by loadGoods, showGoods and onError: refresh resets it to 1 and reloads
 * everything, load-more advances it, and empty or failed pages roll it back. Banner polling
 * follows the fragment's visibility, and tapping a goods image posts an add-to-cart request that
 * is answered under code 10053.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.bean.BannerBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.widget.BannerView;
import com.example.common.widget.MaterialHeader;
import com.example.user.order.MyAddressActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.ClassifyBean;
import com.syvenex.guoshuda.bean.LowerClassifyBean;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.base.BaseFragment;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import app.callback.GoodsClickListener;
import app.common.ui.BannerActionHandler;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter3.HomeBannerAdapter;
import app.adapter3.GoodsListAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 免费领
 */
public class ShareFreeFragment extends BaseFragment implements ResponseCallback, PageLoadCallback, View.OnClickListener
        , GoodsClickListener, BannerView.OnBannerClickListener, OnRefreshLoadMoreListener {
    /**
     * Fills rlv_function with the subcategory list from the 20008 response.
     */
    public HomeBannerAdapter functionAdapter;
    /**
     * Replaced by each banner response. Its order matches the URIs handed to the banner, so
     * onBannerClick can index it by position.
     */
    public List<BannerBean> bannerList = new ArrayList<>();
    public GoodsListAdapter goodsAdapter;
    /**
     * 1-based page number of the latest goods request. showGoods reads it to decide between
     * replacing the list and appending to it.
     */
    public int pageNum = 1;
    /**
     * Accumulates every loaded page and is the list handed to goodsAdapter.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();
    public ClassifyBean classifyBean;
    public static final String TAG3 = "fragment_HomeFragment";
    @BindView(R.id.banner)
    public BannerView banner;
    @BindView(R.id.rlv_function)
    public RecyclerView rlv_function;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_home_goods_sharefree)
    public RecyclerView rcv_home_goods_sharefree;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;
    /**
     * The arguments should carry a ClassifyBean under "ACTIVITY_JUMP_KEY_CLASSIFY"; without it,
     * initData sends no request.
     */
    public static ShareFreeFragment newInstance(Bundle args) {
        ShareFreeFragment fragment = new ShareFreeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Calls b() when no goods are held at all and a() otherwise, judged on the accumulated
     * goodsList rather than on the last page received.
     */
    private void updateLoadingState() {
        if (goodsList.size() == 0) {
            mLoadingLayout.b();
        } else {
            mLoadingLayout.a();
        }
    }
    /**
     * 获取banner数据
     */
    private void loadBanners() {
        // Banner request for this category; onData handles the result under code 10008.
        ApiRequests.getBanners(1, classifyBean.getClassifyId(), this, 10008);
    }
    private void loadLowerClassify() {
        ApiRequests.getLowerClassify(classifyBean.getClassifyId(), this, 20008);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_free;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Stays null if the arguments or the key are missing, and initData then skips all
            // loading.
            classifyBean = (ClassifyBean) args.getSerializable("ACTIVITY_JUMP_KEY_CLASSIFY");
        }
    }

    @Override
    public void initView() {
        banner.setListener(this);
        // Both grids use two columns. The goods grid is set vertical explicitly, which is also
        // GridLayoutManager's default.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_home_goods_sharefree.setLayoutManager(mLayoutManager);
        functionAdapter = new HomeBannerAdapter();
        GridLayoutManager gl = new GridLayoutManager(getContext(), 2);
        rlv_function.setLayoutManager(gl);
        rlv_function.setAdapter(functionAdapter);
        functionAdapter.setItemClickListener(this);
        goodsAdapter = new GoodsListAdapter(GoodsListTypeEnum.FREE_GOODS);
        goodsAdapter.setExtraListener(this);
        goodsAdapter.setItemClickListener(this);
        rcv_home_goods_sharefree.setAdapter(goodsAdapter);
        // Auto load-more lets onLoadMore fire when the list is scrolled to its end.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false)
                .setColorSchemeColors(new int[]{ResourceUtils.getColorById(getContext(), R.color.themeBlue)}));
        // Set before any data arrives; updateLoadingState switches it once the first goods page is
        // handled.
        mLoadingLayout.b();
    }
    @Override
    public void initData() {
        // Without a category there is no id to request with, so banners, subcategories and goods
        // are all skipped.
        if (classifyBean == null) {
            return;
        }
        loadBanners();
        loadLowerClassify();
        // initData is also reached from onRefresh, so a refresh reloads the banner and the
        // subcategories as well as page 1 of the goods.
        loadGoods(pageNum, 10, 10048);

    }
    @Override
    public void onInvisible() {
        super.onInvisible();
        banner.stopPolling(); // 结束轮播
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Resumes the rotation that onInvisible stopped.
        banner.startPolling();
    }
    private void loadGoods(int pageNum, int pageSize, int requestCode) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", pageNum);
        requestBean.addParams("pageSize", pageSize);
        // pageNum and pageSize are sent as given; each call in this class passes page size 10 and
        // request code 10048.
        requestBean.addParams("goodsTypes", "20");

        ApiRequests.getGoodsList(requestBean, this, requestCode);
    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {

        switch (requestCode) {
            case 10008:
                // The response data is serialized back to JSON and parsed as a BannerBean list. An
                // empty or missing list hides the banner instead.
                bannerList = JSON.parseArray(JSON.toJSONString(data.getData()), BannerBean.class);
                if (bannerList != null && bannerList.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    List<Uri> uriList = new LinkedList<>();
                    for (BannerBean bean : bannerList) {
                        // Each banner URL becomes a Uri, kept in the same order as bannerList.
                        uriList.add(Uri.parse(bean.getUrl()));
                    }
                    banner.setData(uriList);
                    banner.startPolling();
                } else {
                    banner.setVisibility(View.GONE);
                }
                break;
            case 20008:
                LowerClassifyBean lowerClassifyBean = JSON.parseObject(JSON.toJSONString(data.getData()), LowerClassifyBean.class);
                if (lowerClassifyBean != null) {
                    // Nothing changes when the body parses to null.
                    showFunctions(lowerClassifyBean);
                }
                break;
            case 10048:
                List<GoodsBean> listGoods = JSON.parseArray(JSON.toJSONString(data.getData()), GoodsBean.class);
                // showGoods merges the page before updateLoadingState reads the total.
                showGoods(listGoods);
                updateLoadingState();
                break;
            case 10053:
                // A successful add-to-cart from onImageClick only shows a toast.
                ToastUtil.show("添加成功");
                break;
        }
    }



    /**
     * Shows and fills the subcategory grid only when the list has entries; an empty list leaves
     * the grid as it was.
     */
    private void showFunctions(LowerClassifyBean lowerClassifyBean) {
        if (lowerClassifyBean.getList() != null && lowerClassifyBean.getList().size() > 0) {
            rlv_function.setVisibility(View.VISIBLE);
            functionAdapter.setBanners(lowerClassifyBean.getList());
            functionAdapter.notifyDataSetChanged();
        }
    }
    public void showGoods(List<GoodsBean> listGoods) {
        // Page 1 replaces the contents. For example, after a refresh, a page of 10 clears the old
        // 30 items and leaves 10.
        if (pageNum == 1) {
            goodsList.clear();
        }
        // A null page is treated like an empty one.
        if (listGoods == null) listGoods = new ArrayList<>();
        if (listGoods.size() > 0) {
            goodsList.addAll(listGoods);
            goodsAdapter.setGoods(goodsList);
            goodsAdapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                goodsList.clear();
                goodsList.addAll(listGoods);
                goodsAdapter.setGoods(goodsList);
                goodsAdapter.notifyDataSetChanged();
            }
            // An empty later page undoes the increment from onLoadMore. Loading page 3 and getting
            // nothing leaves pageNum at 2, so the next load-more asks for page 3 again.
            if (pageNum > 1) {
                pageNum--;
            }
        }

    }

    @Override
    public void onError(int requestCode, String msg) {
        // Only a failed goods page rolls pageNum back; for example, a failed page 4 returns it to
        // 3. Page 1 is never decremented.
        if (requestCode == 10048 && pageNum > 1) pageNum--;
        ToastUtil.show(msg);
    }


    @Override
    public void onPageLoaded(int currentPage, List list) {
        // currentPage is used as the index into list. Goods items open the detail route with their
        // goodsId, banner items go to BannerActionHandler, and any other item is ignored.
        if (list.get(currentPage)instanceof GoodsBean) {
            ARouter.getInstance().build("/app/goodsdetailactivity")
                    .withInt("goodsId", ((GoodsBean) list.get(currentPage)).getGoodsId()).navigation();
        } else if (list.get(currentPage) instanceof BannerBean) {
            BannerActionHandler.handleBannerClick(getContext(),((BannerBean)list.get(currentPage)));
        }
    }
    @Override
    public void onClick(View v) {
        // Location opens the address screen with type 1; search opens the goods list route with
        // type 10001.
        switch (v.getId()) {
            case R.id.tv_location:
                MyAddressActivity.startWithType(getContext(), 1);
                break;
            case R.id.layout_search:// 跳转搜索
                ARouter.getInstance().build("/app/goodslistactivity")
                        .withInt("type", 10001).navigation();
                break;
        }
    }
    @Override
    public void onComplete() {
        // Runs after each request. Both refresh and load-more are finished because the callback
        // does not say which gesture started the request.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 first makes showGoods replace the list instead of appending to it.
        pageNum = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; showGoods and onError undo it if the page comes back
        // empty or fails.
        pageNum++;
        loadGoods(pageNum, 10, 10048);
    }
    @Override
    public void onItemClick(GoodsBean bean) {

    }

    @Override
    public void onCountChanged(GoodsBean bean, int count) {

    }

    @Override
    public void onTouch(GoodsBean bean, MotionEvent event) {

    }

    @Override
    public void onImageClick(GoodsBean bean, ImageView flyImage) {
        // Sold-out goods, with keepNum 0 or less, are ignored without feedback.
        if(bean.getKeepNum() <= 0)
        {
            return;
        }
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId",bean.getGoodsId());
        // Only the goodsId is sent; the result arrives under code 10053.
        ApiRequests.addToCart(requestBean, this, 10053);
    }

    @Override
    public void onAddToCart(GoodsBean bean) {

    }

    @Override
    public void onBuy(GoodsBean bean) {

    }

    @Override
    public void onFavorite(GoodsBean bean) {

    }

    @Override
    public void onShare(GoodsBean bean) {

    }
    @Override
    public void onBannerClick(int position) {
        // position indexes bannerList, which lines up with the URIs given to banner.setData.
        BannerBean bannerBean = bannerList.get(position);
        BannerActionHandler.handleBannerClick(getContext(),bannerBean);
    }
}
