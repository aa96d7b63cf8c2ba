/*
 * Shows a paged list of one category of orders, and a two-column grid of recommended goods when
 * that list is empty. Becoming visible and pull-to-refresh reset pageNum to 1 and request orders.
 * Load-more raises pageNum and asks for more orders, or for more recommendations if no orders are
 * held. Every network reply comes back through onData or onError, keyed by the integer tag sent
 * with the request. Order actions first store the order or its adapter position in fields, so that
 * a later dialog callback, response or activity result can act on that stored choice.
 */
package com.example.user.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.adapter.HomeGoodsAdapter;
import app.callback.GoodsClickListener;
import app.callback.PageLoadCallback;
import app.config2.AppPrefs;
import app.base.AppApplication;
import app.base.BaseFragment;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.pay.PayManager;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderBean;
import com.example.common.bean.WXOlderReturnBean;
import com.example.common.widget.MaterialHeader;
import com.example.common.widget.PayDialog;
import com.example.common.widget.dialog.ReasonSelectDialog;
import com.example.user.R;
import com.example.user.R2;
import app.adapter2.OrderAdapter;
import com.example.user.adapter.holder.OrderGoodsViewHolder;
import com.example.user.adapter.holder.OrderViewHolder;
import app.order.listener.OrderCancelReasonListener;
import app.order.listener.OrderFragmentCallback;
import app.order.listener.OrderFragmentConfirmCallback;
import app.order.listener.OrderGestureListener;
import app.order.listener.OrderPayCallback;
import app.order.listener.OrderReceiveCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for both adapters, the pay dialog, the refresh layout, PayManager and
 * every network request, so all of these callbacks run on this one instance and share its fields.
 */
