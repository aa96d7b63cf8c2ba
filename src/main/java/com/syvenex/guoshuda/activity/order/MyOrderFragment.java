/*
 * Shows one status tab of the user's orders as a paged list with pull-to-refresh and load-more,
 * and runs the per-order actions: confirm receipt, cancel with a reason, delete, pay, evaluate and
 * call. Every request goes through HttpClient with this fragment as callback and an integer tag.
 * onSuccess switches on that tag, onFailure shows the message, and onComplete closes the progress
 * dialog and both refresh indicators. currPage is shared state: onRefresh resets it, onLoadMore
 * raises it, and setData or onFailure step it back. Confirm, cancel, delete and a reported payment
 * success all end by reloading from page 1.
 */
package com.syvenex.guoshuda.activity.order;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.pay.PayHelper;
import com.syvenex.guoshuda.adapter.OrderAdapter;
import com.syvenex.guoshuda.adapter.viewHolder.OrderViewHolder;
import com.syvenex.guoshuda.base.BaseFragment;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.ConfigBean;
import com.syvenex.guoshuda.bean.OrderBean;
import com.syvenex.guoshuda.bean.WXOlderReturnBean;
import com.syvenex.guoshuda.common.AppPreferences;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.util.UiUtils;
import com.syvenex.guoshuda.widget.MaterialHeader;
import com.syvenex.guoshuda.widget.PayDialog;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;
import com.syvenex.guoshuda.widget.dialog.EasyAlertDialogHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单主页
 */
