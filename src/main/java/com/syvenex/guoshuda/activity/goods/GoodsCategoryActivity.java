/*
 * Shows a paged goods list for one category, reached through ARouter with an "arg" extra that
 * carries the classify id and title. Pull-to-refresh and load-more set pageNum and call loadGoods.
 * The responses come back to onData by request code, and showGoods merges them into goodsList.
 * Tapping a goods image adds it to the cart; the reply starts a fly animation toward the cart icon
 * and updates the badge. Tapping an item opens a share dialog after a login check, onPageLoaded
 * opens the detail screen, and a stored preference switches between a linear list and a two-column
 * staggered grid, which resetRecycler rebuilds.
 */
package com.syvenex.guoshuda.activity.goods;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.UserInfoBean;
import com.example.common.share.ShareManager;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.CartNumberBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.PageLoadCallback;
import app.callback.GoodsClickListener;
import app.base.AppApplication;
import app.config2.AppPrefs;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.goods.listener.GoodsCategoryGestureListener;
import app.goods.listener.GoodsCategoryBackListener;
import app.goods.listener.GoodsCategoryToggleListener;
import app.goods.listener.GoodsCategoryRefreshCallback;
import app.adapter3.RecommendGoodsAdapter;
import app.share.ShareDialog;
import app.market.fly.FlyAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers navigate by this path and pass the "arg" extra that the injector copies into
 * categoryArg.
 */
