/*
 * Runs checkout: it takes goods from the launching intent, lets the user choose between delivery
 * and self-pickup with an address, pickup point and time, and asks the server for a price preview
 * whenever a choice changes. getOrderInfo builds every request from the current switch state,
 * selections, remark and goods list, either as a preview or as an order submission. Server replies
 * return to onSuccess keyed by request code: a preview fills the price labels, while a created
 * order opens PayDialog. The chosen pay type then fetches WeChat or Alipay data for PayHelper.
 * Payment success comes back either through the IPayListener callback or an event-bus string, and
 * both paths open OrderResultActivity.
 */
package com.syvenex.guoshuda.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.pay.PayHelper;
import com.syvenex.guoshuda.activity.user.MyAddressActivity;
import com.syvenex.guoshuda.adapter.GoodsAdapter;
import com.syvenex.guoshuda.adapter.OnGoodsActionClickListener;
import com.syvenex.guoshuda.base.BaseActivity;
import com.syvenex.guoshuda.base.BaseRequestBean;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.AddressBean;
import com.syvenex.guoshuda.bean.GoodsBean;
import com.syvenex.guoshuda.bean.OrderBean;
import com.syvenex.guoshuda.bean.PickPositionBean;
import com.syvenex.guoshuda.bean.PreOrderBean;
import com.syvenex.guoshuda.bean.WXOlderReturnBean;
import com.syvenex.guoshuda.common.AppPreferences;
import com.syvenex.guoshuda.common.enums.GoodsListTypeEnum;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.DateUtils;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.util.UiUtils;
import com.syvenex.guoshuda.widget.PayDialog;
import com.syvenex.guoshuda.widget.SwitchView;
import com.syvenex.guoshuda.widget.TopBar;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 下单流程
 */
public class CreateOrderActivity extends BaseActivity implements HttpInterface, ListOnItemClickListener<GoodsBean>, View.OnClickListener, PayDialog.OnPayDialogListener, PayHelper.IPayListener, OnGoodsActionClickListener {

    @BindView(R.id.top_bar)
    TopBar top_bar;//顶部栏


    @BindView(R.id.switch_1)
    SwitchView switch_1;//配送还是自提switch组件
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;//收货地址
    @BindView(R.id.layout_peisong)
    LinearLayout layout_peisong;
    @BindView(R.id.layout_pick)
    LinearLayout layout_pick;
    @BindView(R.id.tv_order_pick_time)
    TextView tv_order_pick_time;//自提时间
    @BindView(R.id.tv_order_address_phone)
    TextView tv_order_address_phone;//收货电话
    @BindView(R.id.edit_pick_phone)
    TextView edit_pick_phone;

    @BindView(R.id.tv_goods_price_total)
    TextView tv_goods_price_total;//商品总价
    @BindView(R.id.tv_order_price_peisong)
    TextView tv_order_price_peisong;//配送费
    @BindView(R.id.edit_remark)
    EditText edit_remark;//订单备注
    @BindView(R.id.tv_selected_total_money)
    TextView tv_selected_total_money;//支付总价

    @BindView(R.id.tv_bottom_price_peisong)
    TextView tv_bottom_price_peisong;//底部 -- 配送费
    @BindView(R.id.btn_buy)
    Button btn_buy;//去支付按钮

    @BindView(R.id.tv_show_more)
    TextView tv_show_more;//显示全部商品
    @BindView(R.id.rcv_goods)
    RecyclerView rcv_goods;//商品列表

    /**
     * Shows either the first three goods or the whole list, depending on whether the show-more
     * link has been used.
     */
    GoodsAdapter goodsAdapter;
    /**
     * Replaced in initView by the intent's list. Its cart ids, or its first item in single-goods
     * mode, go into every request.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Holds the first three entries for the collapsed list when more than three goods were passed
     * in.
     */
    private List<GoodsBean> goodsBeans_3 = new ArrayList<>();
    private PreOrderBean preOrderBean;//订单基本信息
    private double peisongPrice = 0;//配送费
    private AddressBean selectedAddress;//选择的收货地址信息
    private PickPositionBean selectedPosition;//自提点信息

    /**
     * These codes are matched again in onActivityResult to tell an address result from a
     * pickup-point result.
     */
    public static final int REQUEST_CODE_ADDRESS = 10001;//返回的收货地址code
    public static final int REQUEST_CODE_PICK = 10002;//返回的自提点code

