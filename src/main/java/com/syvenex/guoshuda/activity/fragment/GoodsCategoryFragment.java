/*
 * Shows one category's page: a banner, a grid of entries from the lower-classify reply, a
 * five-column sub-category grid and a paged recommended-goods list with pull-to-refresh and
 * load-more. The category arrives as a serialized bundle argument in onCreate. initData returns
 * early without it; otherwise it fires four requests whose replies onData routes by request id.
 * Refresh, load-more, showGoods and onError all share pageNum: it is raised before a page request
 * and lowered again when that page comes back empty or fails. A goods image tap adds the item to
 * the cart, animates the image toward MainActivity's cart button and updates its badge. onBuy
 * fetches a wholesale item and opens its detail page, and an item tap opens a share dialog.
 */
package com.syvenex.guoshuda.activity.fragment;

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
import com.example.common.bean.BannerBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.EventBusMessageBean;
import com.example.common.bean.GoodsBean;
import com.example.common.share.ShareManager;
import com.example.common.widget.BannerView;
import com.example.common.widget.MaterialHeader;
import com.example.user.order.MyAddressActivity;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.bean.CartNumberBean;
import com.syvenex.guoshuda.bean.ClassifyBean;
import com.syvenex.guoshuda.bean.JumpToWholesaleBean;
import com.syvenex.guoshuda.bean.LowerClassifyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import app.base.AppApplication;
import app.base.BaseFragment;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.common.ui.BannerActionHandler;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.config2.AppPrefs;
import app.share.ShareDialog;
import app.ui.dialog.ProgressDialogManager;
import app.fragment.bridge.GoodsCategoryCallback;
import app.fragment.bridge.GoodsCategoryGestureListener;
import app.market.fly.FlyAnimation;
import app.adapter3.ClassifyAdapter2;
import app.adapter3.HomeBannerAdapter;
import app.adapter3.RecommendGoodsAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 商品分类 Fragment
 */
public class GoodsCategoryFragment extends BaseFragment implements ResponseCallback, PageLoadCallback, View.OnClickListener, OnRefreshLoadMoreListener, BannerView.OnBannerClickListener, GoodsClickListener {

