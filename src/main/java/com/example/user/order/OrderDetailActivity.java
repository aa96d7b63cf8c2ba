/*
 * Shows one order, fetched by the id the router injects, and offers only the actions its status
 * allows. Every resume calls requestOrderDetail, and so do an OK evaluation result and the
 * operation responses 10017 and 10014. The answer reaches onData under request code 10015, is
 * parsed into order, and bindOrderInfo fills the rows before refreshStatusView sets the title,
 * buttons and payment countdown. onClick picks each button's action from the same status code that
 * chose its label, and most actions end in a request whose code onData dispatches on. The
 * countdown timer, the collapsed goods list and payType are state shared across these steps.
 */
package com.example.user.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.bigkoo.alertview.AlertView;
import com.example.common.base.BaseActivity;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderBean;
import com.example.common.bean.PointBean;
import com.example.common.bean.WXOlderReturnBean;
import com.example.common.widget.TopBar;
import com.example.common.widget.dialog.ReasonSelectDialog;
import com.example.user.R;
import com.example.user.R2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adapter2.OrderGoodsAdapter;
import app.callback.PageLoadCallback;
import app.common.ui.ResourceUtils;
import app.common.ui.ToastUtil;
import app.config.AppConstants;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.order.listener.MapNavigationCallback;
import app.order.listener.OrderCountdownHandler;
import app.order.listener.OrderCountdownTask;
import app.order.listener.OrderDetailBackClickListener;
import app.order.listener.OrderDetailCancelReasonListener;
import app.order.listener.OrderDetailConfirmCallback;
import app.order.listener.OrderDetailHomeCallback;
import app.order.listener.OrderDetailPayCallback;
import app.order.listener.OrderDetailReceiveCallback;
import app.order.listener.OrderGoodsActionListener;
import app.pay.PayManager;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered with the router under this path; the orderId extra the router carries is copied in by
 * the injector that initViews runs.
 */
@Route(
        path = "/user/orderdetailactivity"
)
public class OrderDetailActivity extends BaseActivity implements ResponseCallback, View.OnClickListener, PageLoadCallback, PayManager.PayCallback, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener, LocationSource {

    public static final String EXTRA_FRAGMENT_INDEX = "FRAGMENT_INDEX";
    @BindView(R2.id.root)
    public CoordinatorLayout root;
    @BindView(R2.id.top_bar)
    public TopBar top_bar;//:订单状态
    @BindView(R2.id.bottom_sheet)
    public LinearLayout bottom_sheet;
    @BindView(R2.id.tv_order_hint)
    public TextView tv_order_hint;//:订单提示
    @BindView(R2.id.rcv_goods)
    public RecyclerView rcv_goods;//:订单商品列表
    @BindView(R2.id.ll_reduce_price)
    public LinearLayout ll_reduce_price;//:优惠摘要栏
    @BindView(R2.id.tv_order_reduce_price)
    public TextView tv_order_reduce_price;//:优惠金额
    @BindView(R2.id.ll_pay_type)
    public LinearLayout ll_pay_type;//:支付方式摘要栏
    @BindView(R2.id.ll_pay)
    public LinearLayout ll_pay;//:支付价格摘要栏
    @BindView(R2.id.tv_selected_total_money)
    public TextView tv_selected_total_money;//:支付价格
    @BindView(R2.id.tv_cancel_order)
    public TextView tv_cancel_order;//:取消订单栏
    @BindView(R2.id.csl_distribution)
    public ConstraintLayout csl_distribution;//:配送栏
    @BindView(R2.id.iv_order_address)
    public ImageView iv_order_address;//:配送地址图标
    @BindView(R2.id.iv_navigation_send)
    public ImageView iv_navigation_send;//:导航到店图标
    @BindView(R2.id.tv_order_consignee)
    public TextView tv_order_consignee;//:收件人
    @BindView(R2.id.tv_order_phone)
    public TextView tv_order_phone;//:收件人手机号
    @BindView(R2.id.tv_order_address)
    public TextView tv_order_address;//:收件人地址
    @BindView(R2.id.csl_dist)
    public ConstraintLayout csl_dist;//:配送栏
    @BindView(R2.id.iv_order_dist)
    public ImageView iv_order_dist;//:订单正在配送图标
    @BindView(R2.id.tv_order_receiver)
    public TextView tv_order_receiver;//:配送
    @BindView(R2.id.tv_order_dist)
    public TextView tv_order_dist;//:配送状态
    @BindView(R2.id.tv_order_disttime)
    public TextView tv_order_disttime;//:配送时间
    @BindView(R2.id.ll_order_pay_type)
    public LinearLayout ll_order_pay_type;//:支付方式行
    @BindView(R2.id.ll_order_shipTime)
    public LinearLayout ll_order_shipTime;//:发货时间行
    @BindView(R2.id.ll_order_completeTime)
    public LinearLayout ll_order_completeTime;//:完成时间行
    @BindView(R2.id.ll_order_create_time)
    public LinearLayout ll_order_create_time;//:下单时间行
    @BindView(R2.id.ll_order_memo)
    public LinearLayout ll_order_memo;//:备注行
    @BindView(R2.id.ll_order_no)
    public LinearLayout ll_order_no;//:订单号行
    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;//:订单号
    @BindView(R2.id.tv_order_pay_type)
    public TextView tv_order_pay_type;//:支付方式
    @BindView(R2.id.tv_order_shipTime)
    public TextView tv_order_shipTime;//:发货时间
    @BindView(R2.id.tv_order_completeTime)
    public TextView tv_order_completeTime;//:完成时间
    @BindView(R2.id.tv_order_create_time)
    public TextView tv_order_create_time;//:下单时间
    @BindView(R2.id.tv_order_memo)
    public TextView tv_order_memo;//:备注
    @BindView(R2.id.tv_order_price_pay)
    public TextView tv_order_price_pay;//:最终付款价格
    @BindView(R2.id.btn_1)
    public TextView btn_1;//:订单状态按钮1
    @BindView(R2.id.btn_2)
    public TextView btn_2;//:订单状态按钮2
    @BindView(R2.id.btn_3)
    public TextView btn_3;//:订单状态按钮3
    @BindView(R2.id.btn_buy)
    public TextView btn_buy;//:支付
    @BindView(R2.id.tv_selected_total_hint)
    public TextView tv_selected_total_hint;//:配送费、服务费摘要
    @BindView(R2.id.tv_order_price_hint)
    public TextView tv_order_price_hint;//:配送费、服务费
    @BindView(R2.id.layout_pay_type_wx)
    public RelativeLayout layout_pay_type_wx;// 微信支付布局
    @BindView(R2.id.layout_pay_type_zfb)
    public RelativeLayout layout_pay_type_zfb;// 支付宝支付布局
    @BindView(R2.id.iv_pay_way_wx)
    public ImageView iv_pay_way_wx;
    @BindView(R2.id.iv_pay_way_zfb)
    public ImageView iv_pay_way_zfb;
    @BindView(R2.id.tv_order_no_copy)
    public TextView tv_order_no_copy;
    @BindView(R2.id.iv_call_phone)
    public ImageView iv_call_phone;
    @BindView(R2.id.tv_show_more)
    public TextView tv_show_more;
    // 适配器
    public OrderGoodsAdapter adapter;
    // 订单商品信息
    public List<GoodsBean> goodsList = new ArrayList<GoodsBean>();
    // 显示的商品信息
    public List<GoodsBean> tempGoodsList = new ArrayList<GoodsBean>();
    // 订单
    public OrderBean order;