    /**
     * Selects single-goods mode, which changes the adapter type, the request parameters and the
     * endpoints used.
     */
    private boolean isOne = false;

    /**
     * ||---------------------------------------------------------------------------------------
     * |  打开购物车   -------点击去结算-------》创建订单
     * ||---------------------------------------------------------------------------------------
     */
    public static void start(Context context, List<GoodsBean> goodsBeans) {
        // CLEAR_TOP with SINGLE_TOP means that, if this screen is already on the task stack, the
        // activities above it are cleared and the existing instance is reused instead of a second
        // one being created.
        Intent goodsOrderIntent = new Intent(context, CreateOrderActivity.class);
        goodsOrderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The list is cast to Serializable so that it can travel in the intent; a list
        // implementation that is not serializable fails at this cast.
        goodsOrderIntent.putExtra("GOODS_LIST", (Serializable) goodsBeans);
        // The cart path always launches in multi-goods mode.
        goodsOrderIntent.putExtra("IS_ONE", false);
        context.startActivity(goodsOrderIntent);
    }

    /**
     * ||---------------------------------------------------------------------------------------
     * |  打开商品详情页   -------点击去结算-------》创建订单
     * ||---------------------------------------------------------------------------------------
     */
    public static void start(Context context, List<GoodsBean> goodsBeans, boolean isOne) {
        Intent goodsOrderIntent = new Intent(context, CreateOrderActivity.class);
        goodsOrderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        goodsOrderIntent.putExtra("GOODS_LIST", (Serializable) goodsBeans);
        // The goods detail path lets the caller choose single-goods mode.
        goodsOrderIntent.putExtra("IS_ONE", isOne);
        context.startActivity(goodsOrderIntent);
    }

