/*
 * Shows a paged goods list for one category, with pull-to-refresh, load-more, add-to-cart with a
 * fly animation, and a cart badge. initViews injects the route argument, parses the category id
 * and title, wires the adapter and refresh layout, then loads page 1. Refresh and load-more set
 * pageNum before requestGoods. Replies come back through onData and onError, keyed by request id
 * 10048 for goods and 10053 for add-to-cart, and onComplete stops the indicators. pageNum,
 * goodsList, selectedGoods and flyImage are shared between these paths and the gesture and
 * animation helpers.
 */
package com.syvenex.guoshuda.activity.goods;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.goods.listener.GoodsFirstCategoryBackListener;
import app.goods.listener.GoodsFirstCategoryGestureListener;
import app.goods.listener.GoodsFirstCategoryRefreshCallback;
import app.adapter3.RecommendGoodsAdapter;
import app.market.fly.FlyAnimation;
import app.base.AppApplication;
import app.config2.AppPrefs;
import app.share.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品一级列表页
 */
@Route(path = "/app/goodsfirstcategoryactivity")
public class GoodsFirstCategoryActivity extends BaseActivity implements
        ResponseCallback, PageLoadCallback<GoodsBean>, GoodsClickListener,
        OnRefreshLoadMoreListener, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_firstcategory;
    }

    @BindView(R.id.top_bar)
    public TopBar top_bar;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout; //刷新布局
    @BindView(R.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;

    /**
     * Accumulates every page loaded so far. The adapter is handed this same list, so changes show
     * after notifyDataSetChanged.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();
    public RecommendGoodsAdapter adapter;
    /**
     * A 1-based page index. It is raised before each load-more request and lowered again on an
     * empty page or a failed request, so the next attempt asks for the same page.
     */
    public int pageNum = 1;
    @BindView(R.id.csl_cart)
    public ConstraintLayout cslCart;
    @BindView(R.id.iv_cart)
    public ImageView ivCart;
    @BindView(R.id.tv_cart_num)
    public TextView tvCartNum;

    /**
     * Set on every touch so the gesture listener can read it through getSelectedGoods.
     */
    public GoodsBean selectedGoods;
    /**
     * The start view for the fly animation. onImageClick sets it before addToCart, and onData
     * reads it when the add-cart reply arrives.
     */
    public ImageView flyImage;

    @Autowired(name = "arg")
    public String categoryArg;//一级分类时 字符串的格式 是  id,标题

    /**
     * Stays 0 when the argument is missing or has no comma, and 0 is then sent as the classifyId
     * parameter.
     */
    public int classifyId = 0;
    @Override
    public void initViews() {
        // Must run before categoryArg is read; otherwise the field is still null.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(categoryArg)) {
            // Example: "12,Fruit" gives classifyId 12 and title "Fruit". "12,A,B" uses only "A" as
            // the title. A non-numeric first part makes parseInt throw NumberFormatException.
            String[] arr = categoryArg.split(",");
            if (arr != null && arr.length > 1) {
                classifyId = Integer.parseInt(arr[0]);
                top_bar.setTitle(arr[1]);
            }

        }

        top_bar.setLeftIcon(R.mipmap.icon_back, new GoodsFirstCategoryBackListener(this));
        top_bar.hideDivider();

        adapter = new RecommendGoodsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv_goods.setLayoutManager(manager);
        rcv_goods.setAdapter(adapter);
        adapter.setListener(this);
        adapter.setConfig(this);

        mRefreshLayout.setEnableAutoLoadMore(true);
        // Both listeners are this activity, so a pull-down calls onRefresh and reaching the
        // bottom, with auto load-more on, calls onLoadMore.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        MaterialHeader header =new MaterialHeader(this);
        header.setShowBezierWave(false);
        mRefreshLayout.setRefreshHeader((RefreshHeader) header.setColorSchemeColors(new int[]{ResourceUtils.getColorById(this,R.color.themeBlue)}));

        // Shows the empty state until the first reply, when updateLoadingState replaces it.
        mLoadingLayout.showEmpty();
        // Loads page 1 at startup by calling the refresh handler directly.
        onRefresh(mRefreshLayout);
        // The badge starts from the locally stored user info; add-cart replies later overwrite it
        // through setCartNum.
        refreshCartBadge();
        cslCart.setOnClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes updateGoodsList clear the old items when the reply arrives.
        pageNum = 1;
        requestGoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; updateGoodsList or onError lowers it again if the page is
        // empty or the request fails.
        pageNum++;
        requestGoods();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.csl_cart) {
            // Passes currentIndex 2 to the main activity route.
            ARouter.getInstance().build("/app/mainactivity")
                    .withInt("currentIndex", 2)
                    .navigation();
        }
    }

    @Override
    public void onCountChanged(GoodsBean goods, int count) {

    }

    @Override
    public void onImageClick(GoodsBean goods, ImageView flyImage) {
        // Null goods, or a keepNum of 0 or less, shows the sold-out toast. Otherwise login is
        // required before the image is stored for the animation and one unit is added.
        if (goods != null && goods.getKeepNum() > 0) {
            if (!isLoggedIn()) {
                toLogin(false);
                return;
            }
            this.flyImage = flyImage;
            addToCart(goods);
        } else {
            ToastUtil.show("该商品已售罄");
        }
    }

    @Override
    public void onTouch(GoodsBean goods, MotionEvent event) {
        //手势识别器
        selectedGoods = goods;

        // The shared detector's listener reads selectedGoods, so selectedGoods must be set before
        // the event is forwarded.
        gestureDetector.onTouchEvent(event);
    }

    //手势识别器
    public GestureDetector gestureDetector = new GestureDetector(AppApplication.getContext(), new GoodsFirstCategoryGestureListener(this));

    @Override
    public void onItemClick(GoodsBean goods) {
        if (!isLoggedIn()) {
            toLogin(false);
            return;
        } else {
            // An item click opens the share dialog only after the login check passes; it does not
            // navigate.
            showShareDialog(goods);
        }
    }

    @Override
    public void onFavorite(GoodsBean goods) {

    }

    @Override
    public void onShare(GoodsBean goods) {

    }

    @Override
    public void onBuy(GoodsBean goods) {

    }

    @Override
    public void onAddToCart(GoodsBean goods) {

    }

    @Override
    public void onPageLoaded(int position, List<GoodsBean> list) {
        //item点击事件
        ARouter.getInstance().build("/app/goodsdetailactivity")
                .withInt("goodsId", list.get(position).getGoodsId())
                .navigation();
    }


    /**
     * 请求商品列表
     */

    private void requestGoods() {
        // The page size is fixed at 10. Request id 10048 routes the reply to the goods branches of
        // onData and onError.
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("pageNum", pageNum);
        requestBean.addParams("pageSize", 10);
        requestBean.addParams("classifyId", classifyId);
        ApiRequests.getGoodsByClassify(requestBean, this, 10048);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新购物车红点
     */
    private void refreshCartBadge() {
        UserInfoBean userInfoBean = AppPrefs.getUserInfo();
        // When no user info is stored, the badge is left as the layout defines it.
        if (userInfoBean != null) {
            if (userInfoBean.getGoodsNum() > 0) {
                tvCartNum.setVisibility(View.VISIBLE);
                // Caps the display, so 120 shows "99+" and 7 shows "7".
                if (userInfoBean.getGoodsNum() > 99) {
                    tvCartNum.setText("99+");
                } else {
                    tvCartNum.setText(String.valueOf(userInfoBean.getGoodsNum()));
                }
            } else {
                tvCartNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onData(int requestId, BaseResponseData response) {
        switch (requestId) {
            case 10048:
                // Re-serializes the response data to JSON and parses it back as a list of
                // GoodsBean, turning whatever the response holds into typed beans.
                updateGoodsList(JSON.parseArray(
                        JSON.toJSONString(response.getData()), GoodsBean.class));
                updateLoadingState();
                break;
            case 10053:
                CartNumberBean cartNumberBean = JSON.parseObject(
                        JSON.toJSONString(response.getData()), CartNumberBean.class);
                // The badge is updated from the server's count whenever a bean parses. The
                // animation runs only if onImageClick recorded an image.
                if (cartNumberBean != null) {
                    //动画
                    if (flyImage != null) {
                        // Flies flyImage's drawable from flyImage to the cart icon. The callback
                        // receives this activity.
                        new FlyAnimation(this)
                                .setStartView(flyImage)
                                .setEndView(ivCart)
                                .setDrawable(flyImage.getDrawable())
                                .startFly(new GoodsFirstCategoryRefreshCallback(this));

                    }
                    setCartNum(cartNumberBean.getGoodsNum());
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void onError(int requestId, String message) {
        // Only goods-list failures roll the page back, and page 1 never drops below 1. Example:
        // load-more to page 3 fails, so pageNum returns to 2 and the next load-more asks for 3
        // again.
        if (requestId == 10048 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(message);
    }

    /**
     * 更新购物车角标数字
     */
    private void setCartNum(int cartNum) {
        // Uses the same 99+ cap as refreshCartBadge, but also hides the badge for a count of 0 or
        // below.
        if (cartNum > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            if (cartNum > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(cartNum));
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }
    @Override
    public void onComplete() {
        // Stops both the refresh and load-more indicators, whichever was running, and dismisses
        // any progress dialog.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    public void updateGoodsList(List<GoodsBean> list) {
        // Page 1 replaces the list; later pages append to it.
        if (pageNum == 1) {
            goodsList.clear();
        }
        // Example: page 2 returns 10 items, which are appended to make 20. Page 3 returns none, so
        // pageNum falls back to 2 and the list stays unchanged. Page 1 returns none, so the list
        // is emptied and the adapter refreshed, and the empty state shows.
        if (list.size() > 0) {
            this.goodsList.addAll(list);
            adapter.setGoods(this.goodsList);
            adapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                this.goodsList.clear();
                goodsList.addAll(list);
                adapter.setGoods(this.goodsList);
                adapter.notifyDataSetChanged();
            } else {
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        }
        updateLoadingState();
    }


    /**
     * 添加到购物车
     */
    private void addToCart(GoodsBean goodsBean) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("goodsId", goodsBean.getGoodsId());
        // Always adds one unit. Request id 10053 routes the reply to the cart branch of onData.
        requestBean.addParams("goodsNum", 1);
        ApiRequests.addCart(requestBean, this, 10053);
    }

    /**
     * 从列表中移除条目
     */
    private void removeGoods(GoodsBean goods) {
        // Finds the item through GoodsBean's equals, then refreshes the empty state in case the
        // last item was removed.
        goodsList.remove(goods);
        adapter.notifyDataSetChanged();
        updateLoadingState();
    }

    /**
     * Returns the goods most recently passed to onTouch, which may be null before any touch.
     */
    public static GoodsBean getSelectedGoods(GoodsFirstCategoryActivity goodsFirstCategoryActivity) {
        return goodsFirstCategoryActivity.selectedGoods;
    }

    /**
     * Stores imageView as the animation start view and returns it unchanged.
     */
    public static ImageView setFlyImage(GoodsFirstCategoryActivity goodsFirstCategoryActivity, ImageView imageView) {
        goodsFirstCategoryActivity.flyImage = imageView;
        return imageView;
    }


    private void updateLoadingState() {
        if (goodsList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    /**
     * 显示分享dialog
     */
    private void showShareDialog(GoodsBean goodsBean) {
        // Null goods shows no dialog.
        if (goodsBean == null) return;
        ShareDialog dialog = new ShareDialog(this, ShareManager.ShareType.GOODS_DETAIL, R.style.dialogStyle, 0);
        dialog.setTitle(goodsBean.getTitle());
        dialog.setContent(goodsBean.getSubtitle());
        dialog.setShareImg(goodsBean.getGoodsImg());
        List<String> channels = new ArrayList<>();
        // Goods whose type is "20" get only the "pyq" channel; all other types get "wx" and "pyq".
        if (TextUtils.equals("20", goodsBean.getGoodsType())) {
            channels.add("pyq");
        } else {
            channels.add("wx");
            channels.add("pyq");
        }
        dialog.setChannels(channels);
        // Fills the share link in order: goodsId, shopId, stored longitude, stored latitude and
        // courierId. It dereferences the stored location and user info, and onItemClick calls this
        // only after the login check.
        dialog.setShareUrl(String.format("http://wap.mall.example/h5/#/pages/detial/detial?goodsId=%1$s&shopId=%2$s&lng=%3$s&lat=%4$s&courierId=%5$s",
                goodsBean.getGoodsId(), goodsBean.getShopId(), AppPrefs.getUserLocation().getAddressLng(),
                AppPrefs.getUserLocation().getAddressLat(), AppPrefs.getUserInfo().getCourierId()));
        dialog.show();
    }
}