    public static final String FRAGMENT_NAME = "fragment_commoditycategory";

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.banner)
    public BannerView banner;
    @BindView(R.id.rlv_function)
    public RecyclerView rlv_function;
    @BindView(R.id.rcv_goods_subsidy)
    public RecyclerView rcv_goods_subsidy;
    @BindView(R.id.rcv_home_goods_recommend)
    public RecyclerView rcv_home_goods_recommend;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;

    /**
     * The category this page shows, read from the arguments in onCreate. Every request uses its
     * classifyId, and initData does nothing while it is null.
     */
    public ClassifyBean classify;
    /**
     * Kept so that onBannerClick can map a clicked index back to its bean; each banner reply
     * replaces it.
     */
    public List<BannerBean> banners = new ArrayList<>();
    public HomeBannerAdapter functionAdapter;
    public List<ClassifyBean> subClassifies = new ArrayList<>();
    public ClassifyAdapter2 subsidyAdapter;
    /**
     * One-based page index of the recommended list. For example, if page 3 comes back empty,
     * pageNum drops back to 2, so the next load-more asks for page 3 again.
     */
    public int pageNum = 1;
    /**
     * Goods from all loaded pages, in order; the list is cleared whenever page 1 arrives.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();
    public RecommendGoodsAdapter recommendAdapter;

    // 动画相关
    public ImageView cartIcon;
    /**
     * Holds the goods under the latest touch; onTouch stores it before passing the event on, and
     * the gesture listener reads it through getSelectedGoods.
     */
    public GoodsBean selectedGoods;
    /**
     * Built with the application context when the fragment object is created; the listener
     * receives this fragment so it can reach the static accessors at the end.
     */
    public GestureDetector gestureDetector = new GestureDetector(AppApplication.getContext(), new GoodsCategoryGestureListener(this));

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commoditycategory;
    }

    /**
     * The bundle should hold a ClassifyBean under ACTIVITY_JUMP_KEY_CLASSIFY; without it the page
     * loads nothing.
     */
    public static GoodsCategoryFragment newInstance(Bundle bundle) {
        GoodsCategoryFragment fragment = new GoodsCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields null, which initData treats as nothing to load.
            classify = (ClassifyBean) getArguments().getSerializable("ACTIVITY_JUMP_KEY_CLASSIFY");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Search opens the goods list route with type 10001; the location view opens
        // MyAddressActivity with argument 1.
        if (id == R.id.layout_search) {
            ARouter.getInstance().build("/app/goodslistactivity").withInt("type", 10001).navigation();
        } else if (id == R.id.tv_location) {
            MyAddressActivity.start(getContext(), 1);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Polling runs only while the fragment is visible, paired with the stop in onInvisible.
        banner.startPolling();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        banner.stopPolling();
    }

    @Override
    public void initView() {
        banner.setListener(this);

        subsidyAdapter = new ClassifyAdapter2();
        // Five columns for sub-categories; the lower-classify entries below use two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        rcv_goods_subsidy.setLayoutManager(gridLayoutManager);
        rcv_goods_subsidy.setAdapter(subsidyAdapter);
        subsidyAdapter.setItemClickListener(this);

        functionAdapter = new HomeBannerAdapter();
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
        rlv_function.setLayoutManager(gridLayoutManager2);
        rlv_function.setAdapter(functionAdapter);
        functionAdapter.setItemClickListener(this);

        // The stored preference picks a single-column list or a two-column staggered grid. The
        // adapter's grid mode is set from the same flag so its item views fit the layout.
        if (!AppPrefs.isRecommendListStaggeredGridOpen()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcv_home_goods_recommend.setLayoutManager(linearLayoutManager);
        } else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rcv_home_goods_recommend.setLayoutManager(staggeredGridLayoutManager);
        }
        recommendAdapter = new RecommendGoodsAdapter();
        recommendAdapter.setGridMode(AppPrefs.isRecommendListStaggeredGridOpen());
        rcv_home_goods_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setListener(this);
        recommendAdapter.setConfig(this);

        // Both pull-to-refresh and load-more call back into this fragment; with auto load-more,
        // reaching the end of the list triggers onLoadMore.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // Material-style header without the wave, tinted with themeBlue.
        mRefreshLayout.setRefreshHeader((RefreshHeader) new MaterialHeader(getContext()).setShowBezierWave(false)
                .setColorSchemeColors(new int[]{ResourceUtils.getColorById(getContext(), R.color.themeBlue)}));

        mLoadingLayout.b();
    }

    /**
     * The loading state follows goodsList alone: b() when it is empty, a() otherwise.
     */
    private void updateLoadingState() {
        if (goodsList.size() == 0) {
            mLoadingLayout.b();
        } else {
            mLoadingLayout.a();
        }
    }

    @Override
    public void initData() {
        // Without a category no request is sent, so a refresh has nothing to reload either.
        if (classify == null) return;
        requestBanners();
        requestLowerClassify();
        requestSubClassify("2", classify.getClassifyId());
        // Requests the goods page for the current pageNum with goods type "10".
        requestGoodsPage("10");
    }

    /**
     * Fetches one page of 20 goods for this category at the current pageNum, so the caller must
     * set pageNum first. The reply arrives as request 10048.
     */
    private void requestGoodsPage(String style) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("pageNum", pageNum);
        bean.addParams("pageSize", 20);
        bean.addParams("goodsType", style);
        bean.addParams("classifyId", classify.getClassifyId());
        ApiRequests.postGoodsList(bean, this, 10048);
    }

    private void requestBanners() {
        ApiRequests.postBanners(1, classify.getClassifyId(), this, 10008);
    }

    private void requestLowerClassify() {
        ApiRequests.postLowerClassify(classify.getClassifyId(), this, 20008);
    }

    /**
     * Uses request id 10047 for this fragment's sub-category case, and sends show as 2.
     */
    private void requestSubClassify(String rank, int parentId) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("rank", rank);
        bean.addParams("parentId", parentId);
        bean.addParams("show", 2);
        ApiRequests.post(bean, this, 10047);
    }

    @Override
    public void onData(int requestId, BaseResponseData bean) {
        switch (requestId) {
            case 10008: // banners
                // A null or empty parse hides the banner; otherwise each bean's URL becomes one
                // banner image, in list order.
                banners = JSON.parseArray(JSON.toJSONString(bean.getData()), BannerBean.class);
                if (banners != null && banners.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    List<Uri> uris = new LinkedList<>();
                    // The loop variable shadows the banner view field: inside the loop, banner is
                    // the bean, and after the loop it is the view again.
                    for (BannerBean banner : banners) {
                        uris.add(Uri.parse(banner.getUrl()));
                    }
                    banner.setData(uris);
                    // Polling restarts right after new data arrives, whether or not onVisible has
                    // run.
                    banner.startPolling();
                } else {
                    banner.setVisibility(View.GONE);
                }
                break;
            case 10047: // sub categories
                subClassifies.clear();
                subClassifies = JSON.parseArray(JSON.toJSONString(bean.getData()), ClassifyBean.class);
                // A null parse becomes an empty list, so the adapter is never given null; the grid
                // is hidden when there is nothing to show.
                if (subClassifies == null) subClassifies = new ArrayList<>();
                if (subClassifies != null && subClassifies.size() > 0) {
                    rcv_goods_subsidy.setVisibility(View.VISIBLE);
                } else {
                    rcv_goods_subsidy.setVisibility(View.GONE);
                }
                subsidyAdapter.setClassifies(subClassifies);
                subsidyAdapter.notifyDataSetChanged();
                break;
            case 20008: // lower classify
                // Only a non-null body reaches showLowerClassify, which in turn skips empty lists.
                LowerClassifyBean lowerClassifyBean = JSON.parseObject(JSON.toJSONString(bean.getData()), LowerClassifyBean.class);
                if (lowerClassifyBean != null) {
                    showLowerClassify(lowerClassifyBean);
                }
                break;
            case 10048: // goods page
                List<GoodsBean> pageGoods = JSON.parseArray(JSON.toJSONString(bean.getData()), GoodsBean.class);
                // A missing or unparseable page becomes an empty list, which showGoods treats as
                // the end of paging.
                showGoods(pageGoods != null ? pageGoods : new ArrayList<GoodsBean>());
                updateLoadingState();// 更新页面状态
                break;
            case 20052: // wholesale goods
                JumpToWholesaleBean wholesaleBean = JSON.parseObject(JSON.toJSONString(bean.getData()), JumpToWholesaleBean.class);
                if (wholesaleBean == null) break;
                // Posts a tablayout_change event carrying the wholesale item's classifyId over
                // EventBus, then opens that item's goods detail page.
                EventBusMessageBean busMessageBean = new EventBusMessageBean("tablayout_change", wholesaleBean.getClassifyId());
                EventBus.getDefault().post(busMessageBean);
                ARouter.getInstance()
                        .build("/app/goodsdetailactivity")
                        .withInt("goodsId", wholesaleBean.getGoodsId())
                        .navigation();
                break;
            case 10053: // added to cart
                // The fly animation runs only if onImageClick recorded a source image, while the
                // badge is updated either way. getActivity() is cast to MainActivity, so the
                // fragment must be hosted there.
                CartNumberBean cartNumberBean = JSON.parseObject(JSON.toJSONString(bean.getData()), CartNumberBean.class);
                if (cartNumberBean != null) {
                    if (cartIcon != null) {
                        new FlyAnimation(getActivity())
                                .setStartView(cartIcon)
                                .setEndView(((MainActivity) getActivity()).getCartButton())
                                .setDrawable(cartIcon.getDrawable())
                                .startFly(new GoodsCategoryCallback(this));
                    }
                    // 更新购物车角标
                    updateCartBadge(cartNumberBean.getGoodsNum());
                }
                break;
        }
    }

    /**
     * Hides the badge for counts of zero or less and caps the text: 42 shows "42", 120 shows
     * "99+".
     */
    private void updateCartBadge(int count) {
        TextView cartNumView = ((MainActivity) getActivity()).getCartNumView();
        if (count > 0) {
            cartNumView.setVisibility(View.VISIBLE);
            if (count > 99) {
                cartNumView.setText("99+");
            } else {
                cartNumView.setText(String.valueOf(count));
            }
        } else {
            cartNumView.setVisibility(View.GONE);
        }
    }

    private void showLowerClassify(LowerClassifyBean lowerClassifyBean) {
        // With a null or empty list, the function grid keeps its earlier visibility and contents.
        if (lowerClassifyBean.getList() != null && lowerClassifyBean.getList().size() > 0) {
            rlv_function.setVisibility(View.VISIBLE);
            functionAdapter.setBanners(lowerClassifyBean.getList());
            functionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Page 1 replaces goodsList and later pages append to it. For example, 20 items on page 1 show
     * 20 rows, then 15 items on page 2 show 35.
     */
    public void showGoods(List<GoodsBean> goods) {
        if (pageNum == 1) {
            goodsList.clear();
        }
        if (goods.size() > 0) {
            goodsList.addAll(goods);
            recommendAdapter.setGoods(goodsList);
            recommendAdapter.notifyDataSetChanged();
        } else {
            // An empty page 1 still hands the now-empty list to the adapter so old rows vanish; an
            // empty later page rolls pageNum back so the same page is requested next time.
            if (pageNum == 1) {
                /* 之前可能已经有数据了，需要清空 */
                goodsList.clear();// 已经 clear 过了
                goodsList.addAll(goods);// 新添加的时空数组
                recommendAdapter.setGoods(goodsList);
                recommendAdapter.notifyDataSetChanged();
            }
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void onComplete() {
        // Ends both the refresh and load-more animations after any request, because no request id
        // is passed here.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(int requestId, String error) {
        // Only a failed goods page beyond the first rolls back; for example, if page 4 fails,
        // pageNum becomes 3 and the next load-more retries page 4.
        if (requestId == 10048 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(error);
    }

    @Override
    public void onPageLoaded(int position, List goods) {
        // Dispatches on the clicked element's type: goods open their detail page, categories open
        // the goods list with type 10000, and a BannerBean runs its banner action.
        if (goods.get(position) instanceof GoodsBean) {
            ARouter.getInstance()
                    .build("/app/goodsdetailactivity")
                    .withInt("goodsId", ((GoodsBean) goods.get(position)).getGoodsId())
                    .navigation();
        } else if (goods.get(position) instanceof ClassifyBean) {
            ClassifyBean bean = (ClassifyBean) goods.get(position);
            ARouter.getInstance().build("/app/goodslistactivity")
                    .withInt("type", 10000)
                    .withInt("id", bean.getClassifyId())
                    .withString("name", bean.getClassifyName())
                    .navigation();
        }
        if (goods.get(position) instanceof BannerBean) {
            BannerActionHandler.handleBannerClick(getContext(), (BannerBean) goods.get(position));
        }
    }

    @Override
    public void onBannerClick(int index) {
        // The index follows banners as last set by the 10008 reply, the same order used to build
        // the image list.
        BannerBean bannerBean = banners.get(index);
        BannerActionHandler.handleBannerClick(getContext(), bannerBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging, then repeats all four initial requests, so showGoods replaces rows
        // instead of appending.
        pageNum = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; showGoods or onError undo the rise if the page is empty or
        // fails.
        pageNum++;
        requestGoodsPage("10");
    }

    // ---- GoodsClickListener ----

    @Override
    public void onItemClick(GoodsBean goodsBean) {
        // An item tap needs a login, and a logged-in user gets the share dialog rather than a
        // detail page.
        if (!isLoggedIn()) {
            navigateToLogin();
            return;
        }
        showShareDialog(goodsBean);
    }

    @Override
    public void onImageClick(GoodsBean goodsBean, ImageView imageView) {
        // Ignores rapid repeat taps. Null or sold-out goods (keepNum of zero or less) only show a
        // toast, and a logged-out user is sent to login before anything is stored.
        if (isFastClick()) return;
        if (goodsBean != null && goodsBean.getKeepNum() > 0) {
            if (!isLoggedIn()) {
                ARouter.getInstance().build("/user/loginactivity").navigation();
                return;
            }
            // Remembered so that the 10053 reply can fly this image toward the cart button.
            cartIcon = imageView;
            addToCart(goodsBean);
        } else {
            ToastUtil.show("该商品已售罄");
        }
    }

    @Override
    public void onTouch(GoodsBean goodsBean, MotionEvent event) {
        // Must be stored before the detector runs so the gesture listener sees the goods under
        // this touch.
        selectedGoods = goodsBean;
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onAddToCart(GoodsBean goodsBean) {
    }

    @Override
    public void onBuy(GoodsBean goodsBean) {
        // The reply comes back as request 20052.
        requestWholesaleGoods(goodsBean);
    }

    @Override
    public void onShare(GoodsBean goodsBean) {
    }

    @Override
    public void onFavorite(GoodsBean goodsBean) {
    }

    @Override
    public void onCountChanged(GoodsBean goodsBean, int number) {
    }

    // ---- 私有方法 ----

    private void addToCart(GoodsBean bean) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("goodsId", bean.getGoodsId());
        // Always adds one unit.
        baseRequestBean.addParams("goodsNum", 1);
        ApiRequests.postCart(baseRequestBean, this, 10053);
    }

    private void requestWholesaleGoods(GoodsBean bean) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("wholeGoodsId", bean.getWholeGoodsId());
        ApiRequests.postWholesale(baseRequestBean, this, 20052);
    }

    private void showShareDialog(GoodsBean goods) {
        if (goods == null) return;
        // Goods of type "20" get one share channel and all others two. The share URL is filled
        // with the goods id, shop id, stored longitude and latitude, and the user's courier id, in
        // that order.
        ShareDialog shareDialog = new ShareDialog(getActivity(), ShareManager.ShareType.GOODS_DETAIL, R.style.dialogStyle, 0);
        shareDialog.setTitle(goods.getTitle());
        shareDialog.setContent(goods.getSubtitle());
        shareDialog.setShareImg(goods.getGoodsImg());
        List<String> sharePlatformList = new ArrayList<>();
        if (TextUtils.equals("20", goods.getGoodsType())) {
            sharePlatformList.add("pyq");
        } else {
            sharePlatformList.add("wx");
            sharePlatformList.add("pyq");
        }
        shareDialog.setChannels(sharePlatformList);
        shareDialog.setShareUrl(String.format("http://wap.shop.example/h5/#/pages/detial/detial?goodsId=%1$s&shopId=%2$s&lng=%3$s&lat=%4$s&courierId=%5$s",
                goods.getGoodsId(), goods.getShopId(),
                AppPrefs.getUserLocation().getAddressLng(),
                AppPrefs.getUserLocation().getAddressLat(),
                AppPrefs.getUserInfo().getCourierId()));
        shareDialog.show();
    }

    /**
     * Applies the stored layout preference to the goods already loaded, without any network call,
     * and re-attaches the adapter under the new layout manager. It does nothing until initView has
     * created the adapter.
     */
    public void refreshRecommendList() {
        if (rcv_home_goods_recommend != null && recommendAdapter != null && recommendAdapter.getGoods() != null) {
            if (!AppPrefs.isRecommendListStaggeredGridOpen()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rcv_home_goods_recommend.setLayoutManager(linearLayoutManager);
            } else {
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                rcv_home_goods_recommend.setLayoutManager(staggeredGridLayoutManager);
            }
            recommendAdapter.setGridMode(AppPrefs.isRecommendListStaggeredGridOpen());
            recommendAdapter.setGoods(recommendAdapter.getGoods());
            rcv_home_goods_recommend.setAdapter(recommendAdapter);
        }
    }

    // Accessors for the gesture listener and the fly-animation callback
    public static ImageView setCartIcon(GoodsCategoryFragment fragment, ImageView cartIcon) { fragment.cartIcon = cartIcon; return cartIcon; }
    /**
     * Returns whatever onTouch last stored, or null before any touch.
     */
    public static GoodsBean getSelectedGoods(GoodsCategoryFragment fragment) { return fragment.selectedGoods; }
}