    /**
     * ||---------------------------------------------------------------------------------------
     * | 初始化视图和数据
     * <p>
     * ||---------------------------------------------------------------------------------------
     */
    @Override
    protected void initView() {
        // The extra comes back as an unchecked cast. It can be null when the screen is launched
        // without it, which the next check handles.
        goodsBeans = (List<GoodsBean>) getIntent().getSerializableExtra("GOODS_LIST");
        isOne = getIntent().getBooleanExtra("IS_ONE", false);
        // A missing or empty list closes the screen before any setup, so later code can rely on
        // goodsBeans.get(0) existing.
        if (goodsBeans == null || goodsBeans.size() == 0) {
            ToastHelper.showToast(this, "未选择商品");
            finish();
            return;
        }
        top_bar.setTitle("订单详情");
        top_bar.setLeftButtonListener(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only single-goods mode registers the quantity listener, so onNumChangeClick fires only
        // there.
        if (isOne) {
            goodsAdapter = new GoodsAdapter(GoodsListTypeEnum.ORDER_ONE_GOODS);
            goodsAdapter.setOnGoodsActionClickListener(this);
        } else {
            goodsAdapter = new GoodsAdapter(GoodsListTypeEnum.ORDER);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        rcv_goods.setLayoutManager(layoutManager);
        rcv_goods.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(this);

        // All of these views route through the single onClick below, which dispatches on view id.
        switch_1.setOnClickListener(this);
        tv_order_address.setOnClickListener(this);
        tv_order_pick_time.setOnClickListener(this);
        tv_order_address_phone.setOnClickListener(this);
        tv_show_more.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        // Sets the hint text and which panel is visible for the switch's initial state before any
        // address data is shown.
        showAddressView();

        // With 5 goods only entries 0 to 2 are shown and the show-more link appears; with 3 or
        // fewer goods the whole list is shown and the link is hidden.
        if (goodsBeans.size() > 3) {
            goodsBeans_3 = goodsBeans.subList(0, 3);
            goodsAdapter.setGoodsBeans(goodsBeans_3);
            goodsAdapter.notifyDataSetChanged();
            tv_show_more.setVisibility(View.VISIBLE);
        } else {
            goodsAdapter.setGoodsBeans(goodsBeans);
            goodsAdapter.notifyDataSetChanged();
            tv_show_more.setVisibility(View.GONE);
        }
        // The stored user address is preloaded so that the first preview request can already carry
        // an addressId.
        selectedAddress = AppPreferences.getUserAddress();
        showAddressData();
        // The first call only fetches a preview; nothing is submitted until the buy button is
        // pressed.
        getOrderInfo(false);
    }

    /**
     * ||---------------------------------------------------------------------------------------
     * | 获取订单信息（isSubmit 为 true 时提交订单）
     * <p>
     * ||---------------------------------------------------------------------------------------
     */
    private void getOrderInfo(boolean isSubmit) {
        // The separator goes only before items after the first, so cart ids 7, 9 and 12 become
        // "7,9,12". The string is built in both modes but sent only in multi-goods mode.
        StringBuilder cartIds = new StringBuilder();
        for (int i = 0; i < goodsBeans.size(); i++) {
            if (i != 0) {
                cartIds.append(",");
            }
            cartIds.append(goodsBeans.get(i).getCartId());
        }

        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The checked switch, which is the self-pickup state used below, sends "20" and the
        // unchecked switch sends "10".
        baseRequestBean.addParams("distType", switch_1.isChecked() ? "20" : "10");//配送类型

        // Single-goods mode sends only the first item's goods id and current quantity, so quantity
        // changes from onNumChangeClick show up in the next request.
        if (isOne) {
            baseRequestBean.addParams("goodsId", goodsBeans.get(0).getGoodsId());//商品id
            baseRequestBean.addParams("goodsNum", goodsBeans.get(0).getGoodsNum());//数量
        } else {
            baseRequestBean.addParams("cartIds", cartIds.toString());//商品在购物车表中的主键id（多个）
        }
        // The remark is read on every call, so previews carry it too, not just the final
        // submission.
        baseRequestBean.addParams("remark", edit_remark.getText().toString().trim());//备注事项
        // In pickup mode pickTime is sent as an empty string until a time is chosen, and pointId
        // is left out until a point is picked. In delivery mode addressId is likewise left out
        // when no address is set.
        if (switch_1.isChecked()) {
            baseRequestBean.addParams("pickTime", selectedPickTime);//自提时间
            if (selectedPosition != null) {
                baseRequestBean.addParams("pointId", selectedPosition.getId());//自提点id
            }
            baseRequestBean.addParams("pickPhone", edit_pick_phone.getText().toString().trim());//预留电话
        } else {
            if (selectedAddress != null) {
                baseRequestBean.addParams("addressId", selectedAddress.getAddressId());//地址id
            }
        }

        // Every request opens a progress dialog that onComplete dismisses. The request code chosen
        // here must match a case in onSuccess: 10064 or 10060 for submitting, 10063 or 10059 for a
        // preview.
        if (isSubmit) {
            DialogMaker.showProgressDialog(this, "下单中...");
            if (isOne) {
                HttpClient.goodsOrdersAdd(baseRequestBean, this, 10064);
            } else {
                HttpClient.cartOrdersAdd(baseRequestBean, this, 10060);
            }
        } else {
            DialogMaker.showProgressDialog(this, "获取订单信息...");
            if (isOne) {
                HttpClient.goodsOrdersInfo(baseRequestBean, this, 10063);
            } else {
                HttpClient.cartOrdersInfo(baseRequestBean, this, 10059);
            }
        }

    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData responseData) {
        // Dispatches on the code passed to the HttpClient call that produced this response.
        switch (requestCode) {
            case 10059://购物车结算获取订单信息
            case 10063://直接购买获取订单信息
                // The untyped response data is written back to JSON text and parsed again into the
                // typed bean.
                preOrderBean = JSON.parseObject(JSON.toJSONString(responseData.getData()), PreOrderBean.class);
                //展示预定订单信息
                showPreOrderData();
                break;
            case 10060://购物车直接结算
            case 10064://直接下单
                OrderBean orderBean = JSON.parseObject(JSON.toJSONString(responseData.getData()), OrderBean.class);
                //提交订单之后，调起第三方支付
                payOrder(orderBean);
                break;
            case 10012://微信支付

                // Here the data is a JSON string that is parsed twice. The generic parse reads the
                // "package" key, which is a Java keyword and so cannot be a bean field name; its
                // value is copied into the bean's packageX field by hand.
                JSONObject jsonObject = JSON.parseObject((String) responseData.getData());
                WXOlderReturnBean wxOlderReturnBean = JSON.parseObject((String) responseData.getData(), WXOlderReturnBean.class);
                wxOlderReturnBean.setPackageX(jsonObject.getString("package"));
                PayHelper.getInstance().WexPay(this, wxOlderReturnBean);
                break;
            case 10037://支付宝支付
                // The listener is set before the Alipay call so that the result reaches
                // onSuccess() or onFail() on this activity. The WeChat path sets no listener here,
                // and its success arrives through onSidOut instead.
                PayHelper.getInstance().setIPayListener(this);
                PayHelper.getInstance().AliPay(this, (String) responseData.getData());
                break;
        }
    }


    /**
     * 展示订单基本信息
     */
    private void showPreOrderData() {
        // Does nothing until a preview has been parsed in onSuccess.
        if (preOrderBean == null) {
            return;
        }
        tv_goods_price_total.setText("¥" + preOrderBean.getTotalPrice());//商品总价
        tv_order_price_peisong.setText("¥" + preOrderBean.getDistPrice());//配送费信息
        tv_selected_total_money.setText("¥" + preOrderBean.getPayPrice());//显示在最底部的总价（支付总价）
        // The bottom label repeats the delivery fee from the same preview in a different text
        // format.
        tv_bottom_price_peisong.setText("(函配送费：" + preOrderBean.getDistPrice() + "元)");//底部展示的配送费（订单基本信息返回的配送信息）
    }

    @Override
    public void onFailure(int requestCode, String message) {
        // Shows the server message for any request code; closing the progress dialog is left to
        // onComplete.
        ToastHelper.showToast(this, message);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy://下单
                getOrderInfo(true);
                break;
            case R.id.switch_1://配送切换
                // The switch state is flipped here by hand. The view is then reset for the new
                // mode, and the preview is fetched again because distType and the location
                // parameters change with the mode.
                switch_1.setChecked(!switch_1.isChecked());
                showAddressView();
                getOrderInfo(false);
                break;
            case R.id.tv_order_address://选择地址或自提点
                // The same address field opens the pickup-point chooser in pickup mode and the
                // address list in delivery mode. Each result returns with its own request code.
                if (switch_1.isChecked()) {//点击 地址框处理
                    PickPositionActivity.startForResult(this, CreateOrderActivity.REQUEST_CODE_PICK);
                } else {
                    MyAddressActivity.startForResult(this, 2, CreateOrderActivity.REQUEST_CODE_ADDRESS);
                }
                break;
            case R.id.tv_order_pick_time://点击自提时间
                selectPickTime();
                break;
            // Expanding swaps the three-item list for the full one and hides the link; no path
            // collapses the list again.
            case R.id.tv_show_more://显示全部商品（列表）
                goodsAdapter.setGoodsBeans(goodsBeans);
                goodsAdapter.notifyDataSetChanged();
                tv_show_more.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used. Each kind of result updates its own selection, redraws
        // the address area and refreshes the preview, since the request now carries the new id.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            selectedAddress = (AddressBean) data.getSerializableExtra("data");
            showAddressData();
            getOrderInfo(false);
        }
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK) {
            selectedPosition = (PickPositionBean) data.getSerializableExtra("data");
            showAddressData();
            getOrderInfo(false);
        }
    }