    // 支付类型
    public int payType = PAY_TYPE_WX;
    // 微信支付
    public final static int PAY_TYPE_WX = 1;
    // 支付宝支付
    public final static int PAY_TYPE_ZFB = 2;
    // 订单派送类型
    public final static int DIST_TYPE_SELF = 1;

    // 订单id
    @Autowired(name = "orderId")
    public int orderId = -1;
    // 取消原因列表
    public List<String> cancelTypes;
    // 选中的取消原因
    public int cancelReason = 0;
    /**
     * Milliseconds left to pay, seeded by refreshStatusView from the order's pay deadline and read
     * or changed through the static accessors; being an int, the long deadline difference is cast
     * down when seeded.
     */
    public int remainingMillis = 0;// 剩余毫秒数
    /**
     * Period of the countdown timer in milliseconds, also exposed through getCountdownInterval.
     */
    public int countdownInterval = 1000;// 倒计时间隔（1秒）
    /**
     * Non-null only while a countdown runs; stopCountdown cancels it and resets it to null, and
     * startCountdown always replaces it with a new Timer.
     */
    public Timer countdownTimer; // 计时器
    /**
     * Built with this activity in the field initializer, so one handler exists per activity
     * instance and is handed out by getHandler.
     */
    public Handler handler = new OrderCountdownHandler(this);

    /**
     * Request code for the evaluation screen opened by openEvaluate; onActivityResult reloads the
     * order only when this code comes back with RESULT_OK.
     */
    public int RC_EVA = 10001;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initViews() {
        // Must run before the check below: it fills orderId from the intent extra, which otherwise
        // stays at its -1 default.
        ARouter.getInstance().inject(this);
        // -1 is the field's default, so it means the extra was absent; a toast is shown and the
        // activity is finished.
        if (orderId == -1) {
            ToastUtil.show("订单id获取失败");
            finish();
        }
        //标题栏设置
        top_bar.hideDivider();
        top_bar.setLeftIcon(R.mipmap.icon_back, new OrderDetailBackClickListener(this));
        // A single adapter serves the screen; bindOrderInfo and the show-more click swap the order
        // it renders and notify it instead of creating a new one.
        adapter = new OrderGoodsAdapter();
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcv_goods.setLayoutManager(mLayoutManager);
        rcv_goods.setAdapter(adapter);
        adapter.setClickListener(this);
        adapter.setGoodsListener(new OrderGoodsActionListener(this));
        tv_order_no_copy.setOnClickListener(this);
        // Runs once at setup, so payType starts from the user's enabled payment methods rather
        // than the field default.
        initPayTypes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume redraws status, buttons and countdown after coming back from
        // any screen opened here.
        requestOrderDetail();
    }

