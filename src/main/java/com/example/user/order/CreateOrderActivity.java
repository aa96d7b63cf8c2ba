/*
 * Runs order checkout. Goods arrive in the intent. A pre-order quote is fetched and shown. The
 * user picks a pickup point or a delivery address. The order is then created and paid with WeChat
 * Pay or Alipay. Every network call passes this activity as the callback with a numeric type, and
 * onData branches on that type, so quote (10059/10063), create (10060/10064) and pay-parameter
 * (10012/10037) replies all return to one place. switch_1 picks the mode: checked is store pickup,
 * sent as distType 20; unchecked is home delivery, sent as 10. pickPosition, address and preOrder
 * are shared state, and a picker result for either of the first two triggers a re-render and a
 * fresh quote.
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
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.alertview.AlertView;
import com.example.common.base.BaseActivity;
import com.example.common.bean.AddressBean;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.CartOrderAddRequestBean;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderBean;
import com.example.common.bean.PickPositionBean;
import com.example.common.bean.WXOlderReturnBean;
import com.example.common.widget.CircleImageView;
import com.example.common.widget.PayDialog;
import com.example.common.widget.SwitchView;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.bean.PreOrderBean;
import com.google.android.material.tabs.TabLayout;

import app.callback.PageLoadCallback;
import app.config.AppConstants;
import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.pay.PayManager;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;
import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.adapter2.CreateOrderGoodsAdapter;
import app.adapter2.GoodsEvaluatePicAdapter;
import app.order.listener.CreateOrderBackListener;
import app.order.listener.CreateOrderDialogListener;
import app.order.listener.CreateOrderResultListener;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateOrderActivity extends BaseActivity implements ResponseCallback, PageLoadCallback, TabLayout.OnTabSelectedListener, View.OnClickListener, PayDialog.PayActionListener, PayManager.PayCallback {

    /**
     * Request codes for the address and pickup-point pickers. onActivityResult matches on them and
     * expects the chosen bean in the result extra "data".
     */
    public static final int REQUEST_ADDRESS = 10001;
    public static final int REQUEST_PICK_POSITION = 10002;

    @BindView(2616)
    public TextView edit_pick_phone;
    @BindView(2619)
    public EditText edit_remark;

    @BindView(2764)
    public ImageView iv_more_address;
    @BindView(2776)
    public CircleImageView ivPoint;

    @BindView(2860)
    public LinearLayout llPointImage;

    @BindView(2846)
    public LinearLayout ll_exchangePrice;

    @BindView(2864)
    public LinearLayout ll_select_point;

    @BindView(2865)
    public LinearLayout ll_send_to_home;

    @BindView(2866)
    public LinearLayout ll_take_self;

    @BindView(2470)
    public MapView mapView;

    @BindView(3017)
    public RecyclerView rcv_goods;

    @BindView(3034)
    public RelativeLayout rl_address_info;

    @BindView(3037)
    public RelativeLayout rl_select_address;

    @BindView(3039)
    public RecyclerView rlvPointImage;

    @BindView(3118)
    public SwitchView switch_1;

    @BindView(3119)
    public TabLayout tabLayout;

    @BindView(3179)
    public TextView tv_addressee_info;

    @BindView(3185)
    public TextView tv_bottom_price_peisong;

    @BindView(3206)
    public TextView tv_exchangePrice;

    @BindView(3213)
    public TextView tv_goods_price_total;

    @BindView(3215)
    public TextView tv_home_address;

    @BindView(3225)
    public TextView tv_navigation;

    @BindView(3233)
    public TextView tv_order_address;

    @BindView(3234)
    public TextView tv_order_address_distance;

    @BindView(3254)
    public TextView tv_order_price_peisong;

    @BindView(3270)
    public TextView tv_phone;

    @BindView(3271)
    public TextView tv_point_address;
    @BindView(3273)
    public TextView tv_point_name;

    @BindView(3290)
    public TextView tv_reducePrice;

    @BindView(3304)
    public TextView tv_selected_total_money;

    @BindView(3306)
    public TextView tv_send_price;

    @BindView(3307)
    public TextView tv_send_time;

    @BindView(3309)
    public TextView tv_show_more;

    @BindView(3156)
    public TopBar top_bar;
    @BindView(2502)
    public TextView btn_buy;

    @BindView(2548)
    public ConstraintLayout csl_point_map;

    /**
     * Delivery address. It is seeded from AppPrefs.getUserLocation() in initData and replaced by
     * the address picker result. Only an addressId above zero counts as a chosen address when
     * rendering.
     */
    public AddressBean address;

    public CreateOrderGoodsAdapter goodsAdapter;

    /**
     * Selected pickup point. It stays null until the user picks one or bindPreOrder fills it from
     * the quote's default point. Once set, later quotes do not overwrite it.
     */
    public PickPositionBean pickPosition;

    /**
     * Items from the intent extra GOODS_LIST. Every quote and create request is built from their
     * cart ids, or from the first item's goods id and count.
     */
    public List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Raw list because it holds quote goods and gift entries together for one adapter. It is
     * rebuilt by bindPreOrder and by the show-more click.
     */
    public List showGoods = new ArrayList<>();

    /**
     * Last quote parsed in onData. Its prices fill the summary, and its coupons, gifts and
     * exchange price are copied into cart order creation.
     */
    public PreOrderBean preOrder;

    public boolean unusedFlag = false;

    /**
     * True only when started through startForOneGoods, which sends every quote and create to the
     * single-goods endpoints instead of the cart ones.
     */
    public boolean isOne;
    /**
     * Read from the first item. It picks ordersType 20 over 10, and together with isOne it selects
     * the no-payment path after creation.
     */
    public boolean shareFree;
    public int bsJudge;
    public int shareStatus;

    public AMap aMap;

    public int pointId;

    /**
     * Tab order matters: position 0 shows shopImages and position 1 shows wxImages, in both
     * onTabSelected and updatePickupView.
     */
    public String[] tabTitles = {"门店照片", "微信二维码"};
    public GoodsEvaluatePicAdapter pointImageAdapter;
    public List<String> shopImages = new ArrayList<>();//门店照片
    public List<String> wxImages = new ArrayList<>();//微信二维码

    private void requestPointGoods() {
        if (pickPosition == null) {
            return;
        }
        pointId = pickPosition.getId();
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("pointId", pointId);
        ApiRequests.requestPointGoods(bean, this, 20060);
    }

    private boolean hasDialPermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.callPermissions);
    }

    /**
     * Reads the launch extras, wires listeners and adapters, renders the initial mode and requests
     * the first quote. It must run after initMap, because rendering a known pickup point moves the
     * map camera.
     */
    private void initData() {
        //接收传值
        goodsList = (List<GoodsBean>) getIntent().getSerializableExtra("GOODS_LIST");
        isOne = getIntent().getBooleanExtra("IS_ONE", false);
        bsJudge = getIntent().getIntExtra("BSJUDGE", 0);
        shareStatus = getIntent().getIntExtra("SHARESTATUS", 0);
        // finish() does not end onCreate, so this return is what stops get(0) below from failing
        // on an empty or missing list.
        if (goodsList == null || goodsList.size() == 0) {
            ToastUtil.show("未选择商品");
            finish();
            return;
        }
        shareFree = goodsList.get(0).isShareFree();
        top_bar.setTitle("订单详情");
        top_bar.setLeftIcon(R.mipmap.icon_back, new CreateOrderBackListener(this));
        goodsAdapter = new CreateOrderGoodsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_goods.setLayoutManager(linearLayoutManager);
        rcv_goods.setAdapter(goodsAdapter);
        goodsAdapter.setClickListener(this);
        switch_1.setOnClickListener(this);
        rl_select_address.setOnClickListener(this);
        iv_more_address.setOnClickListener(this);
        ll_select_point.setOnClickListener(this);
        tv_navigation.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not reach onTabSelected while no point is set.
        tabLayout.addOnTabSelectedListener(this);

        //门店照片
        LinearLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvPointImage.setLayoutManager(manager);
        pointImageAdapter = new GoodsEvaluatePicAdapter();
        rlvPointImage.setAdapter(pointImageAdapter);

        tv_show_more.setOnClickListener(this);
        btn_buy.setOnClickListener(this);

        // Runs before address is loaded below. In delivery mode the first render therefore shows
        // the select-address prompt, and the address card appears only when bindPreOrder re-runs
        // this after the quote arrives.
        updateDeliveryView();

        address = AppPrefs.getUserLocation();

        updatePickupView();

        // Quote only, no order is created. The reply reaches onData as type 10059 or 10063.
        requestOrder(false);
    }

    /**
     * Turns off all map gestures so the map acts as a fixed preview, keeps only the zoom buttons,
     * and starts at zoom level 14. Exceptions are printed and swallowed.
     */
    private void initMap() {
        try {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setAllGesturesEnabled(false);
            uiSettings.setZoomControlsEnabled(true);
            //初始化
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills in text, map and photos for whichever mode switch_1 selects. It only writes content;
     * updateDeliveryView decides which panels are visible.
     */
    private void updatePickupView() {
        if (switch_1.isChecked()) {
            //到店自提
            if (pickPosition != null) {
                // The first shop photo becomes the round thumbnail. The chained checks skip it
                // when the point has no image object, no photo list, or an empty list.
                if (pickPosition.getDistributionPointImgVO() != null && pickPosition.getDistributionPointImgVO().getDistributionPointShopImg() != null && pickPosition.getDistributionPointImgVO().getDistributionPointShopImg().size() > 0) {
                    ImageLoader.load(ivPoint, pickPosition.getDistributionPointImgVO().getDistributionPointShopImg().get(0));
                }
                tv_order_address.setText(pickPosition.getPointName());
                tv_order_address_distance.setText(pickPosition.getDistanceName());
                tv_point_name.setText(pickPosition.getPointName());
                tv_point_address.setText(pickPosition.getAddress());

                // Centers the map on the point. clear runs before addMarker, so repeated renders
                // leave only the current point's marker. This needs aMap to be set.
                LatLng latLng = new LatLng(pickPosition.getLat(), pickPosition.getLng());
                aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                MarkerOptions otMarkerOptions = new MarkerOptions().position(new LatLng(pickPosition.getLat(), pickPosition.getLng()));
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pick_position_icon));
                otMarkerOptions.icon(bitmapDescriptor);
                aMap.clear(true);
                aMap.addMarker(otMarkerOptions);

                //门店照片列表
                if (pickPosition.getDistributionPointImgVO() != null) {
                    llPointImage.setVisibility(View.VISIBLE);
                    shopImages.clear();
                    wxImages.clear();

                    if (pickPosition.getDistributionPointImgVO().getDistributionPointShopImg() != null) {
                        shopImages.addAll(pickPosition.getDistributionPointImgVO().getDistributionPointShopImg());
                    }
                    wxImages.add(pickPosition.getDistributionPointImgVO().getDistributionPointWxImg());

                    pointImageAdapter.setClickListener(this);
                    // Refreshes only the list for the tab that is currently selected. The other
                    // list is swapped in later by onTabSelected.
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        if (pickPosition.getDistributionPointImgVO() != null) {
                            pointImageAdapter.setPics(shopImages);
                            pointImageAdapter.notifyDataSetChanged();
                        }
                    } else if (tabLayout.getSelectedTabPosition() == 1) {
                        pointImageAdapter.setPics(wxImages);
                        pointImageAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Fills the pickup phone with the logged-in user's number only when the field is
            // blank, so a number the user typed survives re-renders.
            if (TextUtils.isEmpty(edit_pick_phone.getText().toString().trim()) && AppPrefs.getUserInfo() != null && AppPrefs.getUserInfo().getUser() != null) {
                edit_pick_phone.setText(AppPrefs.getUserInfo().getUser().getPhonenumber());
            }
        } else {
            //送货到家
            if (address != null && address.getAddressId() > 0) {
                tv_home_address.setText(address.getAddressName() + "   " + address.getAddressHouse());
                tv_addressee_info.setText(address.getConsignee() + "(" + (address.getSex().equals("10") ? "先生" : "女士") + ")" + address.getAddressPhone());
            }
        }
    }

    /**
     * Shows the panels for the current mode. It then calls updatePickupView only when there is
     * content to show: a pickup point in pickup mode, or an address with an id above zero in
     * delivery mode.
     */
    private void updateDeliveryView() {
        if (switch_1.isChecked()) {
            //到店自提
            ll_send_to_home.setVisibility(View.GONE);
            ll_take_self.setVisibility(View.VISIBLE);
            if (pickPosition != null) {
                csl_point_map.setVisibility(View.VISIBLE);
                updatePickupView();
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
                updatePickupView();
            } else {
                rl_address_info.setVisibility(View.GONE);
                rl_select_address.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Renders the quote in preOrder. It lists at most three goods, then all gifts. Example: 5
     * goods and 1 gift give 4 rows with the show-more link visible; 2 goods and 1 gift give 3 rows
     * with the link hidden.
     */
    private void bindPreOrder() {
        if (preOrder == null) {
            return;
        }
        showGoods.clear();
        if (preOrder.getGoodsList() != null && preOrder.getGoodsList().size() > 0) {
            if (preOrder.getGoodsList().size() > 3) {
                showGoods.addAll(preOrder.getGoodsList().subList(0, 3));
                tv_show_more.setVisibility(View.VISIBLE);
            } else {
                showGoods.addAll(preOrder.getGoodsList());
                tv_show_more.setVisibility(View.GONE);
            }
        }
        if (preOrder.getGiftList() != null && preOrder.getGiftList().size() > 0) {
            showGoods.addAll(preOrder.getGiftList());
        }
        // The adapter is refreshed only when there is at least one row, so a quote with no goods
        // and no gifts leaves the previous rows on screen.
        if (showGoods.size() > 0) {
            goodsAdapter.setGoods(showGoods);
            goodsAdapter.notifyDataSetChanged();
        }

        // Copies the quote's default point field by field into a new PickPositionBean. The null
        // check keeps a point the user picked across later quotes.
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
        // Called after the default point is set, so the map panel can appear for it.
        updateDeliveryView();

        //商品信息
        tv_goods_price_total.setText("¥" + preOrder.getTotalPrice());
        // Fee labels come from the app config's pickup or delivery price name, with fixed text
        // when no config is stored. The same choice is repeated for the bottom summary line.
        tv_send_price.setText(switch_1.isChecked() ? (AppPrefs.getAppConfig() != null ? AppPrefs.getAppConfig().getPickPriceName() : "门店服务费") : (AppPrefs.getAppConfig() != null ? AppPrefs.getAppConfig().getDistPriceName() : "配送费"));
        tv_order_price_peisong.setText("¥" + preOrder.getDistPrice());
        // The exchange row is shown only when the quote has a positive exchange price.
        if (preOrder.getExchangePrice() > 0) {
            ll_exchangePrice.setVisibility(View.VISIBLE);
            tv_exchangePrice.setText("¥" + preOrder.getExchangePrice());
        } else {
            ll_exchangePrice.setVisibility(View.GONE);
        }
        tv_reducePrice.setText("¥" + preOrder.getReducePrice());
        tv_selected_total_money.setText("¥" + preOrder.getPayPrice());
        // Example: pickup mode, no stored config, and a distPrice that prints as 5 give
        // "(含门店服务费：5元)".
        tv_bottom_price_peisong.setText("(含" + (switch_1.isChecked() ? (AppPrefs.getAppConfig() != null ? AppPrefs.getAppConfig().getPickPriceName() : "门店服务费") : (AppPrefs.getAppConfig() != null ? AppPrefs.getAppConfig().getDistPriceName() : "配送费")) + "：" + preOrder.getDistPrice() + "元)");
        // Delivery time is written only in delivery mode. In pickup mode the view keeps its
        // earlier text.
        if (!switch_1.isChecked()) {
            tv_send_time.setText("预计" + preOrder.getDistTime() + "分送达");
        }
    }


    /**
     * Opens checkout for one product bought directly, not from the cart. SHARESTATUS is not put,
     * so initData reads it as 0. The flags clear any activities above an existing instance in the
     * task.
     */
    public static void startForOneGoods(Context context, List<GoodsBean> goods) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("GOODS_LIST", (Serializable) goods);
        intent.putExtra("IS_ONE", true);
        intent.putExtra("BSJUDGE", 0);
        context.startActivity(intent);
    }

    /**
     * Builds one parameter set for both quoting (createOrder false) and creation (true). Cart ids
     * are joined with commas, e.g. ids 12, 15 and 20 become "12,15,20". Single-goods requests send
     * the first item's goods id and count instead.
     */
    private void requestOrder(boolean createOrder) {
        StringBuilder cartIds = new StringBuilder();
        for (int i = 0; i < goodsList.size(); i++) {
            if (i != 0) {
                cartIds.append(",");
            }
            cartIds.append(goodsList.get(i).getCartId());
        }
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("distType", switch_1.isChecked() ? "20" : "10");//10送货上门，20门店自提
        if (isOne) {
            bean.addParams("goodsId", goodsList.get(0).getGoodsId());//商品id
            bean.addParams("goodsNum", goodsList.get(0).getGoodsNum());//商品数量
            bean.addParams("ordersType", shareFree ? "20" : "10");//订单类型
        } else {
            bean.addParams("cartIds", cartIds.toString());//购物车id
            bean.addParams("bsJudge", bsJudge);
            bean.addParams("shareStatus", shareStatus);
        }
        bean.addParams("remark", edit_remark.getText().toString().trim());//备注信息
        // Creation checks input only in pickup mode: a point must be chosen, and the raw phone
        // text must be exactly 11 characters. An early return shows a toast and sends nothing.
        // Delivery mode adds addressId only when it is non-zero.
        if (createOrder) {
            //创建订单
            if (switch_1.isChecked()) {
                if (pickPosition == null) {
                    ToastUtil.show("请选择门店");
                    return;
                }
                if (edit_pick_phone.getText().length() != 11) {
                    ToastUtil.show("请输入正确手机号");
                    return;
                }
                bean.addParams("pointId", pickPosition.getId());
                bean.addParams("pickPhone", edit_pick_phone.getText().toString().trim());
            } else {
                if (address != null && address.getAddressId() != 0) {
                    bean.addParams("addressId", address.getAddressId());//地址id
                }
            }
            // The progress dialog shown here is dismissed in onComplete.
            ProgressDialogManager.show(this, "下单中...");
            if (isOne) {
                ApiRequests.createGoodsOrder(bean, this, 10064);
            } else {
                // Cart creation uses its own request bean instead of the parameter map. It copies
                // the mode, cart ids, remark and flags again, plus the coupons, gifts and exchange
                // price that only the quote holds.
                CartOrderAddRequestBean addRequestBean = new CartOrderAddRequestBean();
                addRequestBean.setDistType(switch_1.isChecked() ? "20" : "10");
                addRequestBean.setCartIds(cartIds.toString());
                addRequestBean.setBsJudge(bsJudge);
                addRequestBean.setRemark(edit_remark.getText().toString().trim());
                if (pickPosition != null) {
                    addRequestBean.setPointId(pickPosition.getId());
                }
                addRequestBean.setPickPhone(edit_pick_phone.getText().toString().trim());
                if (preOrder != null) {
                    addRequestBean.setExchangePrice(preOrder.getExchangePrice());
                }
                addRequestBean.setShareStatus(shareStatus);
                //地址信息
                addRequestBean.setLat((String) bean.getBody().get("lat"));
                addRequestBean.setLng((String) bean.getBody().get("lng"));
                addRequestBean.setShopId((String) bean.getBody().get("shopId"));
                if (preOrder != null && preOrder.getFavorableDTOS() != null && preOrder.getFavorableDTOS().size() > 0) {
                    //优惠券
                    addRequestBean.setFavorableDTOS(preOrder.getFavorableDTOS());
                }
                if (preOrder != null && preOrder.getGiftList() != null && preOrder.getGiftList().size() > 0) {
                    //赠品
                    addRequestBean.setOrdersGiftList(preOrder.getGiftList());
                }
                // A stored courier id is attached when non-zero. onData resets it to 0 once an
                // order that needs payment has been created.
                if (AppPrefs.getCourierId() != 0) {
                    addRequestBean.setCourierId(AppPrefs.getCourierId());
                }
                ApiRequests.createCartOrder(addRequestBean, this, 10060);
            }
        } else {
            if (isOne) {
                ApiRequests.requestGoodsPreOrder(bean, this, 10063);
            } else {
                ApiRequests.requestCartPreOrder(bean, this, 10059);
            }
        }
    }

    /**
     * EasyPermissions calls this again once permission request 5 is granted, so the code passed to
     * requestPermissions must stay 5. ACTION_DIAL only opens the dialer with the point's number
     * filled in. The click handler calls this only when pickPosition is set.
     */
    @AfterPermissionGranted(5)
    private void permissionTask() {
        if (hasDialPermission()) {
            if (TextUtils.isEmpty(pickPosition.getPointPhone())) {
                ToastUtil.show("门店未设置电话");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pickPosition.getPointPhone()));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.hint_request_permission_denied),
                    5, AppConstants.callPermissions);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_order;
    }

    /**
     * Created anew for each order in showPayDialog and dismissed in onPay.
     */
    public PayDialog payDialog;

    @Override
    public void onPay(int type, String order) {
        payDialog.dismiss();
        if (type == 1) {
            ProgressDialogManager.show(this, "处理中...");
            ApiRequests.requestWxPayParams(order, this, 10012);
        } else if (type == 2) {
            ProgressDialogManager.show(this, "处理中...");
            ApiRequests.requestAlipayParams(order, this, 10037);
        }

    }

    @Override
    public void onFailure() {
        ToastUtil.show("支付失败");
    }

    @Override
    public void onDismissed() {
        ARouter.getInstance().build("/user/orderdetailactivity").withInt("orderId", order.getOrdersId()).navigation();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            address = (AddressBean) data.getSerializableExtra("data");
            updateDeliveryView();
            requestOrder(false);
        }
        if (requestCode == REQUEST_PICK_POSITION && resultCode == RESULT_OK) {
            pickPosition = (PickPositionBean) data.getSerializableExtra("data");
            updateDeliveryView();
            requestOrder(false);
        }
    }

    @Override
    public void onBackPressed() {
        DialogFactory.createOptionDialogWithButtons(this, "您还没有下单哦!\n确定要放弃此次支付嘛~~~", R.mipmap.order_cancel_pay,
                "继续支付", "放弃", true, new CreateOrderResultListener(this)).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // For the switch this handler only shows a toast. It does not change the mode itself.
        if (id == R.id.switch_1) {
            ToastUtil.show("暂不支持配送到家服务,敬请期待!");
        } else if (id == R.id.iv_more_address || id == R.id.rl_select_address || id == R.id.ll_select_point) {
            if (switch_1.isChecked()) {
                PickPositionActivity.startForResult(this, pickPosition, REQUEST_PICK_POSITION);
            } else {
                MyAddressActivity.startForResult(this, 2, REQUEST_ADDRESS);
            }
        } else if (id == R.id.tv_navigation) {
            if (pickPosition != null) {
                showNavigationDialog(pickPosition.getLat(), pickPosition.getLng(), pickPosition.getAddress());
            }
        } else if (id == R.id.tv_phone) {
            if (pickPosition != null) {
                permissionTask();
            }
        } else if (id == R.id.tv_show_more) {
            if (preOrder == null) {
                return;
            }
            showGoods.clear();
            if (preOrder.getGoodsList() != null && preOrder.getGoodsList().size() > 0) {
                showGoods.addAll(preOrder.getGoodsList());
            }
            if (preOrder.getGiftList() != null && preOrder.getGiftList().size() > 0) {
                showGoods.addAll(preOrder.getGiftList());
            }
            if (showGoods.size() > 0) {
                goodsAdapter.setGoods(showGoods);
                goodsAdapter.notifyDataSetChanged();
            }
            tv_show_more.setVisibility(View.GONE);
        } else if (id == R.id.btn_buy) {
            requestOrder(true);
        }
    }

    @Override
    public void onComplete() {
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        initMap();
        initData();
    }

    @Override
    public void onDestroy() {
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

    @Override
    @Subscribe
    public void onSidOut(String sid) {
        if (sid.equals("PAY_SUCCESS_WX")) {
            ToastUtil.show("支付成功");
            OrderResultActivity.start(this, order, 1, "微信支付");
            finish();
        }

    }

    @Override
    public void onSuccess() {
        ToastUtil.show("支付成功");
        OrderResultActivity.start(this, order, 1, "支付宝支付");
        finish();

    }

    /**
     * Cart checkout entry. BsJudge and shareStatus are passed through to the quote and create
     * requests.
     */
    public static void start(Context context, List<GoodsBean> goods, int BsJudge, int shareStatus) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("GOODS_LIST", (Serializable) goods);
        intent.putExtra("IS_ONE", false);
        intent.putExtra("BSJUDGE", BsJudge);
        intent.putExtra("SHARESTATUS", shareStatus);
        context.startActivity(intent);
    }

    @Override
    public void onData(int type, BaseResponseData responseData) {
        if (type == 10012) {
            // "package" is a Java keyword, so the bean holds it as packageX. Its value is copied
            // by hand from a second, untyped parse of the same string.
            JSONObject data = JSON.parseObject((String) responseData.getData());
            WXOlderReturnBean returnBean = JSON.parseObject((String) responseData.getData(), WXOlderReturnBean.class);
            returnBean.setPackageX(data.getString("package"));
            PayManager.getInstance().payWithWeChat(this, returnBean);
        } else if (type == 10037) {
            PayManager.getInstance().setCallback(this);
            PayManager.getInstance().payWithAlipay(this, (String) responseData.getData());
        } else if (type == 10059 || type == 10063) {
            preOrder = JSON.parseObject(JSON.toJSONString(responseData.getData()), PreOrderBean.class);
            bindPreOrder();
        } else if (type == 10060 || type == 10064) {
            // This local variable shadows the order field. Only showPayDialog stores an order in
            // the field.
            OrderBean order = JSON.parseObject(JSON.toJSONString(responseData.getData()), OrderBean.class);
            // A share-free single item skips payment: its total is set to 0 and the result page
            // opens labelled 免支付. Any other order clears the stored courier id and goes to the pay
            // dialog.
            if (isOne && shareFree) {
                order.setTotalPrice(0);
                OrderResultActivity.start(this, order, 1, "免支付");
                finish();
            } else {
                AppPrefs.saveCourierId(0);
                showPayDialog(order);
            }
        }
    }

    @Override
    public void onError(int type, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onPageLoaded(int position, List data) {
        if (data.get(position) instanceof String) {
            ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(position)
                    .setImageList(data)
                    .start();
        }
    }

    /**
     * Action sheet offering two map apps for navigation. CreateOrderDialogListener receives the
     * target coordinates and address and handles the choice.
     */
    private void showNavigationDialog(Double lat, Double lng, String address) {
        new AlertView("跳转导航", null, "取消", null, new String[]{"百度地图", "高德地图"}, this,
                AlertView.Style.ActionSheet, new CreateOrderDialogListener(this,lat,lng,address)).setCancelable(true).show();
    }

    /**
     * Order waiting for payment. onDismissed, onSidOut and onSuccess read it.
     */
    public OrderBean order;

    /**
     * Stores the order for the payment callbacks, then shows its number and pay price. The WeChat
     * and Alipay options are enabled when the user info flags equal 1.
     */
    public void showPayDialog(OrderBean orderBean) {
        this.order = orderBean;
        payDialog = new PayDialog(this);
        payDialog.initView(orderBean.getOrdersNo(),
                orderBean.getPayPrice(), AppPrefs.getUserInfo().getWxpay() == 1,
                AppPrefs.getUserInfo().getAlipay() == 1,
                true);
        payDialog.setListener(this);
        payDialog.show();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            if (pickPosition.getDistributionPointImgVO() != null) {
                pointImageAdapter.setPics(shopImages);
                pointImageAdapter.notifyDataSetChanged();
            }
        } else if (tab.getPosition() == 1) {
            pointImageAdapter.setPics(wxImages);
            pointImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
