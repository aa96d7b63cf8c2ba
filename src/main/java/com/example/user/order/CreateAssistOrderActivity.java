/*
 * Shows the order form for the record id passed in the intent and takes it through quote,
 * submission and payment. onCreate prepares the map and then initViews2, which requests a
 * pre-order quote; onData receives each response by action code (20063 quote, 20064 created order,
 * 10012 WeChat pay, 10037 Alipay). Across these calls the code shares pickPosition, address,
 * preOrder and order, and the checked state of switch_1 chooses store pick-up over home delivery.
 * A created order either finishes at once when free or opens PayDialog, whose choice starts a
 * payment that reports back through onSuccess, onFailure or the onSidOut event.
 */
package com.example.user.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.alertview.AlertView;
import com.example.common.base.BaseActivity;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.OrderBean;
import com.example.common.bean.PickPositionBean;
import com.example.common.bean.WXOlderReturnBean;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.PayDialog;
import com.example.common.widget.SwitchView;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;
import com.example.user.bean.PreOrderBean;
import com.google.android.material.tabs.TabLayout;

import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.pay.PayManager;
import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.callback.PageLoadCallback;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.CreateOrderGoodsAdapter;
import app.adapter2.GoodsEvaluatePicAdapter;
import app.order.listener.CreateAssistOrderBackListener;
import app.order.listener.CreateAssistOrderDialogListener;
import app.order.listener.CreateAssistOrderResultListener;
import app.config.AppConstants;
import app.config2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @dec 下单商品信息的表单页面
 */