    private void requestOrderDetail() {
        ProgressDialogManager.show(this, "加载中...");
        // Request code 10015 routes the answer to the onData branch that parses and binds the
        // order; the progress dialog is dismissed in onComplete.
        ApiRequests.getOrderDetail(orderId, this, 10015);
    }

    /**
     * 根据订单信息进行刷新
     */
    private void bindOrderInfo() {
        if (order != null) {
            // Dist type "10" binds the delivery address with the call and navigation icons hidden;
            // "20" binds the pickup point; any other type leaves this section as it was.
            if ("10".equals(order.getDistType())) {
                //绑定收件人信息
                iv_order_address.setImageResource(R.mipmap.icon_address);
                AddressBean address = order.getAddress();
                if (address != null) {
                    csl_distribution.setVisibility(View.VISIBLE);
                    iv_call_phone.setVisibility(View.GONE);
                    iv_navigation_send.setVisibility(View.GONE);
                    // Sex code "10" picks the first title; any other value picks the second.
                    tv_order_consignee.setText(address.getConsignee() + "(" + (address.getSex().equals("10") ? "先生" : "女士") + ")");
                    tv_order_phone.setText(address.getAddressPhone());
                    tv_order_address.setText(address.getAddressName() + "    " + address.getAddressHouse());
                }
            } else if ("20".equals(order.getDistType())) {
                iv_order_address.setImageResource(R.mipmap.self_shop);
                // Pickup orders put the point's name, phone and address into the consignee, phone
                // and address rows, and only this branch wires the call and navigation icons to
                // onClick.
                PointBean point = order.getPoint();
                if (point != null) {
                    csl_distribution.setVisibility(View.VISIBLE);
                    iv_call_phone.setVisibility(View.VISIBLE);
                    iv_navigation_send.setVisibility(View.VISIBLE);
                    tv_order_consignee.setText(point.getPointName());
                    tv_order_phone.setText(point.getPointPhone());
                    tv_order_address.setText(point.getAddress());
                    iv_call_phone.setOnClickListener(this);
                    iv_navigation_send.setOnClickListener(this);
                }
            }
            //绑定配送信息
            if ("30".equals(order.getStatusCode())) {
                // Status 30 shows the in-transit line with the ship time; statuses 40 and 50 show
                // who received the order; other statuses leave this section's visibility
                // unchanged.
                csl_dist.setVisibility(View.VISIBLE);
                if ("10".equals(order.getDistType())) {
                    tv_order_receiver.setText("订单正在发往您的目的地");
                } else if ("20".equals(order.getDistType())) {
                    tv_order_receiver.setText("订单正在发往您的门店");
                }
                iv_order_dist.setImageResource(R.mipmap.icon_dist);
                tv_order_dist.setText("运输中");
                tv_order_disttime.setText(order.getShipTime());
            } else if ("40".equals(order.getStatusCode()) || "50".equals(order.getStatusCode())) {
                csl_dist.setVisibility(View.VISIBLE);
                if ("10".equals(order.getDistType())) {
                    iv_order_dist.setImageResource(R.mipmap.icon_dist);
                    tv_order_dist.setText("已签收");
                    tv_order_receiver.setText("签收人是" + order.getReceiver());
                } else if ("20".equals(order.getDistType())) {
                    iv_order_dist.setImageResource(R.mipmap.icon_order_self_raising);
                    tv_order_dist.setText("已自提");
                    tv_order_receiver.setText("自提人是" + order.getReceiver());
                }
                // The time line is hidden when the order has no dist time, so an empty value
                // leaves no blank line.
                if (!TextUtils.isEmpty(order.getDistTime())) {
                    tv_order_disttime.setVisibility(View.VISIBLE);
                    tv_order_disttime.setText(order.getDistTime());
                } else {
                    tv_order_disttime.setVisibility(View.GONE);
                }
            }
            // 绑定优惠金额
            if (order.getReducePrice() > 0) {
                // The discount row appears only for a positive reduce price; a reduce price of 0
                // hides it.
                ll_reduce_price.setVisibility(View.VISIBLE);
                tv_order_reduce_price.setText("¥" + order.getReducePrice());
            } else {
                ll_reduce_price.setVisibility(View.GONE);
            }
            // 绑定支付金额
            tv_order_price_pay.setText("¥" + order.getPayPrice());
            // 绑定配送费
            tv_order_price_hint.setText("(" + (TextUtils.equals(order.getDistType(), "10") ? ("含" + (AppPrefs.getAppConfig() == null ? "配送费" : AppPrefs.getAppConfig().getDistPriceName())) : ("含" + (AppPrefs.getAppConfig() == null ? "门店服务费" : AppPrefs.getAppConfig().getPickPriceName()))) + ")");


            // 绑定订单信息
            ll_order_no.setVisibility(TextUtils.isEmpty(order.getOrdersNo()) ? View.GONE : View.VISIBLE);
            // Each info row is shown only when its value is non-empty, and its text is set under
            // the same test, so a hidden row keeps whatever text it held before.
            ll_order_create_time.setVisibility(TextUtils.isEmpty(order.getCreateTime()) ? View.GONE : View.VISIBLE);
            ll_order_shipTime.setVisibility(TextUtils.isEmpty(order.getShipTime()) ? View.GONE : View.VISIBLE);
            ll_order_pay_type.setVisibility(TextUtils.isEmpty(order.getPayType()) ? View.GONE : View.VISIBLE);
            ll_order_completeTime.setVisibility(TextUtils.isEmpty(order.getDistTime()) ? View.GONE : View.VISIBLE);
            ll_order_memo.setVisibility(TextUtils.isEmpty(order.getRemark()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(order.getOrdersNo())) {
                tv_order_no.setText(order.getOrdersNo());
            }
            if (!TextUtils.isEmpty(order.getCreateTime())) {
                tv_order_create_time.setText(order.getCreateTime());
            }
            if (!TextUtils.isEmpty(order.getShipTime())) {
                tv_order_shipTime.setText(order.getShipTime());
            }
            if (!TextUtils.isEmpty(order.getPayType())) {
                tv_order_pay_type.setText(order.getPayType());
            }
            if (!TextUtils.isEmpty(order.getDistTime())) {
                tv_order_completeTime.setText(order.getDistTime());
            }
            if (!TextUtils.isEmpty(order.getRemark())) {
                tv_order_memo.setText(order.getRemark());
            }

            // 绑定商品信息
            goodsList = order.getGoodsList();
            tv_show_more.setOnClickListener(this);
            // Long lists are collapsed: with 5 goods, tempGoodsList gets items 0 to 2 and becomes
            // the order's list, while goodsList keeps all 5 for the show-more click to restore;
            // addAll copies the items, so clearing tempGoodsList later does not touch goodsList.
            if (goodsList.size() > 3) {
                tempGoodsList.clear();
                tempGoodsList.addAll(goodsList.subList(0, 3));
                order.setGoodsList(tempGoodsList);
                adapter.setOrder(order);
                adapter.notifyDataSetChanged();
                tv_show_more.setVisibility(View.VISIBLE);
            } else {
                order.setGoodsList(goodsList);
                adapter.setOrder(order);
                adapter.notifyDataSetChanged();
                tv_show_more.setVisibility(View.GONE);
            }
            // 布局完成后再设置底部弹窗的高度
            root.post(() -> {
                // Posted to the root so it runs after layout, when getWidth is no longer 0; the
                // peek height is the root width for the two in-progress statuses and three times
                // it otherwise, e.g. a 1080 px wide root gives 1080 or 3240.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottom_sheet);
                if (order.getStatus().equals("待取货") || order.getStatus().equals("配送中")) {
                    behavior.setPeekHeight(root.getWidth());
                } else {
                    behavior.setPeekHeight(root.getWidth() * 3);
                }
            });
            // Runs after the rows above are bound, so the status-based visibility below is applied
            // last. An answer without an order binds nothing.
            refreshStatusView();
        }
    }

    /**
     * 根据订单状态显示不同UI
     */
    private void refreshStatusView() {
        // Any earlier countdown is stopped and every status-dependent view hidden first, so a
        // reload whose status changed does not leave the previous state's hint, payment rows or
        // buttons showing.
        stopCountdown();
        tv_order_hint.setVisibility(View.GONE);
        ll_pay_type.setVisibility(View.GONE);
        ll_pay.setVisibility(View.GONE);
        tv_cancel_order.setVisibility(View.GONE);
        btn_1.setVisibility(View.GONE);
        btn_2.setVisibility(View.GONE);
        btn_3.setVisibility(View.GONE);
        // Titles follow the status code; any code outside 10 to 100 in steps of 10 gets the
        // abnormal-status title.
        if (TextUtils.equals(order.getStatusCode(), "10")) {
            top_bar.setTitle("待付款");
            // 刷新倒计时
            if (order.getPayOutTime() > System.currentTimeMillis()) {
                tv_order_hint.setVisibility(View.VISIBLE);
                // Only a deadline still in the future starts the timer: a deadline 90000 ms ahead
                // seeds remainingMillis with 90000; a passed deadline leaves the hint hidden and
                // no timer running.
                remainingMillis = (int) (order.getPayOutTime() - System.currentTimeMillis());
                startCountdown();
            }
            ll_pay_type.setVisibility(View.VISIBLE);
            ll_pay.setVisibility(View.VISIBLE);
            tv_cancel_order.setVisibility(View.VISIBLE);
            tv_selected_total_money.setText("¥ " + order.getPayPrice());
            // The fee hint names the delivery charge for dist type "10" and the pickup-point
            // charge otherwise, using the names from app config when it is loaded and the built-in
            // labels when it is not; tv_order_price_hint in bindOrderInfo follows the same rule.
            tv_selected_total_hint.setText("(" + (TextUtils.equals(order.getDistType(), "10") ? ("含" + (AppPrefs.getAppConfig() == null ? "配送费" : AppPrefs.getAppConfig().getDistPriceName())) : ("含" + (AppPrefs.getAppConfig() == null ? "门店服务费" : AppPrefs.getAppConfig().getPickPriceName()))) + ")");
            tv_cancel_order.setOnClickListener(this);
            btn_buy.setOnClickListener(this);
            // Marks the payment method chosen by initPayTypes or by an earlier tap on one of the
            // two layouts.
            updatePayTypeIcons();
        } else if (TextUtils.equals(order.getStatusCode(), "20")) {
            top_bar.setTitle("待发货");
            // Status 20 shows a fixed hint text instead of a countdown.
            tv_order_hint.setVisibility(View.VISIBLE);
            tv_order_hint.setText("今日18:00点前下单,次日必达");
        } else if (TextUtils.equals(order.getStatusCode(), "30")) {
            top_bar.setTitle("待收货");
        } else if (TextUtils.equals(order.getStatusCode(), "40")) {
            top_bar.setTitle("待评价");
        } else if (TextUtils.equals(order.getStatusCode(), "50")) {
            top_bar.setTitle("交易成功");
        } else if (TextUtils.equals(order.getStatusCode(), "60")) {
            top_bar.setTitle("交易已取消");
        } else if (TextUtils.equals(order.getStatusCode(), "70")) {
            top_bar.setTitle("支付超时,交易已取消");
        } else if (TextUtils.equals(order.getStatusCode(), "80")) {
            top_bar.setTitle("退单中");
        } else if (TextUtils.equals(order.getStatusCode(), "90")) {
            top_bar.setTitle("已退单");
        } else if (TextUtils.equals(order.getStatusCode(), "100")) {
            top_bar.setTitle("退单失败");
        } else {
            top_bar.setTitle("订单状态异常");
        }

        //显示底部按钮和点击事件
        if (TextUtils.equals(order.getStatusCode(), "20")) {
            // The label and button pairs set here must match the branches of onClick, which choose
            // the action by the same status code, not by the button text.
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("取消订单");
            // Orders of type "50" never get a buy-again button in any status; onPageLoaded
            // likewise does not open goods details for them.
            if (!TextUtils.equals(order.getOrdersType(), "50")) {
                btn_2.setVisibility(View.VISIBLE);
                btn_2.setText("再次购买");
            }
        } else if (TextUtils.equals(order.getStatusCode(), "30")) {
            if (!TextUtils.equals(order.getOrdersType(), "50")) {
                btn_1.setVisibility(View.VISIBLE);
                btn_1.setText("再次购买");
            }
            btn_2.setVisibility(View.VISIBLE);
            btn_2.setText("确认收货");
            btn_2.setTextColor(ResourceUtils.getColorById(this, R.color.white));
            btn_2.setBackgroundResource(R.drawable.bg_goods_price_r10);
        } else if (TextUtils.equals(order.getStatusCode(), "40")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("删除订单");
            if (!TextUtils.equals(order.getOrdersType(), "50")) {
                btn_2.setVisibility(View.VISIBLE);
                btn_2.setText("再次购买");
                btn_2.setTextColor(ResourceUtils.getColorById(this, R.color.white));
                btn_2.setBackgroundResource(R.drawable.bg_goods_price_r10);
            }
        } else if (TextUtils.equals(order.getStatusCode(), "50")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("删除订单");
            if (!TextUtils.equals(order.getOrdersType(), "50")) {
                btn_3.setVisibility(View.VISIBLE);
                btn_3.setText("再次购买");
            }
        } else if (TextUtils.equals(order.getStatusCode(), "60")
                || TextUtils.equals(order.getStatusCode(), "70")) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setText("删除订单");
            if (!TextUtils.equals(order.getOrdersType(), "50")) {
                btn_2.setVisibility(View.VISIBLE);
                btn_2.setText("再次购买");
            }
        }
        //设置点击事件
        layout_pay_type_wx.setOnClickListener(this);
        // Listeners are set on every refresh; setting the same listener again just replaces it,
        // and buttons left GONE cannot be tapped.
        layout_pay_type_zfb.setOnClickListener(this);
        btn_1.setOnClickListener(this);
        btn_2.setOnClickListener(this);
        btn_3.setOnClickListener(this);
    }