    private void showAddressData() {
        // Pickup mode shows the chosen point's address and time if they are set. Otherwise the
        // hints set by showAddressView stay visible.
        if (switch_1.isChecked()) {//自提
            if (selectedPosition != null) {
                tv_order_address.setText(selectedPosition.getAddress());
            }
            if (!TextUtils.isEmpty(selectedPickTime)) {
                tv_order_pick_time.setText(selectedPickTime);
            }
        } else {//配送
            // An address whose id is 0 or below is treated as not set, so the hint stays. The
            // phone line is shown as name, then a gender label chosen by whether sex equals "10",
            // then the phone number.
            if (selectedAddress != null && selectedAddress.getAddressId() > 0) {
                tv_order_address.setText(selectedAddress.getAddressInfo());
                tv_order_address_phone.setText(selectedAddress.getAddressName() + "(" + (selectedAddress.getSex().equals("10") ? "男" : "女") + ")" + selectedAddress.getAddressPhone());
            }
        }
    }

    private void showAddressView() {
        // The text from the previous mode is cleared first, so that an address is not left showing
        // in pickup mode, or the other way round.
        tv_order_address.setText("");
        tv_order_address_phone.setText("");
        tv_order_pick_time.setText("");
        tv_order_address_phone.setText("");
        // Switches the hint and the visible panel, then refills the text only when a selection
        // already exists for the new mode.
        if (switch_1.isChecked()) {
            tv_order_address.setHint("点击选择自提商铺");
            layout_pick.setVisibility(View.VISIBLE);
            layout_peisong.setVisibility(View.GONE);
            if (selectedPosition != null) {
                showAddressData();
            }
        } else {
            tv_order_address.setHint("点击选择收货地址");
            layout_pick.setVisibility(View.GONE);
            layout_peisong.setVisibility(View.VISIBLE);

            if (selectedAddress != null) {
                showAddressData();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_order;
    }


    @Override
    public void onItemClick(int position, List<GoodsBean> data) {

    }

    /**
     * Created anew for each submitted order and dismissed once a pay type is chosen.
     */
    PayDialog payDialog;
    private OrderBean payOrderBean;

    @Override
    public void onPay(int payType, String password) {
        payDialog.dismiss();
        switch (payType) {
            case 1:
                DialogMaker.showProgressDialog(CreateOrderActivity.this, "处理中...");
                HttpClient.payWx(password, this, 10012);
                break;
            case 2:
                DialogMaker.showProgressDialog(CreateOrderActivity.this, "处理中...");
                HttpClient.payZfb(password, this, 10037);
                break;
        }
    }

    /**
     * Starts at the current time and then keeps the last choice, so the picker reopens at the
     * previously selected time.
     */
    Date pickTime = new Date();
    private Calendar calendar = Calendar.getInstance();
    private String selectedPickTime = "";

    /**
     * 选择自提时间
     */
    private void selectPickTime() {
        // On confirm, the chosen date is kept and formatted as HH:mm for both the label and the
        // pickTime request parameter. The type flags enable two of the six picker columns, which
        // matches that format.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            pickTime = date;
            selectedPickTime = DateUtils.getDateString(pickTime, "HH:mm");
            tv_order_pick_time.setText(selectedPickTime);
        }).setDividerColor(UiUtils.getColor(this, R.color.colorAccent)).setTextColorCenter(UiUtils.getColor(this, R.color.colorPrimary))
                .setLineSpacingMultiplier(2).setContentTextSize(20)
                .setType(new boolean[]{false, false, false, true, true, false}).setSubmitColor(UiUtils.getColor(this, R.color.colorPrimary))
                .setCancelColor(UiUtils.getColor(this, R.color.colorPrimary))
                .build();
        pvTime.setTitleText("自提时间");
        // The shared calendar is set to the last chosen time before being handed to the picker as
        // its starting position.
        calendar.setTime(pickTime);
        pvTime.setDate(calendar);
        pvTime.show();
    }