public class MyOrderFragment extends BaseFragment implements ResponseCallback, PageLoadCallback,
        OrderViewHolder.OrderListener, OrderGoodsViewHolder.OrderActionListener, GoodsClickListener,
        PayDialog.PayActionListener, OnRefreshLoadMoreListener, PayManager.PayCallback {

    /**
     * The fields marked with BindView are assigned by MyOrderFragment_ViewBinding from the
     * inflated layout, and they are null before that binding runs and after unbind.
     */
    @BindView(R2.id.loading)
    public LoadingLayout mLoadingLayout;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.ll_no_data)
    public LinearLayout ll_no_data;

    @BindView(R2.id.rcv_recommend_goods)
    public RecyclerView rcv_recommend_goods;

    @BindView(R2.id.rcl_list)
    public RecyclerView rcl_list;

    public HomeGoodsAdapter    recommendAdapter;
    public OrderAdapter        orderAdapter;
    /**
     * Holds every page loaded so far and is the same list handed to orderAdapter, so it is cleared
     * and refilled in place rather than replaced.
     */
    public List<OrderBean>     orders = new ArrayList<>();
    public List<GoodsBean>     recommendGoods = new ArrayList<>();
    /**
     * A 1-based page counter shared by the order requests and the recommendation requests.
     * Example: if page 3 comes back empty or fails, pageNum drops back to 2, so the next load-more
     * asks for page 3 again.
     */
    public int pageNum = 1;
    /**
     * Set only through newInstance, and sent as the "ordersIndex" parameter with every order-list
     * request.
     */
    public int ordersIndex = 0;
    /**
     * Set by payOrder and confirmReceipt, and read after a payment succeeds and by the 10014
     * navigation branch.
     */
    public OrderBean           selectedOrder;
    /**
     * Only the most recent action's positions are kept; onData and onActivityResult use them to
     * find the row to change.
     */
    public int orderPosition = 0, goodsPosition = 0;
    public PayDialog       payDialog;
    public int             reasonIndex = 0;
    public List<String>    cancelTypes;
    /**
     * The detector is built with the application context. onTouch stores selectedGoods before
     * passing the event on, so OrderGestureListener can read that goods through getSelectedGoods.
     */
    public GestureDetector gestureDetector = new GestureDetector(AppApplication.getContext(), new OrderGestureListener(this));
    public GoodsBean selectedGoods;
    /**
     * Request code given to EvaluateOrderActivity, and matched again in onActivityResult.
     */
    public int evaluateRequestCode = 10001;

    public static MyOrderFragment newInstance(int ordersIndex){
        MyOrderFragment fragment = new MyOrderFragment();
        // The category is written straight into the field before the fragment is attached; no
        // arguments bundle is used.
        fragment.ordersIndex = ordersIndex;
        return fragment;
    }

    // Accessors used by the listener classes
    public static GoodsBean getSelectedGoods(MyOrderFragment fragment) {
        return fragment.selectedGoods;
    }

    public static List getCancelTypes(MyOrderFragment fragment) {
        return fragment.cancelTypes;
    }

    /**
     * Static bridge that lets code outside this class open the private cancel-reason dialog for a
     * given order.
     */
    public static void openCancelReason(MyOrderFragment fragment, OrderBean order) {
        fragment.showCancelReasonDialog(order);
    }

    @Override
    public void initView() {
        // Registering here pairs with the unregister in onDestroy, and it is what lets onSidOut
        // receive posted strings.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_list.setLayoutManager(manager);
        orderAdapter = new OrderAdapter();
        orderAdapter.setViewHolderListener(this);
        orderAdapter.setGoodsListener(this);
        orderAdapter.setClickListener(this);
        rcl_list.setAdapter(orderAdapter);
        // GridLayoutManager is a subclass of LinearLayoutManager, so it can be held in that type;
        // the 2 sets the column count.
        LinearLayoutManager manager2 = new GridLayoutManager(getContext(),2);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        recommendAdapter = new HomeGoodsAdapter();
        rcv_recommend_goods.setLayoutManager(manager2);
        rcv_recommend_goods.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setGoodsOptions(this);

        // Load-more stays on even when there are no orders, because onLoadMore then pages through
        // recommendations instead.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // The header has its bezier wave turned off and takes its single progress colour from the
        // themeBlue resource.
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false).setColorSchemeColors(new int[]{ResourceUtils.getColorById(getContext(), R.color.themeBlue)}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads on every visibility change starting again from the first page.
        pageNum = 1;
        requestOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The evaluated goods of the order is marked as evaluated
        if (requestCode == evaluateRequestCode && resultCode == Activity.RESULT_OK) {
            ((GoodsBean) orders.get(orderPosition).getGoodsList().get(goodsPosition)).setEvaluate(true);
            // Rebinds the whole order row, so the goods inside it redraw with the new evaluate
            // flag.
            orderAdapter.notifyItemChanged(orderPosition);
        }
    }

    @Override
    public void onData(int requestTag, BaseResponseData response) {
        // Each request in this class passes its own tag, e.g. requestOrders sends 10013 and
        // addToCart sends 10053, and this chain routes the reply by that tag.
        if(requestTag == 10037){
            payDialog.dismiss();
            // The callback is set before payment starts, so the result reaches onSuccess or
            // onFailure on this fragment.
            PayManager.getInstance().setCallback(this);
            PayManager.getInstance().payWithAlipay(getActivity(),(String) response.getData());
        }else if(requestTag == 10012){
            payDialog.dismiss();
            // The reply is parsed twice because "package" is a Java keyword: the bean keeps that
            // value in packageX, and it is copied over from the raw JSON object.
            JSONObject jsonObject = JSON.parseObject((String) response.getData());
            WXOlderReturnBean wxPayData = JSON.parseObject((String) response.getData(), WXOlderReturnBean.class);
            wxPayData.setPackageX(jsonObject.getString("package"));
            PayManager.getInstance().payWithWeChat(getContext(),wxPayData);
        }else if(requestTag == 10013){
            // The data is serialized back to a JSON string and then parsed as a typed list, which
            // turns whatever structure getData returns into OrderBean objects.
            onOrdersLoaded(JSON.parseArray(JSON.toJSONString(response.getData()), OrderBean.class));
        }else if(requestTag == 10017 || requestTag == 10018){
            // Removes the row at the orderPosition most recently stored by deleteOrder,
            // cancelOrder, onEvaluate or onRefund.
            if(orderAdapter != null)    orderAdapter.removeItem(orderPosition);
            ToastUtil.show("\u64cd\u4f5c\u5b8c\u6210");
        }else if(requestTag == 20020 || requestTag == 20021){
            if(orderAdapter != null)    orderAdapter.removeItem(orderPosition);
            ToastUtil.show("\u64cd\u4f5c\u5b8c\u6210");
        }else if(requestTag == 20049){
            onRecommendGoodsLoaded(JSON.parseArray(JSON.toJSONString(response.getData()), GoodsBean.class));
        }else if(requestTag == 10053){
            ToastUtil.show("\u6dfb\u52a0\u6210\u529f");
        }else if(requestTag == 20053){
            showCartDialog();
        }else if(requestTag == 10014){
            // Opens the detail screen for selectedOrder, passing its id as "orderId".
            ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId", selectedOrder.getOrdersId()).navigation();
        }
    }

    @Override
    public void onError(int requestTag, String error) {
        ToastUtil.show(error);
        // Only the two paging requests step pageNum back. Example: load-more moves 2 to 3, the
        // request fails, pageNum returns to 2.
        if((requestTag == 10013 || requestTag == 20049) && pageNum > 1){
            pageNum --;
        }
    }

    @Override
    public void onComplete() {
        // Runs when any request ends, so it closes the progress dialog and both refresh animations
        // whether or not they were started.
        ProgressDialogManager.dismiss();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter goes up before the choice is made. Example: with no orders, recommendations
        // page 1 came from updateEmptyView, so this load-more asks for recommendations page 2.
        pageNum ++;
        if(orders.size() > 0){
            requestOrders();
        }else{
            requestRecommendGoods();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestOrders();
    }

    private void requestOrders(){
        BaseRequestBean baseRequest = new BaseRequestBean();
        baseRequest.addParams("ordersIndex",ordersIndex);
        baseRequest.addParams("pageNum", pageNum);
        // Page size is fixed at 10 for both orders and recommendations.
        baseRequest.addParams("pageSize", 10);
        ApiRequests.getOrderList(baseRequest, this, 10013);
    }

    public void onOrdersLoaded(List<OrderBean> list){
        // Page 1 replaces the list, and later pages append to it.
        if(pageNum == 1){
            orders.clear();
        }
        if(list.size() > 0){
            this.orders.addAll(list);
            orderAdapter.setOrders(orders);
            orderAdapter.notifyDataSetChanged();
        }else{
            // An empty first page still pushes the now-empty list to the adapter, so rows from an
            // earlier load disappear.
            if(pageNum == 1){
                orders.clear();
                this.orders.addAll(list);
                orderAdapter.setOrders(orders);
                orderAdapter.notifyDataSetChanged();
            }else if(pageNum > 1){
                // no more data on this page, step back
                pageNum --;
            }
        }
        // Runs after every order reply, including an empty later page, so the empty view follows
        // the final size of orders.
        updateEmptyView();
    }

    @Override
    public void payOrder(OrderBean order) {
        this.selectedOrder = order;
        payDialog = new PayDialog(getContext());
        // Each payment method is offered only when the matching flag in the stored user info
        // equals 1.
        payDialog.initView(order.getOrdersNo(),order.getPayPrice(), AppPrefs.getUserInfo().getWxpay() == 1, AppPrefs.getUserInfo().getAlipay() == 1,true);
        payDialog.setListener(this);
        payDialog.show();
    }

    @Override
    public void deleteOrder(OrderBean order,int position) {
        // Only the position is stored here; the confirm callback is given the order itself.
        this.orderPosition = position;
        Dialog dialog = DialogFactory.createOptionDialogWithButtons(getActivity(), "\u8bf7\u786e\u8ba4\u662f\u5426\u5220\u9664\u8ba2\u5355", R.mipmap.order_dialog_delete, "\u786e\u8ba4\u5220\u9664", "\u518d\u60f3\u60f3", true, new OrderReceiveCallback(this,order));
        dialog.show();
    }

    @Override
    public void confirmReceipt(OrderBean order) {
        this.selectedOrder = order;
        Dialog dialog = DialogFactory.createOptionDialogWithButtons(getActivity(), "\u8bf7\u786e\u8ba4\u662f\u5426\u5df2\u6536\u5230\u8d27", R.mipmap.order_dialog_receiving, "\u786e\u8ba4\u6536\u8d27", "\u53d6\u6d88", true, new OrderPayCallback(this,order));
        dialog.show();
    }

    @Override
    public void cancelOrder(OrderBean order, int position) {
        this.orderPosition = position;
        // Confirming goes through OrderFragmentConfirmCallback, which receives this fragment and
        // the order.
        Dialog dialog = DialogFactory.createOptionDialogWithButtons(getActivity(), "\u8bf7\u786e\u8ba4\u662f\u5426\u53d6\u6d88\u8ba2\u5355", R.mipmap.order_dialog_cancel, "\u786e\u8ba4\u53d6\u6d88", "\u518d\u60f3\u60f3", true, new OrderFragmentConfirmCallback(this,order));
        dialog.show();
    }

    private void showCancelReasonDialog(OrderBean order){
        // The reasons are read again from the app config each time; if that config is null, the
        // list from the last call is kept.
        if(AppPrefs.getAppConfig() != null){
            cancelTypes = AppPrefs.getAppConfig().getCancelType();
        }
        // Without any reasons no dialog is shown, and the cancel flow stops here.
        if(cancelTypes != null && cancelTypes.size() > 0){
            ReasonSelectDialog dialog = new ReasonSelectDialog(getContext());
            dialog.showReasons(cancelTypes,reasonIndex,true);
            dialog.setListener(new OrderCancelReasonListener(this,order));
            dialog.show();
        }
    }

    @Override
    public void onEvaluate(OrderBean order, int position, int goodsPosition) {
        this.orderPosition = position;
        this.goodsPosition = goodsPosition;
        // The positions stored above are what onActivityResult uses to mark the goods once
        // evaluation returns RESULT_OK.
        EvaluateOrderActivity.startForResult(getContext(), order, evaluateRequestCode);
    }

    @Override
    public void onRefund(OrderBean orderBean, int position, int goodsPosition) {
        this.orderPosition = position;
        this.goodsPosition = goodsPosition;
        ApplyRefundSelectTypeActivity.start(getContext(), orderBean, true, goodsPosition);
    }

    @Override
    public void onOrderClick(OrderBean order) {
        // Opens the same screen as onRefund, but passes false and goods position 0.
        ApplyRefundSelectTypeActivity.start(getContext(), order, false, 0);
    }

    @Override
    public void onPay(int payType, String ordersNo) {
        // 1: WeChat, 2: Alipay
        if(payType == 1){
            // The progress dialog is closed by onComplete; any payType other than 1 or 2 sends
            // nothing.
            ProgressDialogManager.show(getContext(),"\u5904\u7406\u4e2d...");
            ApiRequests.wxPay(ordersNo, this, 10012);
        }else if(payType == 2){
            ProgressDialogManager.show(getContext(),"\u5904\u7406\u4e2d...");
            ApiRequests.aliPay(ordersNo, this, 10037);
        }
    }

    @Override
    public void onItemClick(OrderBean order) {

    }

    @Override
    public void onItemPositionClick(OrderBean order, int position) {

    }

    @Override
    public void onPayPositionClick(OrderBean order, int position) {

    }

    /**
     * Private overload of the public deleteOrder(OrderBean, int), called from buyAgain. It sends
     * orderBuyAgain with tag 20053, and that reply opens the cart prompt.
     */
    private void deleteOrder(OrderBean order){
        ProgressDialogManager.show(getContext(),"\u5904\u7406\u4e2d...");
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("ordersId", order.getOrdersId());
        ApiRequests.orderBuyAgain(baseRequestBean, this, 20053);
    }

    private void requestRecommendGoods(){
        BaseRequestBean baseRequest = new BaseRequestBean();
        baseRequest.addParams("pageNum", pageNum);
        baseRequest.addParams("pageSize", 10);
        ApiRequests.getRecommendGoods(baseRequest, this, 20049);
    }

    public void onRecommendGoodsLoaded(List<GoodsBean> list){
        // Follows the same paging rules as onOrdersLoaded, but it does not touch the empty view.
        if(pageNum == 1){
            recommendGoods.clear();
        }
        if(list.size() > 0){
            this.recommendGoods.addAll(list);
            recommendAdapter.setGoods(recommendGoods);
            recommendAdapter.notifyDataSetChanged();
        }else{
            if(pageNum == 1){
                recommendGoods.clear();
                this.recommendGoods.addAll(list);
                recommendAdapter.setGoods(recommendGoods);
                recommendAdapter.notifyDataSetChanged();
            }else if(pageNum > 1){
                pageNum --;
            }
        }
    }

    /**
     * Shows the empty view and loads recommended goods when there are no orders.
     */
    private void updateEmptyView(){
        if(orders.size() == 0){
            // Recommendations use the current pageNum, which is 1 after a refresh or a reload on
            // becoming visible.
            requestRecommendGoods();
            ll_no_data.setVisibility(View.VISIBLE);
            rcl_list.setVisibility(View.GONE);
            // Only the empty branch calls showContent, which moves the loading layout to its
            // content state so the empty view can be seen.
            mLoadingLayout.showContent();
        }else{
            ll_no_data.setVisibility(View.GONE);
            rcl_list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.show("\u652f\u4ed8\u6210\u529f");
        // The result screen opens only when the selected order's status code is the string "10";
        // the label passed here differs from the one in onSidOut.
        if(selectedOrder != null && selectedOrder.getStatusCode().equals("10")){
            OrderResultActivity.start(getContext(), selectedOrder, 1,"\u652f\u4ed8\u5b9d\u652f\u4ed8");
        }
    }

    @Override
    public void onFailure() {
        ToastUtil.show("\u652f\u4ed8\u5931\u8d25");
    }

    @Override
    public void onItemClick(GoodsBean goodsBean) {

    }

    @Override
    public void onCountChanged(GoodsBean goodsBean, int position) {

    }

    @Override
    public void onImageClick(GoodsBean goodsBean, ImageView goodsImage) {
        // isFastClick drops repeated taps that arrive close together.
        if (isFastClick()) return;
        // Goods with keepNum of 0 or less, or a null goods, get a toast instead. A user who is not
        // logged in is sent to login, and nothing is added to the cart.
        if (goodsBean != null && goodsBean.getKeepNum() > 0) {
            if (!isLoggedIn()) {
                ARouter.getInstance().build("/user/loginactivity").navigation();
                return;
            }
            addToCart(goodsBean);
        } else {
            ToastUtil.show("\u8be5\u5546\u54c1\u5df2\u552e\u7f44");
        }
    }

    private void addToCart(GoodsBean goodsBean) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("goodsId", goodsBean.getGoodsId());
        // Each tap adds exactly one unit.
        int quantity = 1;
        baseRequestBean.addParams("goodsNum", quantity);
        ApiRequests.addCart(baseRequestBean, this, 10053);
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void buyAgain(OrderBean orderBean) {
        // Reorders through the private deleteOrder overload; no order is deleted here.
        deleteOrder(orderBean);
    }

    @Override
    public void onTouch(GoodsBean goodsBean, MotionEvent event) {
        this.selectedGoods = goodsBean;
        // The gesture listener reads selectedGoods while it handles this event, which is why the
        // field is set first.
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onAddToCart(GoodsBean goodsBean) {

    }

    @Override
    public void onBuy(GoodsBean goodsBean) {

    }

    @Override
    public void onFavorite(GoodsBean goodsBean) {

    }

    @Override
    public void onShare(GoodsBean goodsBean) {

    }

    @Override
    public void onPageLoaded(int position, List list) {
        // position indexes the list the caller passes in. OrderBean items open the order detail,
        // GoodsBean items open the goods detail, and any other type is ignored.
        Object obj = list.get(position);
        if(obj instanceof OrderBean){
            OrderBean orderBean = (OrderBean) obj;
            ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId", orderBean.getOrdersId()).navigation();
        }else if(obj instanceof GoodsBean){
            GoodsBean goodsBean = (GoodsBean) obj;
            ARouter.getInstance().build("/app/goodsdetailactivity").withInt("goodsId", goodsBean.getGoodsId()).navigation();
        }
    }

    public void showCartDialog() {
        // The prompt's buttons are handled by OrderFragmentCallback, which receives this fragment.
        DialogFactory.createPromptDialog(
                getActivity(),
                getString(R.string.cart_dialog_title),
                getString(R.string.cart_dialog_content),
                getString(R.string.cart_dialog_okstr),
                getString(R.string.cart_dialog_cancel),
                new OrderFragmentCallback(this)
        ).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSidOut(String msg) {
        // Only the exact string "PAY_SUCCESS_WX" is handled; every other posted string is ignored.
        if(msg.equals("PAY_SUCCESS_WX")){
            ToastUtil.show("\u652f\u4ed8\u6210\u529f");
            if(selectedOrder != null && selectedOrder.getStatusCode().equals("10")){
                OrderResultActivity.start(getContext(), selectedOrder, 1,"\u5fae\u4fe1\u652f\u4ed8");
            }
        }
    }
}