    /**
     * Exactly one icon shows as selected when payType is PAY_TYPE_WX or PAY_TYPE_ZFB; any other
     * value leaves both unselected.
     */
    private void updatePayTypeIcons() {
        iv_pay_way_wx.setImageResource(payType == PAY_TYPE_WX ? R.mipmap.check_sel : R.mipmap.check_def);
        iv_pay_way_zfb.setImageResource(payType == PAY_TYPE_ZFB ? R.mipmap.check_sel : R.mipmap.check_def);
    }

    /**
     * Tapping a goods row opens its detail screen by goods id unless the order type is "50"; items
     * that are not GoodsBean are ignored.
     */
    public void onPageLoaded(int position, List data) {
        if (data.get(position) instanceof GoodsBean) {
            GoodsBean goods = (GoodsBean) data.get(position);
            if (!TextUtils.equals(order.getOrdersType(), "50")) {
                ARouter.getInstance().build("/app/goodsdetailactivity").withInt("goodsId", goods.getGoodsId()).navigation();
            }
        }
    }

    /**
     * 支付
     */
    public void payOrder() {
        // Without a loaded order there is no order number to pay with.
        if (order == null) {
            return;
        }
        // Each method uses its own request code, 10012 or 10037, so onData knows how to turn the
        // answer into a payment launch; any other payType sends nothing.
        switch (payType) {
            case PAY_TYPE_WX:
                ProgressDialogManager.show(this, "处理中...");
                ApiRequests.payByWechat(order.getOrdersNo(), this, 10012);
                break;
            case PAY_TYPE_ZFB:
                ProgressDialogManager.show(this, "处理中...");
                ApiRequests.payByAlipay(order.getOrdersNo(), this, 10037);
                break;
        }
    }