public class CreateAssistOrderActivity extends BaseActivity implements ResponseCallback, PageLoadCallback,
        TabLayout.OnTabSelectedListener, View.OnClickListener, PayDialog.PayActionListener, PayManager.PayCallback {
    @BindView(R2.id.btn_buy)
    public TextView btn_buy;

    @BindView(R2.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R2.id.switch_1)
    public SwitchView switch_1;
    @BindView(R2.id.rl_select_address)
    public RelativeLayout rl_select_address;
    @BindView(R2.id.tv_goods_price_total)
    public TextView tv_goods_price_total;
    // 提货的 layout
    @BindView(R2.id.ll_select_point)
    public LinearLayout ll_select_point;

    @BindView(R2.id.tv_navigation)
    public TextView tv_navigation;
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;
    // 提货地址的基础布局 "提货信息"
    @BindView(R2.id.csl_point_map)
    public ConstraintLayout csl_point_map;
    // 收货信息的基础布局
    @BindView(R2.id.rl_address_info)
    public RelativeLayout rl_address_info;
    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    // 提货地址的附带布局 "提货信息"
    @BindView(R2.id.llPointImage)
    public LinearLayout llPointImage;

    @BindView(R2.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R2.id.rlvPointImage)
    public RecyclerView rlvPointImage;

    @BindView(R2.id.mapView)
    public MapView mapView;
    // 配送到家的布局
    @BindView(R2.id.ll_send_to_home)
    public LinearLayout ll_send_to_home;

    @BindView(R2.id.tv_order_price_peisong)
    public TextView tv_order_price_peisong;
    @BindView(R2.id.edit_remark)
    public EditText edit_remark;

    @BindView(R2.id.iv_point)
    public CircleImageView ivPoint;
    @BindView(R2.id.tv_order_address)
    public TextView tv_order_address;

    @BindView(R2.id.tv_order_address_distance)
    public TextView tv_order_address_distance;
    @BindView(R2.id.tv_point_name)
    public TextView tv_point_name;
    @BindView(R2.id.tv_point_address)
    public TextView tv_point_address;
    @BindView(R2.id.edit_pick_phone)
    public TextView edit_pick_phone;
    @BindView(R2.id.ll_take_self)
    public LinearLayout ll_take_self;
    // 配送到家的地址的基础布局
    @BindView(R2.id.tv_home_address)
    public TextView tv_home_address;
    @BindView(R2.id.tv_addressee_info)
    public TextView tv_addressee_info;
    @BindView(R2.id.iv_more_address)
    public ImageView iv_more_address;
    @BindView(R2.id.tv_reducePrice)
    public TextView tv_reducePrice;
    @BindView(R2.id.tv_send_price)
    public TextView tv_send_price;
    @BindView(R2.id.tv_send_time)
    public TextView tv_send_time;

    @BindView(R2.id.tv_bottom_price_peisong)
    public TextView tv_bottom_price_peisong;
    @BindView(R2.id.tv_selected_total_money)
    public TextView tv_selected_total_money;
    /**
     * The order of these titles fixes the tab positions: 0 is shop photos and 1 is the WeChat QR
     * code, as onTabSelected and refreshDeliveryInfo expect.
     */
    public String[] tabTitles = {"门店照片", "微信二维码"};
    /**
     * Image URLs for the two tabs, cleared and refilled by refreshDeliveryInfo whenever a store
     * with image data is shown.
     */
    public List<String> shopImages = new ArrayList<>();
    public List<String> wxImages = new ArrayList<>();
    public boolean submitted = false;
    public GoodsEvaluatePicAdapter imageAdapter;
    public AMap aMap;
    public CreateOrderGoodsAdapter goodsAdapter;
    // 记录点 id
    public int recordId;
    /**
     * Quote parsed from the 20063 response, then rendered by bindPreOrder.
     */
    public PreOrderBean preOrder;
    /**
     * Starts as the location saved in AppPrefs and is replaced by the address picker's result.
     */
    public AddressBean address;
    public PickPositionBean pickPosition; //提货门店信息
    public int pointId;//该提货门店的 Id
    /**
     * Request codes that let onActivityResult tell the address picker's result from the store
     * picker's result.
     */
    public static final int REQUEST_CODE_ADDRESS = 10001;
    public static final int REQUEST_CODE_POINT = 10002;
    public PayDialog payDialog;
    /**
     * Assigned only by showPayDialog; in onData the 20064 case uses a local variable of the same
     * name, so a free order never reaches this field.
     */
    public OrderBean order;

    /**
     * SINGLE_TOP with CLEAR_TOP reuses a running instance and drops the activities above it;
     * initViews2 reads RECORD_ID and closes the screen when it is 0.
     */
    public static void start(Context context, int recordId) {
        Intent intent = new Intent(context, CreateAssistOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("RECORD_ID", recordId);
        context.startActivity(intent);
    }

    /**
     * 请求提货门店信息
     */
    private void requestPointDetail() {
        if (pickPosition == null) {
            return;
        }
        // Keeps the store id in pointId before the request tagged 20060 goes out.
        pointId = pickPosition.getId();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("pointId", pointId);
        ApiRequests.getPointDetail(baseRequestBean, this, 20060);
    }

    private void requestOrder(boolean isOrder) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // distType is "20" for pick-up and "10" for home delivery, and it is sent both for the
        // quote and for the submission.
        baseRequestBean.addParams("distType", switch_1.isChecked() ? "20" : "10");
        baseRequestBean.addParams("recordId", recordId);
        baseRequestBean.addParams("remark", edit_remark.getText().toString().trim());
        // isOrder 提交订单
        if (isOrder) {
            // Validation runs before the progress dialog, so an early return leaves no dialog
            // open.
            if (switch_1.isChecked()) {
                if (pickPosition == null) {
                    ToastUtil.show("请选择门店");
                    return;
                }
                // The phone text must be exactly 11 characters long, or the order is not sent.
                if (edit_pick_phone.getText().length() != 11) {
                    ToastUtil.show("请输入正确手机号");
                    return;
                }
                baseRequestBean.addParams("pointId", pickPosition.getId());
                baseRequestBean.addParams("pickPhone", edit_pick_phone.getText().toString().trim());
            } else {
                // With no saved address (null or id 0) the submission goes out without an
                // addressId.
                if (address == null || address.getAddressId() == 0) {
                } else {
                    baseRequestBean.addParams("addressId", address.getAddressId());
                }
            }
            // A progress dialog appears only on submission; onComplete hides it.
            ProgressDialogManager.show(this, "下单中...");
            ApiRequests.createOrder(baseRequestBean, this,
                    20064);
        } else {
            // 请求预下单信息
            ApiRequests.getPreOrder(baseRequestBean, this,
                    20063);
        }
    }

    private void initViews2() {
        //设置要显示的数据
        recordId = getIntent().getIntExtra("RECORD_ID", 0);
        // 0 is the getIntExtra default, so a missing extra lands here; finishAffinity closes this
        // screen together with the activities below it in the same affinity.
        if (recordId == 0) {
            ToastUtil.show("商品信息出错!");
            finishAffinity();
            return;
        }
        // 标题
        top_bar.setTitle("订单详情");
        top_bar.setLeftIcon(R.mipmap.icon_back, new CreateAssistOrderBackListener(this));
        //商品列表
        goodsAdapter = new CreateOrderGoodsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_goods.setLayoutManager(manager);
        rcv_goods.setAdapter(goodsAdapter);
        goodsAdapter.setClickListener(this);

        //****************** 收货地址布局 *******************//

        switch_1.setOnClickListener(this);
        rl_select_address.setOnClickListener(this);
        iv_more_address.setOnClickListener(this);
        ll_select_point.setOnClickListener(this);
        tv_navigation.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
        //****************** tab 布局******************//
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(this);
        //设置imageRecyclerView
        LinearLayoutManager manager1 = new GridLayoutManager(this, 4);
        manager1.setOrientation(RecyclerView.VERTICAL);
        rlvPointImage.setLayoutManager(manager1);
        imageAdapter = new GoodsEvaluatePicAdapter();
        rlvPointImage.setAdapter(imageAdapter);
        //******************/ tab 布局******************//
        btn_buy.setOnClickListener(this);
        // This first pass sets visibility before the saved address is loaded; the layouts catch up
        // when bindPreOrder calls updateDeliveryViews after the quote arrives.
        updateDeliveryViews();
        address = AppPrefs.getUserLocation();
        refreshDeliveryInfo();
        // 请求预下单数据
        requestOrder(false);
    }

    /**
     * 高德地图初始化
     */
    private void initMap() {
        // Gestures are disabled, so the map is a fixed preview at zoom 14 with only the zoom
        // buttons; any exception is printed and setup continues.
        try {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setAllGesturesEnabled(false);
            uiSettings.setZoomControlsEnabled(true);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In pick-up mode this fills the store card, moves the map to the store and loads the image
     * tabs. In delivery mode it writes the address lines. It only fills content;
     * updateDeliveryViews decides which layouts are visible.
     */
    private void refreshDeliveryInfo() {
        if (switch_1.isChecked()) {
            if (pickPosition != null) {
                if (pickPosition.getDistributionPointImgVO() != null) {
                    if (pickPosition.getDistributionPointImgVO().getDistributionPointShopImg() != null &&
                            pickPosition.getDistributionPointImgVO().getDistributionPointShopImg().size() > 0) {
                        // The first shop image serves as the store's round avatar.
                        ImageLoader.load(ivPoint, pickPosition.getDistributionPointImgVO().getDistributionPointShopImg().get(0));
                    }
                }
                tv_order_address.setText(pickPosition.getPointName());
                tv_order_address_distance.setText(pickPosition.getDistanceName());
                tv_point_name.setText(pickPosition.getPointName());
                tv_point_address.setText(pickPosition.getAddress());
                // 地图定位到门店
                LatLng latLng = new LatLng(pickPosition.getLat(), pickPosition.getLng());
                aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                MarkerOptions markerOption = new MarkerOptions().position(new LatLng(pickPosition.getLat(), pickPosition.getLng()));
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pick_position_icon)));
                // Earlier markers are cleared first, so after a store change only the current
                // store carries a pin.
                aMap.clear(true);
                aMap.addMarker(markerOption);
                if (pickPosition.getDistributionPointImgVO() != null) {
                    llPointImage.setVisibility(View.VISIBLE);
                    shopImages.clear();
                    wxImages.clear();
                    if (pickPosition.getDistributionPointImgVO().getDistributionPointShopImg() != null) {
                        shopImages.addAll(pickPosition.getDistributionPointImgVO().getDistributionPointShopImg());
                    }
                    // wxImages always holds a single entry, the WeChat QR image, whenever the
                    // image object exists.
                    wxImages.add(pickPosition.getDistributionPointImgVO().getDistributionPointWxImg());
                    imageAdapter.setClickListener(this);
                    // The adapter gets the list of whichever tab is selected now, so a new store's
                    // pictures appear without switching tabs.
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        if (pickPosition.getDistributionPointImgVO() != null) {
                            imageAdapter.setPics(shopImages);
                            imageAdapter.notifyDataSetChanged();
                        }
                    } else if (tabLayout.getSelectedTabPosition() == 1) {
                        imageAdapter.setPics(wxImages);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
            // The pick-up phone is prefilled from the logged-in user's number only while the field
            // is empty, so a number the user typed survives later refreshes.
            if (TextUtils.isEmpty(edit_pick_phone.getText().toString().trim())) {
                if (AppPrefs.getUserInfo() != null && AppPrefs.getUserInfo().getUser() != null) {
                    edit_pick_phone.setText(AppPrefs.getUserInfo().getUser().getPhonenumber());
                }
            }
        } else {
            if (address != null && address.getAddressId() > 0) {
                tv_home_address.setText(address.getAddressName() + "   " + address.getAddressHouse());
                // Sex "10" shows 先生 and any other value shows 女士, for example "Li(女士)13800000000".
                tv_addressee_info.setText(address.getConsignee() + "(" + (address.getSex().equals("10") ? "先生" : "女士") + ")" + address.getAddressPhone());
            }
        }
    }

    /**
     * 收货方式 收货地址改变
     */
    private void updateDeliveryViews() {
        // Pick-up mode hides the delivery block and shows the store card only once a store is
        // known. Delivery mode shows the address card only for an address id above 0, and
        // otherwise shows the select-address row.
        if (switch_1.isChecked()) {
            ll_send_to_home.setVisibility(View.GONE);
            ll_take_self.setVisibility(View.VISIBLE);
            if (pickPosition != null) {
                csl_point_map.setVisibility(View.VISIBLE);
                refreshDeliveryInfo();
            } else {
                csl_point_map.setVisibility(View.GONE);
            }
        } else {
            ll_send_to_home.setVisibility(View.VISIBLE);
            ll_take_self.setVisibility(View.GONE);
            csl_point_map.setVisibility(View.GONE);
            if (address != null && address.getAddressId() > 0) {
                rl_address_info.setVisibility(View.VISIBLE);
                rl_select_address.setVisibility(View.GONE);
                refreshDeliveryInfo();
            } else {
                rl_address_info.setVisibility(View.GONE);
                rl_select_address.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 绑定下单商品信息
     */
    private void bindPreOrder() {
        if (preOrder == null) {
            return;
        }
        // Goods come first and gifts follow in one untyped list. The adapter is updated only when
        // the list is not empty, so an empty quote leaves the earlier goods on screen.
        List orderGoodsList = new ArrayList<>();
        if (preOrder.getGoodsList() != null && preOrder.getGoodsList().size() > 0) {
            orderGoodsList.addAll(preOrder.getGoodsList());
        }
        if (preOrder.getGiftList() != null && preOrder.getGiftList().size() > 0) {
            orderGoodsList.addAll(preOrder.getGiftList());
        }
        if (orderGoodsList.size() > 0) {
            goodsAdapter.setGoods(orderGoodsList);
            goodsAdapter.notifyDataSetChanged();
        }

        // The server's suggested store is adopted only when no store has been chosen yet, so a
        // later quote never overwrites the user's pick.
        if (pickPosition == null && preOrder.getPoint() != null) {
            pickPosition = new PickPositionBean();
            pickPosition.setId(preOrder.getPoint().getId());
            pickPosition.setLat(preOrder.getPoint().getLat());
            pickPosition.setLng(preOrder.getPoint().getLng());
            pickPosition.setPointName(preOrder.getPoint().getPointName());
            pickPosition.setAddress(preOrder.getPoint().getAddress());
            pickPosition.setPointPhone(preOrder.getPoint().getPointPhone());
            pickPosition.setDistanceName(preOrder.getPoint().getDistanceName());
            pickPosition.setDistributionPointImgVO(preOrder.getPoint().getDistributionPointImgVO());
        }
        // The redraw comes after the possible pickPosition assignment, so the suggested store's
        // card shows on the first quote.
        updateDeliveryViews();
        tv_goods_price_total.setText("¥" + preOrder.getTotalPrice());
        // The fee label comes from the app config: pickPriceName for pick-up and distPriceName for
        // delivery, with fixed fallback labels when no config is stored.
        tv_send_price.setText(switch_1.isChecked() ? AppPrefs.getAppConfig() == null ? "门店服务费" : AppPrefs.getAppConfig().getPickPriceName() : AppPrefs.getAppConfig() == null ? "配送费" : AppPrefs.getAppConfig().getDistPriceName());
        tv_order_price_peisong.setText("¥" + preOrder.getDistPrice());
        tv_reducePrice.setText("¥" + preOrder.getReducePrice());
        tv_selected_total_money.setText("¥" + preOrder.getPayPrice());
        // The summary reads, for example, "(含配送费：5元)", using the same label choice as the fee row
        // above.
        tv_bottom_price_peisong.setText("(含" + (switch_1.isChecked() ? (AppPrefs.getAppConfig() == null ? "门店服务费" : AppPrefs.getAppConfig().getPickPriceName()) : (AppPrefs.getAppConfig() == null ? "配送费" : AppPrefs.getAppConfig().getDistPriceName())) + "：" + preOrder.getDistPrice() + "元)");
        // The estimated delivery time is written only in delivery mode; in pick-up mode the text
        // view keeps its earlier content.
        if (!switch_1.isChecked()) {
            tv_send_time.setText("预计" + preOrder.getDistTime() + "分送达");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_assistorder;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onPay(int id, String orderNo) {
        // The dialog is dismissed first. id 1 starts WeChat (action 10012) and id 2 starts Alipay
        // (action 10037); any other id only closes the dialog.
        payDialog.dismiss();
        switch (id) {
            case 1:
                ProgressDialogManager.show(this, "处理中...");
                ApiRequests.requestWxPay(orderNo, this,
                        10012);
                break;
            case 2:
                ProgressDialogManager.show(this, "处理中...");
                ApiRequests.requestAliPay(orderNo, this,
                        10037);
                break;
        }
    }

    @Override
    public void onFailure() {
        ToastUtil.show("支付失败");
    }

    @Override
    public void onDismissed() {
        // Opens the order detail route with the stored order's id, then finishAffinity keeps back
        // navigation from returning to this form.
        ARouter.getInstance().build("/user/orderdetailactivity")
                .withInt("orderId", order.getOrdersId()).navigation();
        finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers return their selection under "data". Results other than RESULT_OK are
        // ignored, which keeps the previous choice.
        if (requestCode == REQUEST_CODE_ADDRESS
                && resultCode == RESULT_OK) {
            address = (AddressBean) data.getSerializableExtra("data");
            updateDeliveryViews();
            // After a new address the layout is redrawn and a fresh quote is requested.
            requestOrder(false);
        }
        if (requestCode == REQUEST_CODE_POINT
                && resultCode == RESULT_OK) {
            pickPosition = (PickPositionBean) data.getSerializableExtra("data");
            updateDeliveryViews();
            // Same refresh after a new store, so the store card, map and image tabs show the new
            // selection.
            requestOrder(false);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving goes only through the confirmation dialog's listener.
        DialogFactory.createOptionDialogWithButtons(this,
                "您还没有下单哦!\n确定要放弃此次支付嘛~~~",
                R.mipmap.order_cancel_pay, "继续支付",
                "放弃", true, new CreateAssistOrderResultListener(this)).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.switch_1) {
            // Tapping the switch only shows a notice that home delivery is not yet available.
            ToastUtil.show("暂不支持配送到家服务,敬请期待!");
        } else if (id == R.id.iv_more_address || id == R.id.rl_select_address || id == R.id.ll_select_point) {
            // All three views open the picker that fits the current mode: the store picker with
            // the current store, or the address list.
            if (switch_1.isChecked()) {
                PickPositionActivity.startForResult(this,
                        pickPosition, REQUEST_CODE_POINT);
            } else {
                MyAddressActivity.startForResult(this, 2, REQUEST_CODE_ADDRESS);
            }
        } else if (id == R.id.tv_navigation) {
            if (pickPosition != null) {
                showNavigationDialog(pickPosition.getLat(), pickPosition.getLng(), pickPosition.getAddress());
            }
        } else if (id == R.id.tv_phone) {
            if (pickPosition != null) {
                // Dialing needs a known store; permissionTask handles the call permission.
                permissionTask();
            }
        } else if (id == R.id.btn_buy) {
            requestOrder(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            // Position 0 shows the shop photos and position 1 the WeChat QR image; the lists come
            // from the last refreshDeliveryInfo.
            if (pickPosition.getDistributionPointImgVO() != null) {
                imageAdapter.setPics(shopImages);
                imageAdapter.notifyDataSetChanged();
            }
        } else if (tab.getPosition() == 1) {
            imageAdapter.setPics(wxImages);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 点击提货地址，跳转导航
     */
    private void showNavigationDialog(Double lat, Double lng, String address) {
        // An action sheet with two map apps and a cancel button; the listener receives the
        // coordinates and address to open the chosen app.
        AlertView mAlertViewExt = new AlertView("跳转导航", null, "取消", null, new String[]{"百度地图", "高德地图"}, CreateAssistOrderActivity.this, AlertView.Style.ActionSheet, new CreateAssistOrderDialogListener(CreateAssistOrderActivity.this, lat, lng, address));
        mAlertViewExt.setCancelable(true);

        mAlertViewExt.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must receive onCreate before getMap in initMap, and initMap runs before
        // initViews2 so aMap is set before the store card can use it.
        mapView.onCreate(savedInstanceState);
        initMap();
        initViews2();
    }

    @Override
    public void onDestroy() {
        // The remaining lifecycle callbacks are forwarded to MapView so the map pauses, resumes,
        // saves state and frees resources with the activity.
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Subscribe
    @Override
    public void onSidOut(String error) {
        // EventBus delivers WeChat results as strings; only "PAY_SUCCESS_WX" is acted on, and any
        // other string is ignored.
        if (error.equals("PAY_SUCCESS_WX")) {
            ToastUtil.show("支付成功");
            OrderResultActivity.start(this, order, 1, "微信支付");
            finishAffinity();
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.show("支付成功");
        OrderResultActivity.start(this, order, 1, "支付宝支付");
        finishAffinity();
    }

    private boolean hasDialPermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.callPermissions);
    }

    /**
     * 拨打电话
     */
    @AfterPermissionGranted(5)
    private void permissionTask() {
        if (hasDialPermission()) {
            if (TextUtils.isEmpty(pickPosition.getPointPhone())) {
                ToastUtil.show("门店未设置电话");
                return;
            }
            // ACTION_DIAL opens the dialer with the store number filled in; the user still places
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pickPosition.getPointPhone())));
        } else {
            EasyPermissions.requestPermissions(CreateAssistOrderActivity.this, getString(R.string.hint_request_permission_denied), 5, AppConstants.callPermissions);
        }
    }

    @Override
    public void onData(int action, BaseResponseData data) {
        switch (action) {
            case 20063:
                // The generic payload is written to a JSON string and parsed back to turn it into
                // a typed bean.
                preOrder = JSON.parseObject(JSON.toJSONString(data.getData()), PreOrderBean.class);
                bindPreOrder();
                break;
            case 20064:
                OrderBean order = JSON.parseObject(JSON.toJSONString(data.getData()), OrderBean.class);
                // A free order skips payment: its price is set to 0 for the result page and the
                // form closes.
                if (order.isFree()) {
                    order.setTotalPrice(0);
                    OrderResultActivity.start(this, order, 1, "免支付");
                    finishAffinity();
                    return;
                }
                showPayDialog(order);
                break;
            case 10012:
                // The payload is parsed twice, because the key "package" is a Java keyword and has
                // to be copied into packageX by hand.
                JSONObject jsonObject = JSON.parseObject((String) data.getData());
                WXOlderReturnBean wxOlderReturnBean = JSON.parseObject((String) data.getData(), WXOlderReturnBean.class);
                wxOlderReturnBean.setPackageX(jsonObject.getString("package"));
                PayManager.getInstance().payWithWeChat(this, wxOlderReturnBean);
                break;
            case 10037:
                // The callback is registered before Alipay starts, so its outcome reaches
                // onSuccess or onFailure.
                PayManager.getInstance().setCallback(this);
                PayManager.getInstance().payWithAlipay(this, (String) data.getData());
                break;
        }
    }

    @Override
    public void onComplete() {
        // Hides the progress dialog opened by an order submission or by onPay.
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onError(int errorCode, String error) {
        ToastUtil.show(error);
    }

    @Override
    public void onPageLoaded(int pageStart, List dataList) {
        // Handles a tap in an image list: when the items are URL strings, the full-screen preview
        // opens at the tapped index; any other item type is ignored.
        if (dataList.get(pageStart) instanceof String) {
            ImagePreview.getInstance().setContext(this).setIndex(pageStart).setImageList(dataList).start();
        }
    }

    /**
     * 显示支付方式选择弹窗
     */
    public void showPayDialog(OrderBean data) {
        // Keeps the order for the callbacks that run after payment or dismissal.
        order = data;
        payDialog = new PayDialog(this);
        // The WeChat and Alipay options are offered only when the user's matching flag equals 1.
        payDialog.initView(data.getOrdersNo(), data.getPayPrice(), AppPrefs.getUserInfo().getWxpay() == 1, AppPrefs.getUserInfo().getAlipay() == 1, true);
        payDialog.setListener(this);
        payDialog.show();
    }

}
