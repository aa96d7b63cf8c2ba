/*
 * Drives the cart tab: it loads the user's cart from the server, lets the user toggle, count,
 * delete and check out entries, and shows a paged recommendation grid when the cart is empty or
 * the user is logged out. Every network call passes this fragment as the callback together with a
 * request type code, and onData and onError switch on that code, so each request method pairs with
 * one case there. Selection is stored on the GoodsBean objects themselves and is honoured only for
 * entries with stock above zero, isIslose() false and a goods type other than "50"; each loop
 * repeats that test. Checkout runs as a chain: checkout, an optional minimum-price dialog,
 * submitCart, the response to submitCart, up to two dialogs, and finally openCreateOrder with
 * giveMode and shareStatus. The public static invoke and set methods let the bridge listeners
 * drive that chain from outside the class.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.adapter.HomeGoodsAdapter;
import app.base.AppApplication;
import app.base.BaseFragment;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.ShareMessageBean;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import com.example.common.share.ShareManager;
import app.share.ShareDialog;
import com.example.common.util.MathUtil;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.TopBar;
import com.example.user.order.CreateOrderActivity;
import com.syvenex.guoshuda.MainActivity;
import com.syvenex.guoshuda.R;
import app.adapter3.CartGoodsAdapter;
import com.syvenex.guoshuda.bean.CartNumberBean;
import com.syvenex.guoshuda.bean.GiveInfoBean;
import app.fragment.bridge.CartDialogHomeListener;
import app.fragment.bridge.CartDialogListener;
import app.fragment.bridge.CartDialogPriceListener;
import app.fragment.bridge.CartDialogRetryListener;
import app.fragment.bridge.CartGestureListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面
 */