    /**
     * 再来一单
     */
    public void showReorderDialog() {
        // Shown after the buy-again request succeeds with code 20053; OrderDetailHomeCallback
        // receives the button the user picks.
        DialogFactory.createPromptDialog(OrderDetailActivity.this, getString(R.string.cart_dialog_title), getString(R.string.cart_dialog_content), getString(R.string.cart_dialog_okstr), getString(R.string.cart_dialog_cancel), new OrderDetailHomeCallback(this)).show();
    }

    /**
     * 初始化支付方式
     */
    private void initPayTypes() {
        // Without user info both layouts keep their layout-file visibility and payType keeps its
        // initial PAY_TYPE_WX.
        if (AppPrefs.getUserInfo() == null) {
            return;
        }
        // A flag equal to 1 means the method is enabled; any other value hides that method's
        // layout.
        boolean wxPay = (AppPrefs.getUserInfo().getWxpay() == 1);
        boolean Alipay = (AppPrefs.getUserInfo().getAlipay() == 1);
        if (wxPay) {
            layout_pay_type_wx.setVisibility(View.VISIBLE);
            layout_pay_type_wx.setOnClickListener(this);
        } else {
            layout_pay_type_wx.setVisibility(View.GONE);
        }
        if (Alipay) {
            layout_pay_type_zfb.setVisibility(View.VISIBLE);
            layout_pay_type_zfb.setOnClickListener(this);
        } else {
            layout_pay_type_zfb.setVisibility(View.GONE);
        }
        // PAY_TYPE_WX is the default, and PAY_TYPE_ZFB is picked only when the WX flag is off and
        // the ZFB flag is on; with both on, or with neither, payType stays PAY_TYPE_WX.
        if (!wxPay && Alipay) {
            payType = PAY_TYPE_ZFB;
        } else {
            payType = PAY_TYPE_WX;
        }
    }