public class MyOrderFragment extends BaseFragment implements HttpInterface, ListOnItemClickListener<OrderBean>,
        OrderViewHolder.OrderActionListener, PayDialog.OnPayDialogListener, PayHelper.IPayListener,
        OnRefreshLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;

    OrderAdapter orderAdapter;
    /**
     * Accumulates every page loaded since the last refresh. setData clears it only when currPage
     * is 1, and hands this same list to the adapter.
     */
    List<OrderBean> orderBeans = new ArrayList<>();
    PayDialog payDialog;
    /**
     * One-based page number sent as pageNum. A refresh sets it to 1, and a load-more raises it
     * before the request is sent.
     */
    int currPage = 1;

    /**
     * Sent as ordersIndex, so each instance fetches one order status. A fragment created without
     * getInstance keeps 0.
     */
    private int ordersStatus = 0;

    public static MyOrderFragment getInstance(int  ordersStatus){
        MyOrderFragment f = new MyOrderFragment();
        f.ordersStatus = ordersStatus;
        return f;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_order;
    }


    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcl_list.setLayoutManager(manager);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false)
                .setColorSchemeColors(UiUtils.getColor(getContext(), R.color.colorPrimary)));
        // The empty state shows until the first reply reaches setData, which switches to content
        // only if orders were received.
        mLoadingLayout.showEmpty();
        orderAdapter = new OrderAdapter();
        orderAdapter.setOrderActionListener(this);
        orderAdapter.setListOnItemClickListener(this);
        rcl_list.setAdapter(orderAdapter);
        // Calling onRefresh directly resets currPage to 1 for the first load. No progress dialog
        // is shown for it; onComplete still finishes the refresh header.
        onRefresh(mRefreshLayout);
    }


    @Override
    protected void loadData() {

    }

    /**
     * 设置列表数据
     */
    public void setData(List<OrderBean> temp){
        // Example: on page 3 with 20 orders held, an empty reply leaves the 20 in place and steps
        // currPage back to 2, so the next load-more asks for page 3 again. An empty page 1 instead
        // clears the list so the empty view shows.
        if(currPage == 1){
            orderBeans.clear();
        }
        if(temp.size() > 0){
            orderBeans.addAll(temp);
            orderAdapter.setDataList(orderBeans);
            orderAdapter.notifyDataSetChanged();
        } else {
            if(currPage == 1){
                orderBeans.clear();
                orderBeans.addAll(temp);
                orderAdapter.setDataList(orderBeans);
                orderAdapter.notifyDataSetChanged();
            }
            if(currPage > 1){
                currPage--;
            }
        }
        showLoad();
    }

    /**
     * Chooses the empty or content state from the number of orders held, not from the size of the
     * last reply.
     */
    private void showLoad(){
        if(orderBeans.size() == 0){
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    /**
     * 获取数据接口
     */
    private void getOrderData(){
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("ordersIndex", ordersStatus);
        requestBean.addParams("pageNum", currPage);
        // The page size is fixed at 10. Tag 10013 routes the reply to the list branch of
        // onSuccess.
        requestBean.addParams("pageSize", 10);
        HttpClient.orderList(requestBean,this, 10013);
    }

    @Override
    public void onSuccess(int type, BaseResponseData responseData) {
        // Dispatches on the tag that each request passed to HttpClient.
        switch (type){
            case 10013:
                // 订单列表
                setData(JSON.parseArray(JSON.toJSONString(responseData.getData()), OrderBean.class));
                break;
            // Tag 10017 (confirm, cancel, delete) falls through to the 10014/10018 branch: a
            // toast, then a reload from page 1.
            case 10017:
                // 确认收货、删除和取消
            case 10014:
            case 10018:
                ToastHelper.showToast(getActivity(), "操作完成");
                onRefresh(mRefreshLayout);
                break;
            // 10012 is the payWx reply. payDialog is the dialog opened by payOrder, whose onPay
            // started this request.
            case 10012:
                payDialog.dismiss();
                // The data string is parsed twice: once as a JSONObject to read the key package,
                // and once into WXOlderReturnBean, whose packageX is then filled from that key
                // before WexPay.
                JSONObject tempData = JSON.parseObject((String) responseData.getData());
                WXOlderReturnBean wxOlderReturnBean = JSON.parseObject((String) responseData.getData(), WXOlderReturnBean.class);
                wxOlderReturnBean.setPackageX(tempData.getString("package"));
                PayHelper.getInstance().WexPay(getContext(), wxOlderReturnBean);
                break;
            // 10037 is the payZfb reply. This fragment registers as pay listener before AliPay, so
            // the result returns to the no-argument onSuccess or onFail. The WexPay path registers
            // no listener here; its success arrives as PAY_SUCCESS_WX in onSidOut.
            case 10037:
                payDialog.dismiss();
                PayHelper.getInstance().setIPayListener(this);
                PayHelper.getInstance().AliPay(getActivity(), (String) responseData.getData());
                break;
        }
    }

    @Override
    public void onFailure(int type, String message) {
        // Only a failed list request undoes the load-more increment, so a retry asks for the same
        // page. Page 1 stays at 1.
        if (type == 10013 && currPage > 1) {
            currPage--;
        }
        ToastHelper.showToast(getActivity(), message);
    }

    @Override
    public void onComplete() {
        // Closes the progress dialog opened by the action methods, and both the refresh and
        // load-more indicators, even when only one of them was active.
        DialogMaker.dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void affirmReceived(OrderBean orderBean) {
        // Asks for confirmation first. Only the OK path shows progress and sends affirmTake with
        // the order id, tagged 10017 so onSuccess reloads the list.
        EasyAlertDialogHelper.createOkCancelDiolag(getActivity(), "提示", "确定收到货物？", true,
                new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        DialogMaker.showProgressDialog(getContext(),"处理中...");
                        BaseRequestBean requestBean = new BaseRequestBean();
                        requestBean.addParams("ordersId", orderBean.getOrdersId());
                        HttpClient.affirmTake(requestBean, MyOrderFragment.this, 10017);
                    }
                }).show();

    }

    @Override
    public void cancelOrders(OrderBean orderBean) {
        // The reason picker runs first. The cancel request is sent only after a reason is picked
        // and the follow-up dialog is confirmed.
        selectCancelReason(orderBean);


    }

    @Override
    public void deleteOrders(OrderBean orderBean) {
        // Same confirm-then-request flow as affirmReceived, but it calls ordersDel. It shares tag
        // 10017, so a success also reloads the list.
        EasyAlertDialogHelper.createOkCancelDiolag(getActivity(), "提示", "确定删除订单？", true,
                new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        DialogMaker.showProgressDialog(getContext(),"处理中...");
                        BaseRequestBean requestBean = new BaseRequestBean();
                        requestBean.addParams("ordersId", orderBean.getOrdersId());
                        HttpClient.ordersDel(requestBean, MyOrderFragment.this, 10017);
                    }
                }).show();
    }

    @Override
    public void payOrder(OrderBean orderBean) {
        // A new PayDialog is built for each order and kept in payDialog, so the 10012 and 10037
        // branches can dismiss it. The dialog reports the chosen method through onPay.
        payDialog = new PayDialog(getContext());
        payDialog.init(orderBean.getOrdersNo(), orderBean.getPayPrice(), true);
        payDialog.setOnPayDialogListener(this);
        payDialog.show();
    }

    @Override
    public void evaluateOrders(OrderBean orderBean) {
        EvaluateOrderActivity.start(getContext(), orderBean);
    }

    @Override
    public void contactShop(OrderBean orderBean) {
        callPhone(orderBean.getShopPhone());
    }

    @Override
    public void contactRider(OrderBean orderBean) {
        callPhone(orderBean.getShopPhone());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list from page 1 on every resume.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onItemClick(int position, List<OrderBean> data) {
        // Opens the detail screen using the order id of the tapped row, taken from the list the
        // adapter passes back.
        OrderDetailActivity.start(getContext(), data.get(position).getOrdersId());
    }

    @Override
    public void onPay(int payType, String aliOrderInfo) {
        // payType 1 requests WexPay parameters (tag 10012), and 2 requests AliPay parameters (tag
        // 10037). Any other value sends nothing.
        switch (payType){
            case 1:
                DialogMaker.showProgressDialog(getContext(), "处理中...");
                HttpClient.payWx(aliOrderInfo, this, 10012);
                break;
            case 2:
                DialogMaker.showProgressDialog(getContext(), "处理中...");
                HttpClient.payZfb(aliOrderInfo, this, 10037);
                break;
        }
    }

    /**
     * This is the PayHelper.IPayListener callback, separate from the two-argument HTTP onSuccess.
     * It reloads so the paid order shows its new state.
     */
    @Override
    public void onSuccess() {
        ToastHelper.showToast(getContext(), "支付成功");
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onFail() {
        // Shows only a toast; the list is not reloaded after a failed payment.
        ToastHelper.showToast(getContext(), "支付失败");
    }

    /**
     * Event bus subscriber that receives posted Strings. Only PAY_SUCCESS_WX acts, with the same
     * toast and reload as the AliPay success callback.
     */
    @Subscribe
    public void onSidOut(String action) {
        if (action.equals("PAY_SUCCESS_WX")) {
            ToastHelper.showToast(getContext(), "支付成功");
            onRefresh(mRefreshLayout);
        }
    }


    /**
     * 取消原因选择
     * @param orderBean 订单
     */
    private void selectCancelReason(OrderBean orderBean){
        // Reasons come from the cached service config. With no config, the picker opens with an
        // empty list and a selection does nothing.
        ConfigBean configBean = AppPreferences.getServiceConfig();
        List<String> temp = new ArrayList<>();
        if(configBean != null){
            temp = configBean.getCancelType();
        }
        // A final copy of temp, which is reassigned above, so the anonymous listener can capture
        // it.
        List<String> finalReasonList = temp;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (finalReasonList.isEmpty()) {
                    return;
                }
                // options1 is the picked row index. The reason is shown as a toast and also sent
                // as cancelRemark.
                ToastHelper.showToast(getContext(), finalReasonList.get(options1));
                EasyAlertDialogHelper.createOkCancelDiolag(getActivity(), "提示", "确定取消订单？", true,
                        new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {

                            }

                            @Override
                            public void doOkAction() {
                                DialogMaker.showProgressDialog(getContext(),"处理中...");
                                BaseRequestBean requestBean = new BaseRequestBean();
                                requestBean.addParams("cancelRemark", finalReasonList.get(options1));
                                requestBean.addParams("ordersId", orderBean.getOrdersId());
                                HttpClient.ordersCancel(requestBean, MyOrderFragment.this, 10017);
                            }
                        }).show();
            }
        }).setDividerColor(UiUtils.getColor(getContext(), R.color.colorAccent))
                .setTextColorCenter(UiUtils.getColor(getContext(), R.color.colorPrimary))//设置选中项文字颜色
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setSubmitColor(UiUtils.getColor(getContext(), R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(UiUtils.getColor(getContext(), R.color.colorPrimary))//取消按钮文字颜色
                .build();
        // The same list is the picker's only column, so options1 indexes straight into
        // finalReasonList.
        pvOptions.setPicker(temp);
        pvOptions.setTitleText("取消原因");
        pvOptions.show();
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raises the page before the request; setData or onFailure undo the step. Example: after
        // page 2 loads, load-more asks for page 3, and an empty reply returns currPage to 2.
        currPage++;
        getOrderData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With currPage at 1, setData clears the held orders only when the reply arrives, so the
        // old list stays visible while loading.
        currPage = 1;
        getOrderData();
    }
}