public class CartFragment extends BaseFragment implements ResponseCallback, PageLoadCallback, GoodsClickListener, View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Request type codes passed to ApiRequests and echoed back to onData and onError; the
     * recommendation and submit requests use the literals 20049 and 10160 instead of constants.
     */
    private static final int ADD_INCART = 10053;
    private static final int GET_CARTGOODS = 10056;
    private static final int DELETE_CART = 10057;
    private static final int UPDATE_CARTNUM = 10058;

    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.loading)
    public LoadingLayout mLoadingLayout;

    @BindView(R.id.tv_selected_total_money)
    public TextView tv_selected_total_money;//合计
    @BindView(R.id.tv_count_unit)
    public TextView tv_count_unit;//件
    @BindView(R.id.ll_buy)
    public LinearLayout ll_buy;
    @BindView(R.id.tv_select_all)
    public TextView tv_select_all;//全选
    @BindView(R.id.btn_buy)
    public TextView btn_buy;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;//删除按钮

    @BindView(R.id.rcv_recommend_goods)
    public RecyclerView rcv_recommend_goods;//推荐商品列表
    @BindView(R.id.rcl_goods)
    public RecyclerView rcl_goods;//购物车列表

    public HomeGoodsAdapter recommendAdapter; //推荐商品
    public CartGoodsAdapter cartAdapter;

    /**
     * 推荐商品列表
     */
    public List<GoodsBean> recommendGoods = new ArrayList<>();

    /**
     * 购物车商品
     */
    public List<GoodsBean> cartGoods = new ArrayList<>();

    /**
     * 选中商品购物车id
     */
    public List<Integer> selectedCartIds = new ArrayList<>();

    /**
     * 选中的购物车商品
     */
    public List<GoodsBean> selectedGoods = new ArrayList<>();


    /**
     * Recommendation page to request, starting at 1; onLoadMore raises it before a request, and an
     * empty page or an error lowers it again, so it ends on the last page that returned data.
     */
    public int pageNum = 1;

    /**
     * Mirrors the select-all icon and is recomputed by updateSelectAllIcon; a select-all click
     * inverts it.
     */
    public boolean allSelected = false;

    /**
     * 是否编辑模式
     */
    public boolean editMode = false;

    /**
     * 正在修改数量的商品
     */
    public GoodsBean pendingGoods;
    /**
     * 数量变化值
     */
    public int pendingNum;
    /**
     * 赠送信息
     */
    public GiveInfoBean giveInfo;

    /**
     * 赠送方式
     */
    public int giveMode;

    /**
     * 分享方式
     */
    public int shareStatus;

    /**
     * 手势
     */
    public GestureDetector gestureDetector = new GestureDetector(AppApplication.getContext(),
            new CartGestureListener(this));

    /**
     * 当前触摸的商品
     */
    public GoodsBean touchedGoods;


    public static CartFragment newInstance() {
        return new CartFragment();
    }

    // 以下静态方法供外部监听器访问页面状态

    public static GoodsBean getTouchedGoods(CartFragment fragment) {
        return fragment.touchedGoods;
    }

    public static void invokeOilDialog(CartFragment fragment) {
        fragment.showOilDialog();
    }

    public static void invokeCreateOrder(CartFragment fragment) {
        fragment.openCreateOrder();
    }

    public static void invokeShareDialog(CartFragment fragment) {
        fragment.showShareDialog();
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static int setGiveMode(CartFragment fragment, int giveMode) {
        fragment.giveMode = giveMode;
        return giveMode;
    }

    public static int setShareStatus(CartFragment fragment, int shareStatus) {
        fragment.shareStatus = shareStatus;
        return shareStatus;
    }

    /**
     * Calls submitCart directly, without checkout's minimum-price test, using the total already
     * computed; selectedGoods must still hold checkout's selection.
     */
    public static void invokeSubmitCart(CartFragment fragment, double totalPrice) {
        fragment.submitCart(totalPrice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so share-success events reach onSidOut for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Taking the adapter off the list stops its deadline timer; before super, which unbinds.
        rcl_goods.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void initView() {
        // The cart list gets a vertical layout and the recommendations a two-column grid; both
        // adapters report taps back to this fragment through its listener interfaces.
        top_bar.setTitle("拼单结算");
        top_bar.hideLeftButton();
        top_bar.setRightText("管理", this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cartAdapter = new CartGoodsAdapter(getContext());
        rcl_goods.setLayoutManager(linearLayoutManager);
        rcl_goods.setAdapter(cartAdapter);
        cartAdapter.setListener(this);
        cartAdapter.setConfig(this);


        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recommendAdapter = new HomeGoodsAdapter();
        rcv_recommend_goods.setLayoutManager(gridLayoutManager);
        rcv_recommend_goods.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setGoodsOptions(this);


        // 设置下拉刷新样式
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getContext())
                .setShowBezierWave(false)
                .setColorSchemeColors(new int[]{ResourceUtils.getColorById(getContext(), R.color.themeBlue)}));
        // The top bar's right text is wired through setRightText above; onClick tells all four
        // sources apart by view id.
        tv_select_all.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        finishRefresh(mRefreshLayout);
    }

    @Override
    public void onData(int type, BaseResponseData responseData) {
        // Each case turns responseData.getData() into the bean type for that request by
        // serialising it to a JSON string and parsing that string back.
        switch (type) {
            case ADD_INCART:
                // Adding a recommended item to the cart only updates the tab badge from the
                // returned count.
                CartNumberBean cartNumber = JSON.parseObject(JSON.toJSONString(responseData.getData()), CartNumberBean.class);
                if (cartNumber != null) {
                    updateBadge(cartNumber.getGoodsNum());

                }
                finishRefresh(mRefreshLayout);
                break;

            case 20049://拼单推荐
                List<GoodsBean> goodsList = JSON.parseArray(JSON.toJSONString(responseData.getData()), GoodsBean.class);
                appendRecommendGoods(goodsList);
                break;
            case GET_CARTGOODS:
                // Order matters: setCartGoods replaces the list, and for a non-empty list
                // showContent selects every selectable entry; restoreSelection then applies the
                // ids saved by collectSelectedIds before the request, and the icon and bottom bar
                // are recomputed last from the final flags.
                List<GoodsBean> list = JSON.parseArray(JSON.toJSONString(responseData.getData()), GoodsBean.class);
                setCartGoods(list);
                restoreSelection();
                updateSelectAllIcon();
                updateBottomBar();
                break;
            case DELETE_CART: {
                // Deletion updates the badge from the server's count; the list rows are not edited
                // here.
                CartNumberBean cartNum = JSON.parseObject(JSON.toJSONString(responseData.getData()), CartNumberBean.class);
                if (cartNum != null) {
                    updateBadge(cartNum.getGoodsNum());
                }
                finishRefresh(mRefreshLayout);
            }
            break;
            case UPDATE_CARTNUM: {
                CartNumberBean cartNum = JSON.parseObject(JSON.toJSONString(responseData.getData()), CartNumberBean.class);
                if (cartNum != null) {
                    // The local count changes by the stored delta only after the server accepts
                    // it, e.g. 3 with pendingNum -1 becomes 2. There is one pending slot, so a
                    // second change sent before this reply replaces the first.
                    if (pendingGoods != null) {
                        pendingGoods.setGoodsNum(pendingGoods.getGoodsNum() + pendingNum);
                        cartAdapter.notifyDataSetChanged();
                        updateBottomBar();
                        pendingGoods = null;
                        pendingNum = 0;
                    }
                    updateBadge(cartNum.getGoodsNum());
                }
            }
            break;
            case 10160:
                // A null body, or any exception from showGiveInfo such as an unparsable money
                // string, falls back to opening the order with giveMode and shareStatus both 0.
                giveInfo = JSON.parseObject(JSON.toJSONString(responseData.getData()), GiveInfoBean.class);
                if (giveInfo != null) {
                    try {
                        showGiveInfo();
                    } catch (Exception e) {
                        giveMode = 0;
                        shareStatus = 0;
                        openCreateOrder();

                    }
                } else {
                    giveMode = 0;
                    shareStatus = 0;
                    openCreateOrder();
                }

                break;
        }
    }

    @Override
    public void onError(int type, String errorMsg) {
        if (type == 10160) {//赠送信息接口失败，也要跳转
            giveMode = 0;
            shareStatus = 0;
            openCreateOrder();

        }
        // A failed recommendation page is given back so the next load-more asks for the same page
        // again; page 1 is never decremented.
        if (type == 20049 && pageNum > 1) {
            pageNum--;
        }
        ToastUtil.show(errorMsg);
    }


    @Override
    public void onFavorite(GoodsBean goods) {
        // 删除购物车
        if (isFastClick()) return;
        // The adapter's favorite callback serves as the single-item delete; the one cart id is
        // sent in the same comma-list parameter that deleteSelected uses.
        deleteCartItem(String.valueOf(goods.getCartId()));
    }

    /**
     * 删除购物车
     */
    private void deleteCartItem(String ids) {
        ApiRequests.deleteCart(ids, this, DELETE_CART);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With items in the cart, load-more reloads the whole cart, which has no paging; otherwise
        // it asks for the next recommendation page.
        if (cartGoods.size() > 0) {
            loadCartList();
        } else {
            pageNum++;
            loadRecommendGoods();
        }
    }


    /**
     * 列表：去详情，选中
     */
    @Override
    public void onPageLoaded(int position, List list) {
        // Outside edit mode a tap opens goods detail by route; in edit mode it toggles selection
        // for selectable entries only, and the list, icon and bar are redrawn either way.
        Object object = list.get(position);
        if (object instanceof GoodsBean) {
            GoodsBean goodsBean = (GoodsBean) object;
            if (!editMode) {// 跳转详情
                ARouter.getInstance().build("/app/goodsdetailactivity").withInt("goodsId",
                        goodsBean.getGoodsId()).navigation();

            } else {
                if (goodsBean.getKeepNum() > 0 //库存>0
                        && !goodsBean.isIslose() //未失效
                        && !TextUtils.equals(goodsBean.getGoodsType(), "50")) {
                    // 处理选中状态
                    goodsBean.setCartSelected(!goodsBean.isCartSelected());
                }
                cartAdapter.notifyDataSetChanged();
                updateSelectAllIcon();
                updateBottomBar();
            }
        }

    }


    /**
     * 加入购物车
     */
    @Override
    public void onImageClick(GoodsBean goods, ImageView animationView) {
        // The guards run in order: fast click, sold out, login. Stock is checked first, so a
        // logged-out user tapping a sold-out item sees the sold-out toast, not the login screen.
        if (isFastClick()) {
            return;
        }
        if (goods == null || goods.getKeepNum() <= 0) {
            ToastUtil.show("该商品已售罄");
            return;
        }

        if (!isLoggedIn()) {
            ARouter.getInstance().build("/user/loginactivity").navigation();
            return;
        }
        addToCart(goods);
    }


    /**
     * 列表中输入数量
     */
    @Override
    public void onCountChanged(GoodsBean goods, int goodsNum) {
        // 更新商品数量
        if (goods.getKeepNum() < goods.getGoodsNum() + goodsNum && goodsNum > 0) {
            ToastUtil.show("库存不足");
            return;
        }
        // goodsNum is a delta, not the new count. The stock test above applies only to increases:
        // with keepNum 5 and a current count of 4, a delta of +2 gives 6 and is refused, while a
        // negative delta is always sent.
        pendingGoods = goods;
        pendingNum = goodsNum;
        updateCartNum(goods, goods.getGoodsNum() + goodsNum);
    }

    @Override
    public void onTouch(GoodsBean goodsBean, MotionEvent ev) {
        // Stored before the event is fed to the detector so CartGestureListener can read it
        // through getTouchedGoods.
        touchedGoods = goodsBean;
        gestureDetector.onTouchEvent(ev);
    }


    @Override
    public void onClick(View v) {
        // One fast-click guard covers all four buttons.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_select_all:
                setAllSelected(!allSelected);
                updateSelectAllIcon();
                updateBottomBar();
                break;
            case R.id.btn_buy:
                checkout();
                break;
            case R.id.btn_delete:
                deleteSelected();
                break;
            case R.id.right_txt://头部
                // Toggling edit mode clears every selection, so entries picked for buying do not
                // carry into delete mode, or the reverse.
                editMode = !editMode;
                setAllSelected(false);
                updateSelectAllIcon();
                updateBottomBar();
                break;
        }

    }

    /**
     * 确定拼单金额
     */
    private void checkout() {
        // selectedGoods is rebuilt here and read later by submitCart and openCreateOrder, so
        // nothing may clear it between checkout and the order page.
        selectedGoods.clear();
        BigDecimal totalprice = new BigDecimal(Double.toString(0));
        for (GoodsBean goods : cartGoods) {
            if (goods.isCartSelected()
                    && goods.getKeepNum() > 0 //库存>0
                    && !goods.isIslose() //未失效
                    && !TextUtils.equals(goods.getGoodsType(), "50")) {
                selectedGoods.add(goods);
                // Each line is quantity times group price, passed through Double.toString into
                // BigDecimal before summing; e.g. 2 × 3.5 plus 1 × 10 gives 17.0.
                totalprice = totalprice.add(new BigDecimal(Double.toString(MathUtil.multiply(
                        new Double(goods.getGoodsNum()), goods.getGroupPrice()).doubleValue())));
            }
        }
        if (selectedGoods.size() <= 0) {
            ToastUtil.show("请选择商品");
            return;
        }
        double total = totalprice.doubleValue();
        // With no app config the minimum is not enforced; below the minimum, the dialog's listener
        // receives the computed total.
        if (AppPrefs.getAppConfig() != null
                && total < AppPrefs.getAppConfig().getDividePrice()) {//总值小于拼单起拼价，弹框提示
            DialogFactory.createPromptDialog(getActivity(),
                    getString(R.string.cart_dialog_price_unenough_title)
                    , AppPrefs.getAppConfig().getDividePriceHint(),//从拼单基础配置的拼单起拼价提示取值
                    getString(R.string.cart_dialog_price_unenough_okstr),
                    getString(R.string.cart_dialog_price_unenough_cancel),
                    new CartDialogPriceListener(this, total)).show();

        } else {//达到起拼价
            submitCart(total);
        }
    }

    /**
     * 触摸选中
     */
    @Override
    public void onShare(GoodsBean goods) {
        // 处理选中状态
        if (goods.getKeepNum() > 0 //库存>0
                && !goods.isIslose() //未失效
                && !TextUtils.equals(goods.getGoodsType(), "50")) {

            // Toggles selection whether or not edit mode is on, unlike onPageLoaded;
            // non-selectable entries keep their flag, but the list, icon and bar still redraw.
            goods.setCartSelected(!goods.isCartSelected());

        }
        cartAdapter.notifyDataSetChanged();
        updateSelectAllIcon();
        updateBottomBar();
    }


    /**
     * These three adapter callbacks are left empty and have no action on this page.
     */
    @Override
    public void onItemClick(GoodsBean goods) {

    }

    @Override
    public void onBuy(GoodsBean goods) {

    }

    @Override
    public void onAddToCart(GoodsBean goods) {

    }

    /**
     * 加入购物车
     *
     * @param goods 商品
     */
    private void addToCart(GoodsBean goods) {
        // Always adds one unit; the response arrives under ADD_INCART, which updates the badge.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("goodsId", goods.getGoodsId());
        baseRequestBean.addParams("goodsNum", 1);
        ApiRequests.addCart(baseRequestBean, this, ADD_INCART);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A logged-out user sees the empty layout and the first recommendation page; pageNum is
        // reset so appendRecommendGoods clears the old grid.
        if (!isLoggedIn()) {
            ToastUtil.show("未登录，请先登录");
            pageNum = 1;
            showEmptyState();
            loadRecommendGoods();
        } else {
            loadCartList();
        }
    }

    @Override
    public void onComplete() {
        // Stops the progress dialog and both refresh animations without checking which request
        // finished.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    /**
     * 加载购物车列表
     */
    private void loadCartList() {
        // Selection is saved before the request because the response replaces every GoodsBean, and
        // with them their isCartSelected flags.
        collectSelectedIds();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRequests.getCartList(baseRequestBean, this, GET_CARTGOODS);
    }


    /**
     * 加载推荐商品
     */
    private void loadRecommendGoods() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Page size is fixed at 10, and the page number comes from the field, so callers set or
        // raise pageNum first.
        baseRequestBean.addParams("pageNum", pageNum);
        baseRequestBean.addParams("pageSize", 10);
        ApiRequests.getRecommendGoods(baseRequestBean, this, 20049);

    }

    /**
     * 推荐
     *
     * @param data 推荐商品
     */
    public void appendRecommendGoods(List<GoodsBean> data) {
        // Page 1 replaces the grid and later pages append to it. An empty later page moves pageNum
        // back, e.g. an empty page 3 leaves pageNum at 2, so the next load-more asks for page 3
        // again; an empty page 1 leaves the grid empty.
        if (pageNum == 1) {
            recommendGoods.clear();
        }
        if (data.size() > 0) {
            recommendGoods.addAll(data);
            recommendAdapter.setGoods(recommendGoods);
            recommendAdapter.notifyDataSetChanged();

        } else {
            if (pageNum == 1) {//第一页无数据
                recommendGoods.clear();
                recommendGoods.addAll(data);
                recommendAdapter.setGoods(recommendGoods);
                recommendAdapter.notifyDataSetChanged();
            }
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        }

    }


    public void setCartGoods(List<GoodsBean> list) {
        cartGoods.clear();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // deadLineTime is the start stamp minus the current time in milliseconds, so it
                // turns negative once the start has passed; e.g. a start 60000 ms ahead stores
                // 60000.
                list.get(i).setDeadLineTime(list.get(i).getStartDateStamp() - System.currentTimeMillis());
            }
            cartGoods.addAll(list);
            cartAdapter.setGoods(cartGoods);
            cartAdapter.notifyDataSetChanged();


        }
        // Runs for empty lists too. An empty cart switches to recommendations and loads page
        // 1.
        refreshEmptyState();

    }


    /**
     * 更新数量
     */
    private void updateCartNum(GoodsBean goods, int goodsNum) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Sends the absolute new count, which onCountChanged computes as the current count plus
        // the delta.
        baseRequestBean.addParams("cartId", goods.getCartId());
        baseRequestBean.addParams("num", goodsNum);
        ApiRequests.updateCartNum(baseRequestBean, this, UPDATE_CARTNUM);

    }

    /**
     * 收集选中的商品购物车id
     */
    private void collectSelectedIds() {
        // Only selectable entries count, so a selected item that has sold out or has goods type
        // "50" is dropped from both delete and restore.
        selectedCartIds.clear();
        for (GoodsBean goods : cartGoods) {
            if (goods.isCartSelected() //选中
                    && goods.getKeepNum() > 0 //库存>0
                    && !goods.isIslose() //未失效
                    && !TextUtils.equals(goods.getGoodsType(), "50")) {
                selectedCartIds.add(goods.getCartId());
            }
        }
    }


    /**
     * 恢复选中状态
     */
    private void restoreSelection() {
        // Marks entries whose cart id was saved; the loop only sets flags and never clears one.
        for (GoodsBean item : cartGoods) {
            if (selectedCartIds.contains(item.getCartId())
                    && item.getKeepNum() > 0 //库存>0
                    && !item.isIslose() //未失效
                    && !TextUtils.equals(item.getGoodsType(), "50")) {
                item.setCartSelected(true);
            }
        }
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新页面
     */
    private void refreshEmptyState() {
        if (cartGoods.size() == 0) {
            showEmptyState();
            // 获取默认的拼单推荐商品
            pageNum = 1;
            loadRecommendGoods();
        } else {
            showContent();
        }
    }

    /**
     * 显示内容状态
     */
    private void showContent() {
        // Showing content always leaves edit mode and selects every selectable entry, so each
        // reload shows the buy bar with the full total.
        top_bar.showRightText();
        ll_no_data.setVisibility(View.GONE);
        rcl_goods.setVisibility(View.VISIBLE);
        ll_buy.setVisibility(View.VISIBLE);
        editMode = false;
        setAllSelected(true);
        updateSelectAllIcon();
        updateBottomBar();
    }

    /**
     * 显示空状态
     */
    private void showEmptyState() {
        // Hides the manage text, cart list and bottom bar, and has the loading layout show its
        // content so the empty view and recommendations are visible.
        top_bar.hideRightText();
        ll_no_data.setVisibility(View.VISIBLE);
        rcl_goods.setVisibility(View.GONE);
        ll_buy.setVisibility(View.GONE);
        mLoadingLayout.showContent();
    }

    /**
     * 设置全选状态
     */
    private void setAllSelected(boolean needAll) {
        for (GoodsBean goods : cartGoods) {
            if (goods.getKeepNum() > 0 //库存>0
                    && !goods.isIslose() //未失效
                    && !TextUtils.equals(goods.getGoodsType(), "50")) {
                goods.setCartSelected(needAll);
            }
        }
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 更新底部栏数据
     */
    private void updateBottomBar() {
        // Edit mode shows how many selectable entries are selected, with the unit label and the
        // delete button; otherwise it shows their total price, e.g. "¥17.0", and the buy button.
        // The sum uses the same formula as checkout, so the shown total matches the amount
        // submitted.
        if (editMode) {//编辑
            btn_delete.setVisibility(View.VISIBLE);
            btn_buy.setVisibility(View.GONE);
            tv_count_unit.setVisibility(View.VISIBLE);

            int allCount = 0;
            for (GoodsBean goods : cartGoods) {
                if (goods.isCartSelected()
                        && goods.getKeepNum() > 0 //库存>0
                        && !goods.isIslose() //未失效
                        && !TextUtils.equals(goods.getGoodsType(), "50")) {
                    allCount++;
                }
            }

            //显示件数
            tv_selected_total_money.setText(allCount + "");
        } else {//完成
            tv_count_unit.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
            btn_buy.setVisibility(View.VISIBLE);
            BigDecimal totalprice = new BigDecimal(Double.toString(0));
            for (GoodsBean goods : cartGoods) {
                if (goods.isCartSelected()
                        && goods.getKeepNum() > 0 //库存>0
                        && !goods.isIslose() //未失效
                        && !TextUtils.equals(goods.getGoodsType(), "50")) {
                    totalprice = totalprice.add(new BigDecimal(Double.toString(MathUtil.multiply(
                            new Double(goods.getGoodsNum()), goods.getGroupPrice()).doubleValue())));
                }
            }
            //显示价格
            tv_selected_total_money.setText("¥" + totalprice);
        }

    }

    /**
     * 更新全选图标
     */
    private void updateSelectAllIcon() {
        // The flag starts true and is cleared by an empty cart or by the first selectable entry
        // that is unselected; non-selectable entries are skipped, so a non-empty cart holding only
        // sold-out items shows as all selected.
        allSelected = true;
        // 检查是否全选
        if (cartGoods == null || cartGoods.size() == 0) {
            allSelected = false;
        }
        for (GoodsBean goods : cartGoods) {
            if (!goods.isCartSelected()
                    && goods.getKeepNum() > 0 //库存>0
                    && !goods.isIslose() //未失效
                    && !TextUtils.equals(goods.getGoodsType(), "50")) {
                allSelected = false;
                break;
            }
        }
        //全选按钮选择状态
        Drawable img_select = getResources().getDrawable(allSelected ? R.mipmap.check_sel : R.mipmap.check_def);
        // setCompoundDrawables draws nothing useful without bounds, so they are set to the
        // drawable's minimum size.
        img_select.setBounds(0, 0, img_select.getMinimumWidth(), img_select.getMinimumHeight());
        tv_select_all.setCompoundDrawables(img_select, null, null, null);
    }

    /**
     * 删除选中的购物车
     */
    private void deleteSelected() {
        collectSelectedIds();
        if (selectedCartIds.size() <= 0) {
            ToastUtil.show("请选择商品");
            return;
        }

        // Ids are joined by commas with no trailing separator, e.g. [4, 9, 12] becomes "4,9,12".
        StringBuilder idSb = new StringBuilder();
        for (int i = 0; i < selectedCartIds.size(); i++) {
            if (i != 0) {
                idSb.append(",");
            }
            idSb.append(selectedCartIds.get(i));
        }
        ApiRequests.deleteCart(idSb.toString(), this, DELETE_CART);
    }

    /**
     * 去提交拼单
     */
    private void submitCart(double totalPrice) {
        // Joins the cart ids of every entry in selectedGoods. totalPrice is the amount computed by
        // checkout.
        List<GoodsBean> list = selectedGoods;
        StringBuilder idSb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                idSb.append(",");
            }
            idSb.append(list.get(i).getCartId());
        }
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("cartIds", idSb.toString());
        // The response arrives under 10160 in onData and onError, which go on to the gift dialogs
        // or straight to the order page.
        baseRequestBean.addParams("totalPrice", totalPrice);
        ApiRequests.submitCart(baseRequestBean, this, 10160);
    }

    /**
     * 更新角标
     *
     * @param cartNum 购物车商品数量
     */
    private void updateBadge(int cartNum) {
        // The cast requires MainActivity as host. A count of zero or less hides the badge, and
        // counts above 99 are capped, e.g. 120 shows "99+".
        TextView cartNumView = ((MainActivity) getActivity()).getCartNumView();
        if (cartNum <= 0) {
            cartNumView.setVisibility(View.GONE);
        } else {
            cartNumView.setVisibility(View.VISIBLE);
            if (cartNum > 99) {
                cartNumView.setText("99+");

            } else {
                cartNumView.setText(String.valueOf(cartNum));
            }
        }

    }


    /**
     * 显示分享赠送信息
     */
    private void showGiveInfo() {
        // A gift dialog appears only when getOpen() is 1: a positive money value offers the
        // extra-amount dialog, otherwise the one with the home listener. Any other value resets
        // giveMode and moves on to showOilDialog.
        if (giveInfo.getOpen() == 1) { // 有赠送信息
            // Double.parseDouble throws on a null or non-numeric money string; onData catches that
            // and opens the order directly.
            if (Double.parseDouble(giveInfo.getMoney()) > 0) { // 有赠送金额
                DialogFactory.createPlainDialog(
                        getActivity(),
                        "温馨提示",
                        giveInfo.getText(),
                        "加" + giveInfo.getMoney() + "元",
                        "去结算",
                        new CartDialogListener(this)
                ).show();
            } else { // 无赠送金额
                DialogFactory.createPlainDialog(
                        getActivity(),
                        "温馨提示",
                        giveInfo.getText(),
                        "立即享受",
                        "挑选更多",
                        new CartDialogHomeListener(this)
                ).show();
            }
        } else { // 无赠送信息，继续处理配油信息
            giveMode = 0;
            showOilDialog();
        }
    }

    /**
     * 显示配油分享信息
     */
    private void showOilDialog() {
        // giveMode stays as the gift step left it; only shareStatus is reset before the order
        // opens directly.
        if (giveInfo.getSendOilOpen() == 1) { // 有配油信息
            DialogFactory.createConfirmDialog(
                    getActivity(),
                    giveInfo.getOilText(),
                    giveInfo.getOilMoney(),
                    "分享朋友圈",
                    "去结算",
                    new CartDialogRetryListener(this)
            ).show();
        } else { // 无配油信息，直接结算拼单
            shareStatus = 0;
            openCreateOrder();
        }
    }

    /**
     * 打开拼单结算页
     */
    private void openCreateOrder() {
        // End of the checkout chain: it passes the selectedGoods built by checkout, with whatever
        // giveMode and shareStatus the dialogs or the share event left.
        CreateOrderActivity.start(getContext(), selectedGoods, giveMode, shareStatus);
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // Needs the gift info from the submit response for title, content, image and link; the
        // only channel offered is "pyq".
        if (giveInfo == null) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(getContext(), ShareManager.ShareType.CART, R.style.dialogStyle, 0);
        shareDialog.setTitle(giveInfo.getShareTitle());
        shareDialog.setContent(giveInfo.getShareContext());
        shareDialog.setShareImg(giveInfo.getShareImg());
        List<String> list = new ArrayList<>();
        list.add("pyq");
        shareDialog.setChannels(list);
        shareDialog.setShareUrl(giveInfo.getShareUrl());
        shareDialog.show();
    }

    @Subscribe
    public void onSidOut(ShareMessageBean bean) {
        // Acts only on a share-success message whose share type is CART: it marks the order as
        // shared and opens it. Other share types are ignored here.
        if ("SHARE_SUCCESS_WX".equals(bean.getMessgae())) {
            if (ShareManager.ShareType.CART.equals(bean.getShareType())) {
                shareStatus = 1;
                openCreateOrder();
            }

        }
    }
}