@Route(path = "/app/goodscategoryactivity")
public class GoodsCategoryActivity extends BaseActivity implements ResponseCallback, PageLoadCallback<GoodsBean>, GoodsClickListener,
        OnRefreshLoadMoreListener, View.OnClickListener {

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;
    /**
     * For example, "12,Fruit" yields classifyId 12 and the title Fruit. The field is filled only
     * when ARouter.inject runs in initViews.
     */
    @Autowired(name = "arg")
    public String categoryArg;// 分类id与标题，以逗号分隔

    /**
     * Stays 0 unless categoryArg has at least two parts, and is sent with every goods request.
     */
    public int classifyId;

    public RecommendGoodsAdapter goodsAdapter;
    public List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * 1-based page number for the next request. Load-more raises it first, and onError or an empty
     * page rolls it back.
     */
    public int pageNum = 1;
    /**
     * Set by onTouch for the item under the finger, and readable from outside through
     * getSelectedGoods.
     */
    public GoodsBean selectedGoods;
    /**
     * Start view of the fly animation, set by onImageClick or setFlyImage before the add-to-cart
     * reply arrives.
     */
    public ImageView flyImage;
    /**
     * Built in the field initializer with the application context, so it exists before initViews;
     * its listener receives this activity.
     */
    public GestureDetector gestureDetector = new GestureDetector(AppApplication.getContext(), new GoodsCategoryGestureListener(this));
    @BindView(R.id.iv_cart)
    public ImageView ivCart;
    @BindView(R.id.csl_cart)
    public ConstraintLayout cslCart;
    @BindView(R.id.tv_cart_num)
    public TextView tvCartNum;

    /**
     * 获取商品数据
     */
    private void loadGoods() {
        // Sends the current pageNum, a fixed page size of 10 and classifyId, and the reply returns
        // to onData under 10048.
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", pageNum);
        requestBean.addParams("pageSize", 10);
        requestBean.addParams("goodsType", "10");
        requestBean.addParams("classifyId", classifyId);

        ApiRequests.getGoodsList(requestBean, this, 10048);
    }

    /**
     * Reads the cart count from the stored user info and leaves the badge untouched when none is
     * stored. It caps the count like setCartBadge: 0 hides the badge, 150 shows "99+" and 42 shows
     * "42".
     */
    private void updateCartNumber() {
        UserInfoBean userInfo = AppPrefs.getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (userInfo.getGoodsNum() <= 0) {
            tvCartNum.setVisibility(View.GONE);
        } else {
            tvCartNum.setVisibility(View.VISIBLE);
            if (userInfo.getGoodsNum() > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(userInfo.getGoodsNum()));
            }
        }
    }

    /**
     * Judged on the whole accumulated list, so an empty later page keeps the content shown.
     */
    private void updateLoadingState() {
        if (goodsList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_category;
    }

    @Override
    public void initViews() {
        // Must come first: categoryArg is null until injection, and the id and title below would
        // never be set.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(categoryArg)) {
            String[] childTitles = categoryArg.split(",");
            // "12" alone sets neither value, and any parts after the second are ignored.
            // Integer.parseInt throws NumberFormatException when the first part is not an integer,
            // as in "abc,Fruit".
            if (childTitles != null && childTitles.length > 1) {
                this.classifyId = Integer.parseInt(childTitles[0]);
                this.top_bar.setTitle(childTitles[1]);
            }
        }
        top_bar.setLeftIcon(R.mipmap.icon_back, new GoodsCategoryBackListener(this));
        top_bar.setRightIcon(R.mipmap.change_type_black_icon, new GoodsCategoryToggleListener(this));
        top_bar.hideDivider();

        RecyclerView.LayoutManager layoutManager;
        // The same preference goes to setGridMode, so the item layout matches the chosen manager.
        if (!AppPrefs.isRecommendListStaggeredGridOpen()) {
            layoutManager = new LinearLayoutManager(this);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        }
        rcv_goods.setLayoutManager(layoutManager);
        goodsAdapter = new RecommendGoodsAdapter();
        goodsAdapter.setGridMode(AppPrefs.isRecommendListStaggeredGridOpen());
        rcv_goods.setAdapter(goodsAdapter);
        goodsAdapter.setListener(this);
        goodsAdapter.setConfig(this);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false)
                .setColorSchemeColors(new int[]{ResourceUtils.getColorById(this, R.color.themeBlue)}));
        // Stays empty until the first goods response calls updateLoadingState.
        mLoadingLayout.showEmpty();
        setRefreshCompleteListener(mRefreshLayout);
        updateCartNumber();
        cslCart.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 列表切换状态
     */
    public void resetRecycler() {
        // Nothing to redraw until the adapter holds goods.
        if (rcv_goods == null || goodsAdapter == null || goodsAdapter.getGoods() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager;
        if (!AppPrefs.isRecommendListStaggeredGridOpen()) {
            layoutManager = new LinearLayoutManager(this);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        }
        // A new manager is built for the current preference, and the adapter is set again so the
        // items are laid out in the new mode.
        rcv_goods.setLayoutManager(layoutManager);
        goodsAdapter.setGridMode(AppPrefs.isRecommendListStaggeredGridOpen());
        goodsAdapter.setGoods(goodsAdapter.getGoods());
        rcv_goods.setAdapter(goodsAdapter);
    }

    @Override
    public void onData(int requestCode, BaseResponseData data) {
        switch (requestCode) {
            case 10048:
                // The data is serialized back to JSON and parsed as a GoodsBean list, then merged
                // by showGoods.
                List<GoodsBean> listGoods = JSON.parseArray(JSON.toJSONString(data.getData()), GoodsBean.class);
                showGoods(listGoods);
                updateLoadingState();
                break;
            case 10053:
                CartNumberBean cartNumberBean = JSON.parseObject(JSON.toJSONString(data.getData()), CartNumberBean.class);
                // A null body returns early, so there is no animation and the badge is left
                // unchanged.
                if (cartNumberBean == null) {
                    return;
                }

                // The animation runs only when an image was captured; the badge below is updated
                // either way from the server's goodsNum.
                if (flyImage != null) {
                    new FlyAnimation(this).setStartView(flyImage)
                            .setEndView(ivCart)
                            .setDrawable(flyImage.getDrawable())
                            .startFly(new GoodsCategoryRefreshCallback(this));
                }

                setCartBadge(cartNumberBean.getGoodsNum());
        }
    }

    /**
     * Gives outside code read access to the item stored by onTouch.
     */
    public static GoodsBean getSelectedGoods(GoodsCategoryActivity goodsCategoryActivity) {
        return goodsCategoryActivity.selectedGoods;
    }

    /**
     * Stores the view used as the fly-animation start and returns the same view.
     */
    public static ImageView setFlyImage(GoodsCategoryActivity goodsCategoryActivity, ImageView flyImage) {
        goodsCategoryActivity.flyImage = flyImage;
        return flyImage;
    }

    private void addToCart(GoodsBean bean) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", bean.getGoodsId());
        // Every add requests a quantity of 1; the reply arrives under 10053.
        requestBean.addParams("goodsNum", 1);
        ApiRequests.addToCart(requestBean, this, 10053);
    }

    private void showShareDialog(GoodsBean bean) {
        if (bean == null) {
            return;
        }

        ShareDialog dialog = new ShareDialog(this, ShareManager.ShareType.GOODS_DETAIL, com.syvenex.guoshuda.R.style.dialogStyle, 0);
        dialog.setTitle(bean.getTitle());
        dialog.setContent(bean.getSubtitle());
        dialog.setShareImg(bean.getGoodsImg());
        List<String> channels = new ArrayList<>();
        // Goods of type "20" get only the "pyq" channel. Any other type, including null, gets "wx"
        // and "pyq", since TextUtils.equals accepts nulls.
        if(TextUtils.equals("20",bean.getGoodsType()))
        {
            channels.add("pyq");
        }else{
            channels.add("wx");
            channels.add("pyq");
        }
        dialog.setChannels(channels);
        // The placeholders are filled by position: 1 goodsId, 2 shopId, 3 longitude, 4 latitude, 5
        // courierId.
        String uri = String.format("http://wap.shop.example/h5/#/pages/detial/detial?goodsId=%1$s&shopId=%2$s&lng=%3$s&lat=%4$s&courierId=%5$s",bean.getGoodsId(),bean.getShopId(),AppPrefs.getUserLocation().getAddressLng()
        ,AppPrefs.getUserLocation().getAddressLat(),AppPrefs.getUserInfo().getCourierId());
        dialog.setShareUrl(uri);
        dialog.show();
    }

    private void removeGoods(GoodsBean bean) {
        // Removes the first element equal to bean, then refreshes the list and the empty state.
        goodsList.remove(bean);
        goodsAdapter.notifyDataSetChanged();
        updateLoadingState();
    }

    /**
     * For example, 0 or -1 hides the badge, 100 shows "99+" and 7 shows "7".
     */
    private void setCartBadge(int goodsNum) {
        if (goodsNum <= 0) {
            tvCartNum.setVisibility(View.GONE);
            return;
        }
        tvCartNum.setVisibility(View.VISIBLE);
        if (goodsNum > 99) {
            tvCartNum.setText("99+");
        } else {
            tvCartNum.setText(String.valueOf(goodsNum));
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        // Only goods requests roll back; for example, a failed page 3 returns pageNum to 2.
        if (requestCode == 10048 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(msg);
    }

    @Override
    public void onCountChanged(GoodsBean bean, int count) {

    }

    @Override
    public void onTouch(GoodsBean bean, MotionEvent event) {
        // Stored before the event is passed on, so anything that reads getSelectedGoods while this
        // event is handled sees this item.
        this.selectedGoods = bean;
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onImageClick(GoodsBean bean, ImageView flyImage) {
        // The sold-out check comes before the login check, so a logged-out user who taps sold-out
        // goods sees the toast rather than the login screen.
        if (null == bean || bean.getKeepNum() <= 0) {
            ToastUtil.show("该商品已售罄");
            return;
        }
        if (!isLoggedIn()) {
            toLogin(false);
            return;
        }
        // Kept so the 10053 reply can animate from this image.
        this.flyImage = flyImage;

        addToCart(bean);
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
    public void onItemClick(GoodsBean bean) {
        // 分享
        if (!isLoggedIn()) {
            toLogin(false);
            return;
        }
        // A logged-out tap calls toLogin(false) and returns without opening the dialog.
        showShareDialog(bean);
    }

    @Override
    public void onShare(GoodsBean bean) {
    }

    @Override
    public void onPageLoaded(int currentPage, List<GoodsBean> list) {
        // currentPage is the index into list, and the detail route receives that item's goodsId.
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", list.get(currentPage).getGoodsId()).navigation();
    }

    public void showGoods(List<GoodsBean> listGoods) {
        // Page 1 replaces the list. An empty later page undoes the load-more increment, so asking
        // for page 3 and getting nothing leaves pageNum at 2.
        if (pageNum == 1) {
            goodsList.clear();
        }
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
            if (pageNum > 1) {
                pageNum--;
            }
        }
        updateLoadingState();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadGoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadGoods();
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.csl_cart) {
            // The cart opens the main screen route with currentIndex 2.
            ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 2).navigation();
        }
    }
}