    // Accessors used by the listener classes (countdown task and handler, dialog callbacks).
    public static OrderBean getOrder(OrderDetailActivity activity) {
        return activity.order;
    }

    public static List<String> getCancelTypes(OrderDetailActivity activity) {
        return activity.cancelTypes;
    }

    public static void showCancelReasonFor(OrderDetailActivity activity, OrderBean order) {
        activity.showCancelReasonDialog(order);
    }

    public static void reloadOrder(OrderDetailActivity activity) {
        activity.requestOrderDetail();
    }

    public static void stopCountdownFor(OrderDetailActivity activity) {
        activity.stopCountdown();
    }

    /**
     * The getter and setter below let the countdown classes read and change remainingMillis, which
     * within this class only refreshStatusView seeds.
     */
    public static int getRemainingMillis(OrderDetailActivity activity) {
        return activity.remainingMillis;
    }

    public static void setRemainingMillis(OrderDetailActivity activity, int remainingMillis) {
        activity.remainingMillis = remainingMillis;
    }

    public static int getCountdownInterval(OrderDetailActivity activity) {
        return activity.countdownInterval;
    }

    /**
     * Hands out the handler built in the field initializer so work can be posted to it.
     */
    public static Handler getHandler(OrderDetailActivity activity) {
        return activity.handler;
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        // The old timer is cancelled first, so repeated refreshes never leave two timers ticking.
        stopCountdown();
        countdownTimer = new Timer();
        // The task runs at once and then every countdownInterval ms on the Timer's own background
        // thread.
        countdownTimer.schedule(new OrderCountdownTask(this), 0, countdownInterval);
    }

