/*
 * Shows one category's page: a banner carousel, sub-category entries, and a paged goods list with
 * pull-to-refresh and load-more. The category comes from the fragment arguments in onCreate.
 * initData then sends three requests: banners (10008), sub-categories (20008) and goods (10048).
 * Every response arrives in onData, which branches on the request code, and onComplete stops the
 * dialog and the refresh animations. pageNum is shared by onRefresh, onLoadMore, setGoodsList and
 * onError, which step it back when a page is empty or fails. Taps on goods either add them to the
 * cart with a fly animation into MainActivity's cart button, open the goods detail or wholesale
 * goods, or show a share dialog.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.base.AppApplication;
import app.base.BaseFragment;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.config2.AppPrefs;
import app.share.ShareDialog;
import app.common.ui.BannerActionHandler;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import com.example.common.bean.BannerBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.bean.GoodsBean;
import com.example.common.share.ShareManager;
import com.example.common.widget.BannerView;
import com.example.common.widget.MaterialHeader;
import com.example.user.order.MyAddressActivity;
import app.adapter3.HomeBannerAdapter;
import app.adapter3.RecommendGoodsAdapter;
import app.market.fly.FlyAnimation;
import app.fragment.bridge.RecommendCallback;
import app.fragment.bridge.RecommendGestureListener;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.CartNumberBean;
import com.syvenex.guoshuda.bean.ClassifyBean;
import com.syvenex.guoshuda.bean.JumpToWholesaleBean;
import com.syvenex.guoshuda.bean.LowerClassifyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RecommendFragment extends BaseFragment
    implements ResponseCallback, PageLoadCallback, View.OnClickListener, OnRefreshLoadMoreListener,
    BannerView.OnBannerClickListener, GoodsClickListener {
  public static final String TAG2 = "fragment_HomeFragment";
  @BindView(R.id.banner)
  public BannerView banner;
  @BindView(R.id.rlv_function_long)
  public RecyclerView rlv_function_long; //功能

  @BindView(R.id.rlv_function)
  public RecyclerView rlv_function; //功能

  /**
   * functionLongAdapter holds the first sub-category entry in a vertical list, and functionAdapter
   * holds the remaining entries in a two-column grid; showLowerClassify fills both.
   */
  public HomeBannerAdapter functionLongAdapter;
  public HomeBannerAdapter functionAdapter;

  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.loading)
  public LoadingLayout mLoadingLayout;

  @BindView(R.id.rcv_home_goods_recommend)
  public RecyclerView rcv_home_goods_recommend;

  /**
   * The page that requestGoodsList asks for, starting at 1. onRefresh resets it and onLoadMore
   * advances it. setGoodsList or onError step it back when a later page is empty or fails, so the
   * next load-more asks for the same page again.
   */
  public int pageNum = 1;
  public RecommendGoodsAdapter recommendAdapter;
  /**
   * Goods accumulated across pages. The adapter receives this same list object, and a page-1
   * response clears it before adding.
   */
  public List<GoodsBean> goodsList = new ArrayList<>();
  /**
   * Created with the application context. onTouch stores the touched goods in selectedGoods before
   * passing the event on, and getSelectedGoods exposes that value to code holding the fragment.
   */
  public GestureDetector gestureDetector =
      new GestureDetector(AppApplication.getContext(), new RecommendGestureListener(this));
  public GoodsBean selectedGoods;
  /**
   * Image of the goods last tapped for adding to the cart, set by onImageClick or setCartImage.
   * The add-to-cart response uses it as the starting view and drawable of the fly animation.
   */
  public ImageView cartImage;

  public static GoodsBean getSelectedGoods(RecommendFragment fragment) {
    return fragment.selectedGoods;
  }

  /**
   * Returns the image it stores, so a caller can use the assignment inline.
   */
  public static ImageView setCartImage(RecommendFragment fragment, ImageView cartImage) {
    fragment.cartImage = cartImage;
    return cartImage;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.layout_search: // 进入搜索界面
        ARouter.getInstance()
            .build("/app/goodslistactivity")
            .withInt("type", 10001)
            .navigation();
        break;

      case R.id.tv_location:
        MyAddressActivity.startWithType(getContext(), 1);
        break;
    }
  }

  /**
   * Category to show, read from the arguments in onCreate. While it is null, initData sends no
   * requests and the page stays empty.
   */
  public ClassifyBean classify;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_recommend;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = this.getArguments();
    if (extras != null) {
      // The key must match the one used by whoever builds the Bundle passed to newInstance; a
      // missing key leaves classify null.
      classify = (ClassifyBean) extras.getSerializable("ACTIVITY_JUMP_KEY_CLASSIFY");
    }
  }

  @Override
  public void initView() {
    banner.setListener(this);

    functionLongAdapter = new HomeBannerAdapter();
    LinearLayoutManager lm = new LinearLayoutManager(getContext());
    lm.setOrientation(RecyclerView.VERTICAL);
    rlv_function_long.setLayoutManager(lm);
    rlv_function_long.setAdapter(functionLongAdapter);
    functionLongAdapter.setItemClickListener(this); //点击事件

    functionAdapter = new HomeBannerAdapter();
    GridLayoutManager gm = new GridLayoutManager(getContext(), 2);
    rlv_function.setLayoutManager(gm);
    rlv_function.setAdapter(functionAdapter);
    functionAdapter.setItemClickListener(this);
    // The layout preference picks either a single-column list or a two-column staggered grid. The
    // adapter's grid mode is set from the same preference just below, so the two always agree.
    if (!AppPrefs.isRecommendListStaggeredGridOpen()) {
      LinearLayoutManager manager = new LinearLayoutManager(getContext());
      manager.setOrientation(LinearLayoutManager.VERTICAL);
      rcv_home_goods_recommend.setLayoutManager(manager);

    } else {
      StaggeredGridLayoutManager staggeredGridLayoutManager =
          new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
      rcv_home_goods_recommend.setLayoutManager(staggeredGridLayoutManager);
    }
    recommendAdapter = new RecommendGoodsAdapter();
    recommendAdapter.setGridMode(AppPrefs.isRecommendListStaggeredGridOpen());
    rcv_home_goods_recommend.setAdapter(recommendAdapter);
    recommendAdapter.setListener(this);
    recommendAdapter.setConfig(this);
    // The fragment itself listens for both refresh and load-more; each cast selects the matching
    // interface it implements.
    mRefreshLayout.setEnableAutoLoadMore(true);
    mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
    mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
    mRefreshLayout.setRefreshHeader(
        (RefreshHeader) new MaterialHeader(getContext())
            .setShowBezierWave(false)
            .setColorSchemeColors(new int[] {ResourceUtils.getColorById(getContext(), R.color.themeBlue)}));
    // Starts in the state that updateLoadingState uses for an empty list, until the first goods
    // page arrives.
    mLoadingLayout.b();
  }

  /**
   * onRefresh calls this again after resetting pageNum to 1, so a pull-to-refresh reloads banners,
   * sub-categories and the first goods page together.
   */
  @Override
  public void initData() {
    if (classify == null) return;
    refreshBanners();
    requestLowerClassify();
    requestGoodsList();
  }

  /** 刷新吊起分类商品 */
  private void requestLowerClassify() {
    ApiRequests.getLowerClassify(classify.getClassifyId(), this, 20008);
  }

  /** 刷新banner */
  private void refreshBanners() {
    ApiRequests.getBanners(1, classify.getClassifyId(), this, 10008);
  }

  /** 刷新商品 */
  private void requestGoodsList() {
    // Each goods request asks for 20 items of the current page, filtered by fixed goods types, a
    // fixed goods mark and the category id. The response is matched by request code 10048.
    BaseRequestBean requestParams = new BaseRequestBean();
    requestParams.addParams("pageNum", pageNum);
    requestParams.addParams("pageSize", 20);
    requestParams.addParams("goodsTypes", "10,50");
    requestParams.addParams("goodsMark", 10);
    requestParams.addParams("classifyId", classify.getClassifyId());
    ApiRequests.getGoodsList(requestParams, this, 10048);
  }

  /**
   * Calls b() when the accumulated list is empty and a() otherwise; onData calls it after each
   * goods page.
   */
  private void updateLoadingState() {
    if (goodsList.size() == 0) {
      mLoadingLayout.b();
    } else {
      mLoadingLayout.a();
    }
  }

  /**
   * Banner auto-scrolling runs only while the fragment is visible; onInvisible stops it.
   */
  @Override
  public void onVisible() {
    super.onVisible();
    banner.startPolling();
  }

  @Override
  public void onInvisible() {
    super.onInvisible();
    banner.stopPolling();
  }

  /**
   * Rebuilds the goods list's layout manager and grid mode from the current preference, so a style
   * switch made elsewhere takes effect without reloading data. It does nothing until the view and
   * adapter exist and the adapter holds goods. Setting the adapter again makes the RecyclerView
   * rebind its items with the new layout.
   */
  public void refreshGoodsList() {
    if (rcv_home_goods_recommend != null
        && recommendAdapter != null
        && recommendAdapter.getGoods() != null) {
      if (!AppPrefs.isRecommendListStaggeredGridOpen()) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_home_goods_recommend.setLayoutManager(manager);

      } else {
        StaggeredGridLayoutManager staggeredGridLayoutManager =
            new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcv_home_goods_recommend.setLayoutManager(staggeredGridLayoutManager);
      }
      recommendAdapter.setGridMode(AppPrefs.isRecommendListStaggeredGridOpen());
      recommendAdapter.setGoods(recommendAdapter.getGoods());
      rcv_home_goods_recommend.setAdapter(recommendAdapter);
    }
  }

  public static RecommendFragment newInstance(Bundle extras) {
    RecommendFragment fragment = new RecommendFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  /**
   * Runs when a request finishes, whichever request it was, and stops the progress dialog and both
   * the refresh and load-more animations.
   */
  @Override
  public void onComplete() {
    ProgressDialogManager.dismiss();
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
  }

  @Override
  public void onData(int request_code, BaseResponseData data) {
    switch (request_code) {
      case 10008:
        // Kept in bannerList so that onBannerClick can map a clicked position back to its
        // BannerBean; the image URIs are built in the same order. An empty or missing list hides
        // the banner.
        bannerList =
            JSON.parseArray(JSON.toJSONString(data.getData()), BannerBean.class);
        if (bannerList != null && bannerList.size() > 0) {
          banner.setVisibility(View.VISIBLE);
          List<Uri> imageUris = new LinkedList<>();
          for (BannerBean bannerBean : bannerList) {
            imageUris.add(Uri.parse(bannerBean.getUrl()));
          }
          banner.setData(imageUris);
          banner.startPolling();
        } else {
          banner.setVisibility(View.GONE);
        }
        break;

      case 10048:
        setGoodsList(
            JSON.parseArray(JSON.toJSONString(data.getData()), GoodsBean.class));
        updateLoadingState();
        break;

        /*购物车接口*/
      case 10053:
        CartNumberBean cartNumberBean =
            JSON.parseObject(JSON.toJSONString(data.getData()), CartNumberBean.class);
        // After an add-to-cart response, the fly animation runs only if onImageClick recorded a
        // source image. The badge is updated from the returned goods count either way.
        if (cartNumberBean != null) {
          if (cartImage != null) {
            FlyAnimation flyAnimation = new FlyAnimation(getActivity());
            flyAnimation
                .setStartView(cartImage)
                .setEndView(((MainActivity) getActivity()).getCartButton())
                .setDrawable(cartImage.getDrawable())
                .startFly(new RecommendCallback(this));
          }
          updateCartBadge(cartNumberBean.getGoodsNum());
        }
        break;

        /*获取二级功能分类*/
      case 20008:
        LowerClassifyBean bean =
            JSON.parseObject(
                JSON.toJSONString(data.getData()), LowerClassifyBean.class);
        if (bean != null) {
          showLowerClassify(bean);
        }
        break;

        /*去批发*/
      case 20052:
        JumpToWholesaleBean object =
            JSON.parseObject(
                JSON.toJSONString(data.getData()), JumpToWholesaleBean.class);
        // Posts a tablayout_change event carrying the wholesale category id, then opens the goods
        // detail for the returned goods id.
        EventBus.getDefault()
            .post(new EventBusMessageBean("tablayout_change", object.getClassifyId()));
        ARouter.getInstance()
            .build("/app/goodsdetailactivity")
            .withInt("goodsId", object.getGoodsId())
            .navigation();
        break;
    }
  }

  /**
   * The first entry goes to the single list and any remaining entries go to the two-column grid.
   * Both lists get the response colour prefixed with "#", so "FF0000" is parsed as "#FF0000". With
   * three entries, rlv_function_long shows entry 0 and rlv_function shows entries 1 and 2; with
   * one entry only the first list appears. Any exception is caught, which leaves whatever was set
   * before it.
   */
  private void showLowerClassify(LowerClassifyBean bean) {
    try {
      if (bean.getList() == null || bean.getList().size() <= 0) return;
      rlv_function_long.setVisibility(View.VISIBLE);
      rlv_function_long.setBackgroundColor(Color.parseColor("#" + bean.getColor()));
      functionLongAdapter.setBanners(bean.getList().subList(0, 1));
      functionLongAdapter.notifyDataSetChanged();
      List<BannerBean> subFunctions = bean.getList().subList(1, bean.getList().size());
      if (subFunctions == null || subFunctions.isEmpty()) return;
      rlv_function.setVisibility(View.VISIBLE);
      rlv_function.setBackgroundColor(Color.parseColor("#" + bean.getColor()));
      functionAdapter.setBanners(subFunctions);
      functionAdapter.notifyDataSetChanged();
    } catch (Exception error) {

    }
  }

  public List<BannerBean> bannerList = new ArrayList<>();

  /**
   * Page 1 replaces the accumulated list, and later pages append to it. An empty later page
   * decrements pageNum: if page 3 returns nothing, the counter goes back to 2 and the next
   * load-more asks for page 3 again. An empty first page leaves the list cleared and notifies the
   * adapter.
   */
  public void setGoodsList(List<GoodsBean> goodsList) {
    if (pageNum == 1) {
      this.goodsList.clear();
    }
    if (goodsList.size() > 0) {
      this.goodsList.addAll(goodsList);
      recommendAdapter.setGoods(this.goodsList);
      recommendAdapter.notifyDataSetChanged();
    } else {
      if (pageNum == 1) {
        this.goodsList.clear();
        this.goodsList.addAll(goodsList);
        recommendAdapter.setGoods(this.goodsList);
        recommendAdapter.notifyDataSetChanged();
      }
      if (pageNum > 1) {
        pageNum--;
      }
    }
  }

  /**
   * Only a failed goods request (10048) beyond page 1 rolls pageNum back, which matches how
   * setGoodsList treats empty pages. Every error is shown as a toast.
   */
  @Override
  public void onError(int request_code, String error) {
    if (request_code == 10048 && pageNum > 1) {
      pageNum--;
    }
    ToastUtil.showToast(error);
  }

  /**
   * The callback is raw, so the item type is checked at runtime. GoodsBean items open the goods
   * detail by id, and BannerBean items from the sub-category lists go to the banner action
   * handler.
   */
  @Override
  public void onPageLoaded(int position, List items) {
    if (items.get(position) instanceof GoodsBean) {
      ARouter.getInstance()
          .build("/app/goodsdetailactivity")
          .withInt("goodsId", ((GoodsBean) items.get(position)).getGoodsId())
          .navigation();
    } else if (items.get(position) instanceof BannerBean) {
      BannerActionHandler.handleBannerClick(getContext(), (BannerBean) items.get(position));
    }
  }

  /**
   * position indexes bannerList, which holds the banners in the order their images were given to
   * the banner view.
   */
  @Override
  public void onBannerClick(int position) {

    BannerBean bannerBean = bannerList.get(position);

    BannerActionHandler.handleBannerClick(getContext(), bannerBean);
  }

  @Override
  public void onAddToCart(GoodsBean goodsBean) {}

  @Override
  public void onFavorite(GoodsBean goodsBean) {}

  @Override
  public void onShare(GoodsBean goodsBean) {}

  @Override
  public void onCountChanged(GoodsBean goodsBean, int goodsNum) {}

  /**
   * A fast repeated tap is ignored. Goods with keepNum above 0 are added to the cart if the user
   * is logged in; otherwise the login screen opens. Null goods, or goods with keepNum of 0 or
   * less, only show a toast.
   */
  @Override
  public void onImageClick(GoodsBean goodsBean, ImageView headImageView) {
    if (isFastClick()) {
      return;
    }
    if (goodsBean != null && goodsBean.getKeepNum() > 0) {
      if (!isLoggedIn()) {
        ARouter.getInstance().build("/user/loginactivity").navigation();
      } else {
        cartImage = headImageView;
        addToCart(goodsBean);
      }
    } else {
      ToastUtil.showToast("该商品已售罄");
    }
  }

  @Override
  public void onTouch(GoodsBean goodsBean, MotionEvent event) {
    selectedGoods = goodsBean;
    gestureDetector.onTouchEvent(event);
  }

  /**
   * Login is required before the share dialog opens.
   */
  @Override
  public void onItemClick(GoodsBean goodsBean) {
    if (!isLoggedIn()) {
      navigateToLogin();
    } else {
      showShareDialog(goodsBean);
    }
  }

  /** 添加商品到购物车 */
  private void addToCart(GoodsBean goodsBean) {
    // Always adds a quantity of 1. The response, with code 10053, triggers the fly animation and
    // the badge update.
    BaseRequestBean baseRequestBean = new BaseRequestBean();
    baseRequestBean.addParams("goodsId", goodsBean.getGoodsId());
    baseRequestBean.addParams("goodsNum", 1);
    ApiRequests.addCart(baseRequestBean, this, 10053);
  }

  /**
   * Asks the server for the wholesale target of this goods; the 20052 response switches tabs and
   * opens the goods detail.
   */
  @Override
  public void onBuy(GoodsBean goodsBean) {
    requestWholesaleGoods(goodsBean);
  }

  private void requestWholesaleGoods(GoodsBean goodsBean) {
    BaseRequestBean baseRequestBean = new BaseRequestBean();
    baseRequestBean.addParams("wholeGoodsId", goodsBean.getWholeGoodsId());
    ApiRequests.jumpToWholesale(baseRequestBean, this, 20052);
  }

  /**
   * Counts above 99 show "99+", so 150 displays as "99+" and 5 displays as "5"; zero or below
   * hides the badge. The host activity must be MainActivity.
   */
  private void updateCartBadge(int goodsNum) {
    TextView cartBadgeView = ((MainActivity) getActivity()).getCartNumView();
    if (goodsNum <= 0) {
      cartBadgeView.setVisibility(View.GONE);
    } else {
      cartBadgeView.setVisibility(View.VISIBLE);
      if (goodsNum > 99) {
        cartBadgeView.setText("99+");
      } else {
        cartBadgeView.setText(String.valueOf(goodsNum));
      }
    }
  }

  /**
   * Goods type "20" gets only the "pyq" channel, and every other type gets "wx" and "pyq". The
   * share URL fills its five positional slots with the goods id, shop id, stored longitude, stored
   * latitude and courier id.
   */
  private void showShareDialog(GoodsBean goodsBean) {
    if (goodsBean == null) return;
    //显示分享对话框
    ShareDialog shareDialog =
        new ShareDialog(getActivity(), ShareManager.ShareType.GOODS_DETAIL, R.style.dialogStyle, 0);
    shareDialog.setTitle(goodsBean.getTitle());
    shareDialog.setContent(goodsBean.getSubtitle());
    shareDialog.setShareImg(goodsBean.getGoodsImg());
    List<String> channelList = new ArrayList<>();
    if (TextUtils.equals("20", goodsBean.getGoodsType())) {
      channelList.add("pyq");
    } else {
      channelList.add("wx");
      channelList.add("pyq");
    }
    shareDialog.setChannels(channelList);
    String urlFormat =
        "http://wap.mall.example/h5/#/pages/detial/detial?goodsId=%1$s&shopId=%2$s&lng=%3$s&lat=%4$s&courierId=%5$s";
    shareDialog.setShareUrl(
        String.format(
            urlFormat,
            goodsBean.getGoodsId(),
            goodsBean.getShopId(),
            AppPrefs.getUserLocation().getAddressLng(),
            AppPrefs.getUserLocation().getAddressLat(),
            AppPrefs.getUserInfo().getCourierId()));
    shareDialog.show();
  }

  /**
   * Resetting pageNum before initData makes setGoodsList replace the list rather than append to
   * it.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    pageNum = 1;
    initData();
  }

  /**
   * pageNum is incremented before the request; if that page comes back empty or fails,
   * setGoodsList or onError undo the increment.
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    pageNum++;
    requestGoodsList();
  }
}