    public void payOrder(OrderBean orderBean) {
        // Kept so that the result screen can be given this order when a payment callback arrives
        // later.
        payOrderBean = orderBean;
        //判断支付
        payDialog = new PayDialog(CreateOrderActivity.this);
        payDialog.init(orderBean.getOrdersNo(), orderBean.getPayPrice(), true);
        payDialog.setOnPayDialogListener(this);
        payDialog.show();
    }

    @Override
    public void onSuccess() {//支付成功
        ToastHelper.showToast(this, "支付成功");
        finish();
        OrderResultActivity.start(this, payOrderBean, 1);
    }

    @Override
    public void onFail() {//支付失败
        ToastHelper.showToast(this, "支付失败");
    }

    //微信支付
    @Subscribe
    @Override
    public void onSidOut(String cmd) {
        // Only the "PAY_SUCCESS_WX" command is handled, with the same outcome as onSuccess(). Any
        // other string is ignored.
        switch (cmd) {
            case "PAY_SUCCESS_WX":
                ToastHelper.showToast(CreateOrderActivity.this, "支付成功");
                OrderResultActivity.start(this, payOrderBean, 1);
                finish();
                break;
        }
    }

    @Override
    public void onNumChangeClick(GoodsBean goodsBean, int changeNum) {
        // The change is added to the current quantity, so a quantity of 2 with changeNum -1
        // becomes 1. The list is then redrawn and a new preview is requested for the new count.
        goodsBean.setGoodsNum(goodsBean.getGoodsNum() + changeNum);
        goodsAdapter.notifyDataSetChanged();
        getOrderInfo(false);
    }

    /**
     * Status, add-to-cart and delete actions from the adapter have no effect on this screen.
     */
    @Override
    public void onHandleStatusClick(GoodsBean goodsBean) {

    }

    @Override
    public void onAddCartClick(GoodsBean goodsBean) {

    }

    @Override
    public void onDeleteClick(GoodsBean goodsBean) {

    }
}