    /**
     * 停止倒计时
     */
    private synchronized void stopCountdown() {
        // Synchronized on the activity so two callers cannot both pass the null check and race on
        // cancelling and clearing the timer; any exception is only logged.
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //--- 订单操作 --------------------------------------

    /**
     * 显示确认收货弹窗
     */
    public void showConfirmReceiptDialog() {
        DialogFactory.createOptionDialogWithButtons(OrderDetailActivity.this, "请确认是否已收到货", R.mipmap.order_dialog_receiving, "确认收货", "取消", true, new OrderDetailPayCallback(this)).show();
    }

    //再次购买
    public void buyAgain() {
        // Every buy-again button lands here; the request it sends answers with code 20053.
        requestReceipt();
    }

    //再次购买请求
    private void requestReceipt() {
        ProgressDialogManager.show(this, "处理中...");
        BaseRequestBean requestBean = new BaseRequestBean();
        // Sends the order's id, not its number, as the ordersId parameter; the onClick paths that
        // reach here check that order is non-null first.
        requestBean.addParams("ordersId", order.getOrdersId());
        ApiRequests.orderAgain(requestBean, this, 20053);
    }

    //申请退款
    public void openRefundSelect() {
        ApplyRefundSelectTypeActivity.start(OrderDetailActivity.this, order, false, 0);
    }

    /**
     * 拨打门店电话
     */
    @AfterPermissionGranted(5)
    private void permissionTask() {
        // EasyPermissions calls this method again once request code 5 is granted, so the
        // annotation's 5 and the code passed to requestPermissions must stay equal; each call
        // either dials or asks for the permissions.
        if (hasDialPermission()) {
            // An empty point phone stops with a toast; ACTION_DIAL only fills the number into the
            // dialer, and the user still places the call.
            if (TextUtils.isEmpty(order.getPoint().getPointPhone())) {
                ToastUtil.show("店长未设置电话");
                return;
            }
            startActivity(new Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:" + order.getPoint().getPointPhone())));
        } else {
            EasyPermissions.requestPermissions(OrderDetailActivity.this, getString(R.string.hint_request_permission_denied), 5, AppConstants.callPermissions);
        }
    }

    /**
     * True only when every permission in AppConstants.callPermissions is granted.
     */
    private boolean hasDialPermission() {
        String[] perms = AppConstants.callPermissions;
        return EasyPermissions.hasPermissions(this, perms);
    }

    /**
     * 显示取消订单弹窗
     */
    public void showCancelOrderDialog() {
        // There is nothing to cancel before the order has loaded.
        if (order == null) {
            return;
        }
        DialogFactory.createOptionDialogWithButtons(OrderDetailActivity.this, "请确认是否取消订单", R.mipmap.order_dialog_cancel, "确认取消", "再想想", true, new OrderDetailConfirmCallback(this)).show();
    }

    private void showCancelReasonDialog(OrderBean order) {
        // Cancel reasons are reloaded from app config on each opening; without config the list
        // from an earlier opening is reused, and a null or empty list shows no dialog.
        if (AppPrefs.getAppConfig() != null) {
            cancelTypes = AppPrefs.getAppConfig().getCancelType();
        }
        if (cancelTypes != null && cancelTypes.size() > 0) {
            ReasonSelectDialog dialog = new ReasonSelectDialog(this);
            // cancelReason is the preselected index, 0 unless changed; the listener gets the order
            // passed in rather than the field, so it acts on the order the dialog was opened for.
            dialog.showReasons(cancelTypes, cancelReason, true);
            dialog.setListener(new OrderDetailCancelReasonListener(this, order));
            dialog.show();
        }
    }

    /**
     * 显示删除订单弹窗
     */
    public void showDeleteOrderDialog() {
        // Reached from btn_1 for statuses 40, 50, 60 and 70.
        DialogFactory.createOptionDialogWithButtons(OrderDetailActivity.this, "请确认是否删除订单", R.mipmap.order_dialog_delete, "确认删除", "再想想", true, new OrderDetailReceiveCallback(this)).show();
    }

    public void copyOrderNo(String orderNo) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the order number on the clipboard as plain text labelled "orderNo"; the success
        // toast is shown by the caller.
        ClipData mClipData = ClipData.newPlainText("orderNo", orderNo);
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void onClick(View v) {
        // Show-more restores the full goodsList saved by bindOrderInfo and hides itself until the
        // next bind collapses the list again.
        if(v.getId() == R.id.tv_show_more){
            order.setGoodsList(goodsList);
            adapter.setOrder(order);
            adapter.notifyDataSetChanged();
            tv_show_more.setVisibility(View.GONE);
        }else if (v.getId() == R.id.btn_buy) {//支付
            payOrder();
        } else if (v.getId() == R.id.layout_pay_type_wx) {//选中微信支付方式
            payType = PAY_TYPE_WX;
            updatePayTypeIcons();
        } else if (v.getId() == R.id.layout_pay_type_zfb) {//选中支付宝支付方式
            payType = PAY_TYPE_ZFB;
            updatePayTypeIcons();
        } else if (v.getId() == R.id.tv_cancel_order) {//取消订单
            showCancelOrderDialog();
        } else if (v.getId() == R.id.btn_1) {//底部第1个按钮
            if (order == null) {
                return;
            }
            //待发货后 取消按钮
            if (TextUtils.equals(order.getStatusCode(), "20")) {
                showCancelOrderDialog();
            } else if (TextUtils.equals(order.getStatusCode(), "30")) {//点击再次购买
                buyAgain();
            } else if (TextUtils.equals(order.getStatusCode(), "40")) {//点击删除
                showDeleteOrderDialog();
            } else if (TextUtils.equals(order.getStatusCode(), "50")) {//点击完成后删除
                showDeleteOrderDialog();
            } else if (TextUtils.equals(order.getStatusCode(), "60")
                    || TextUtils.equals(order.getStatusCode(), "70")) {
                showDeleteOrderDialog();
            }
        } else if (v.getId() == R.id.btn_2) {//底部第二个按钮
            // btn_2: status 20 buys again, 30 confirms receipt, 40, 60 and 70 buy again, and 50
            // opens refund selection.
            if (order == null) {
                return;
            }
            //待发货/再次购买
            if (TextUtils.equals(order.getStatusCode(), "20")) {
                buyAgain();
            } else if (TextUtils.equals(order.getStatusCode(), "30")) {//点击待收货后的确认收货
                showConfirmReceiptDialog();
            } else if (TextUtils.equals(order.getStatusCode(), "40")) {//点击待评价后的再次购买
                buyAgain();
            } else if (TextUtils.equals(order.getStatusCode(), "50")) {//点击完成后的退款
                openRefundSelect();
            } else if (TextUtils.equals(order.getStatusCode(), "60")
                    || TextUtils.equals(order.getStatusCode(), "70")) {
                buyAgain();
            }
        } else if (v.getId() == R.id.btn_3) {//底部第三个按钮
            // btn_3 is only labelled and shown for status 50, where it buys again.
            if (order == null) {
                return;
            }
            //再次购买
            if (TextUtils.equals(order.getStatusCode(), "50")) {
                buyAgain();
            }
        } else if (v.getId() == R.id.tv_order_no_copy) {//点击复制
            if (order == null) {
                return;
            }
            copyOrderNo(order.getOrdersNo());
            ToastUtil.show("复制成功");
        } else if (v.getId() == R.id.iv_call_phone) {//点击打电话
            // The call and navigation icons are wired only for pickup orders; the null checks
            // cover an order that has no point.
            if (order != null && order.getPoint() != null) {
                permissionTask();
            }
        } else if (v.getId() == R.id.iv_navigation_send) {//点击导航
            if (order != null && order.getPoint() != null) {
                navigateToMap(Double.valueOf(order.getPoint().getLat()), Double.valueOf(order.getPoint().getLng()), order.getPoint().getAddress());
            }
        }
    }

    /**
     * 跳转至导航
     */
    private void navigateToMap(Double lat, Double lng, String name) {
        // Offers two map apps in a cancelable action sheet; MapNavigationCallback receives the
        // coordinates and the point address to open the chosen one.
        new AlertView("跳转导航", null, "取消", null, new String[]{"百度地图", "高德地图"},
                this, AlertView.Style.ActionSheet, new MapNavigationCallback(this, lat, lng, name)).setCancelable(true).show();
    }

    @Override
    public void onSuccess() {
        // PayManager's callback is set to this activity only before the PAY_TYPE_ZFB payment (code
        // 10037), so success here carries that method's label; PAY_TYPE_WX success arrives through
        // onSidOut instead.
        ToastUtil.show("支付成功");
        OrderResultActivity.start(OrderDetailActivity.this, order, 1, "支付宝支付");
        finish();
    }

    @Override
    public void onFailure() {
        // Failure only shows a toast; the screen and its pay button stay as they were.
        ToastUtil.show("支付失败");
    }

    /**
     * The map and location-source interfaces are implemented with empty bodies, so none of these
     * events changes the screen.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPositionCompat) {

    }

    /**
     * Returning false leaves the marker click unconsumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void activate(OnLocationChangedListener listener) {

    }

    @Override
    public void deactivate() {

    }

    public void openEvaluate(OrderBean order) {
        EvaluateOrderActivity.startForResult(OrderDetailActivity.this, order, RC_EVA);
    }

    @Override
    public void onData(int requestCode, BaseResponseData responseData) {
        if (requestCode == 10037) {
            // This activity is registered as the callback before the payment starts, and the
            // response data string is handed to PayManager unchanged.
            PayManager.getInstance().setCallback(this);
            PayManager.getInstance().payWithAlipay(OrderDetailActivity.this, (String) responseData.getData());
        } else if (requestCode == 10012) {
            // The body is parsed twice: the bean mapping fills most fields, and the raw "package"
            // value, a Java keyword that cannot be a field name, is copied into packageX by hand.
            JSONObject payResultJobject = JSON.parseObject((String) responseData.getData());
            WXOlderReturnBean payReturnBean = JSON.parseObject((String) responseData.getData(), WXOlderReturnBean.class);
            payReturnBean.setPackageX(payResultJobject.getString("package"));
            PayManager.getInstance().payWithWeChat(OrderDetailActivity.this, payReturnBean);
        } else if (requestCode == 10015) {
            // getData is turned back into JSON text so fastjson can bind it to OrderBean; the new
            // object replaces order, and bindOrderInfo re-reads goodsList from it.
            String jsonStr = JSON.toJSONString(responseData.getData());
            order = JSON.parseObject(jsonStr, OrderBean.class);
            bindOrderInfo();
        } else if (requestCode == 20053) {
            showReorderDialog();
        } else if (requestCode == 10017 || requestCode == 10014) {
            ToastUtil.show("操作完成");
            requestOrderDetail();
        } else if (requestCode == 10018) {
            ToastUtil.show("删除成功");
            finish();
        }
    }

    @Override
    public void onError(int requestCode, String errMsg) {
        // Errors only show the message; order, countdown and payType are left as they were.
        ToastUtil.show(errMsg);
    }

    @Override
    @Subscribe
    public void onSidOut(String sid) {
        // Success for PAY_TYPE_WX arrives as this event string rather than through PayManager's
        // callback; any other string is ignored.
        if (sid.equals("PAY_SUCCESS_WX")) {//支付成功
            ToastUtil.show("支付成功");
            OrderResultActivity.start(OrderDetailActivity.this, order, 1, "微信支付");
            finish();
        }
    }

    @Override
    public void onComplete() {
        // Dismisses the progress dialog shown before each request.
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for RC_EVA triggers this extra reload.
        if (requestCode == RC_EVA && resultCode == RESULT_OK) {
            requestOrderDetail();
        }
    }

    /**
     * 页面销毁时，释放计时器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its task stops running once the activity is destroyed.
        stopCountdown();
    }

}
