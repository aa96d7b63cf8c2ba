/*
 * Shows the details of one order, identified by orderId from the launching intent. initViews
 * injects orderId and sets up the goods list. Each onResume calls loadOrder, whose reply (code
 * 10015) is parsed into order and drawn by showOrder. showOrder hides each info row whose value is
 * empty and lists at most three goods until tv_show_more is tapped, which restores the full list.
 * The copy button puts the order number on the clipboard.
 */
package com.example.user.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.common.base.BaseActivity;
import com.example.common.bean.BaseResponseData;
import com.example.common.bean.GoodsBean;
import com.example.common.bean.OrderBean;
import com.example.common.widget.TopBar;
import com.example.user.R;
import com.example.user.R2;

import app.config2.AppPrefs;
import app.network.api.ApiRequests;
import app.network.api.ResponseCallback;
import app.common.ui.ToastUtil;
import app.ui.dialog.ProgressDialogManager;
import app.adapter2.ChiefOrderGoodsAdapter;
import app.order.listener.ChiefOrderDetailCloseListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/chieforderdetailactivity")
public class ChiefOrderDetailActivity extends BaseActivity implements ResponseCallback, View.OnClickListener {
    public static final String EXTRA_FRAGMENT_INDEX = "FRAGMENT_INDEX";

    @BindView(R2.id.top_bar)
    public TopBar top_bar;
    @BindView(R2.id.ll_reduce_price)
    public LinearLayout ll_reduce_price;
    @BindView(R2.id.tv_order_reduce_price)
    public TextView tv_order_reduce_price;
    @BindView(R2.id.tv_order_price_pay)
    public TextView tv_order_price_pay;
    @BindView(R2.id.tv_order_price_hint)
    public TextView tv_order_price_hint;
    @BindView(R2.id.ll_order_no)
    public LinearLayout ll_order_no;
    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;
    @BindView(R2.id.tv_order_no_copy)
    public TextView tv_order_no_copy;
    @BindView(R2.id.ll_order_create_time)
    public LinearLayout ll_order_create_time;
    @BindView(R2.id.tv_order_create_time)
    public TextView tv_order_create_time;
    @BindView(R2.id.ll_order_shipTime)
    public LinearLayout ll_order_shipTime;
    @BindView(R2.id.tv_order_shipTime)
    public TextView tv_order_shipTime;
    @BindView(R2.id.ll_order_pay_type)
    public LinearLayout ll_order_pay_type;
    @BindView(R2.id.tv_order_pay_type)
    public TextView tv_order_pay_type;
    @BindView(R2.id.ll_order_completeTime)
    public LinearLayout ll_order_completeTime;
    @BindView(R2.id.tv_order_completeTime)
    public TextView tv_order_completeTime;
    @BindView(R2.id.ll_order_memo)
    public LinearLayout ll_order_memo;
    @BindView(R2.id.tv_order_memo)
    public TextView tv_order_memo;
    @BindView(R2.id.tv_show_more)
    public TextView tv_show_more;
    @BindView(R2.id.rcv_goods)
    public RecyclerView rcv_goods;
    public ChiefOrderGoodsAdapter adapter;

    /**
     * Filled from the intent extra by ARouter.inject; -1 means the extra was absent.
     */
    @Autowired(name = "orderId")
    public int orderId = -1;

    /**
     * Last loaded order, null until the first 10015 reply. showOrder swaps its goods list between
     * the preview and the full list.
     */
    public OrderBean order;
    /**
     * The order's full goods list, kept so that tv_show_more can restore it after the order has
     * been trimmed to the preview.
     */
    public List<GoodsBean> allGoods = new ArrayList<>();
    /**
     * The first three goods, shown while the list is collapsed; cleared and refilled on each
     * showOrder.
     */
    public List<GoodsBean> previewGoods = new ArrayList<>();

    private void loadOrder() {
        // onComplete dismisses this dialog once the request ends.
        ProgressDialogManager.show(this, "加载中...");
        ApiRequests.requestOrderDetail(orderId, this, 10015);
    }

    private void showOrder() {
        if (order != null) {
            // The discount row is shown only for a positive reducePrice.
            if (order.getReducePrice() > 0) {
                ll_reduce_price.setVisibility(View.VISIBLE);
                tv_order_reduce_price.setText("¥" + order.getReducePrice());
            } else {
                ll_reduce_price.setVisibility(View.GONE);
            }
            tv_order_price_pay.setText("¥" + order.getPayPrice());
            // distType "10" picks the getDistPriceName label and any other value the
            // getPickPriceName label. Each falls back to a fixed text when no app config is
            // stored, e.g. the hint becomes (含配送费).
            tv_order_price_hint.setText("(" + (TextUtils.equals(order.getDistType(), "10") ?
                    "含" + (AppPrefs.getAppConfig() != null ? AppPrefs.getAppConfig().getDistPriceName() : "配送费") :
                    "含" + (AppPrefs.getAppConfig() != null ? AppPrefs.getAppConfig().getPickPriceName() : "门店服务费")) + ")");
            // Each info row is hidden when its value is null or empty, and its text is set only
            // when the value is present, so a hidden row can keep text from an earlier load.
            ll_order_no.setVisibility(TextUtils.isEmpty(order.getOrdersNo()) ? View.GONE : View.VISIBLE);
            ll_order_create_time.setVisibility(TextUtils.isEmpty(order.getCreateTime()) ? View.GONE : View.VISIBLE);
            ll_order_shipTime.setVisibility(TextUtils.isEmpty(order.getShipTime()) ? View.GONE : View.VISIBLE);
            ll_order_pay_type.setVisibility(TextUtils.isEmpty(order.getPayType()) ? View.GONE : View.VISIBLE);
            ll_order_completeTime.setVisibility(TextUtils.isEmpty(order.getDistTime()) ? View.GONE : View.VISIBLE);
            ll_order_memo.setVisibility(TextUtils.isEmpty(order.getRemark()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(order.getOrdersNo()))
                tv_order_no.setText(order.getOrdersNo());
            if (!TextUtils.isEmpty(order.getCreateTime()))
                tv_order_create_time.setText(order.getCreateTime());
            if (!TextUtils.isEmpty(order.getShipTime()))
                tv_order_shipTime.setText(order.getShipTime());
            if (!TextUtils.isEmpty(order.getPayType()))
                tv_order_pay_type.setText(order.getPayType());
            if (!TextUtils.isEmpty(order.getDistTime()))
                tv_order_completeTime.setText(order.getDistTime());
            if (!TextUtils.isEmpty(order.getRemark()))
                tv_order_memo.setText(order.getRemark());
            // allGoods takes the order's own list; the order is then given either the preview or
            // that same list back.
            allGoods = order.getGoodsList();
            tv_show_more.setOnClickListener(this);
            // With more than three goods, only the first three are listed and the show-more button
            // appears; e.g. 5 goods show 3. With three or fewer, all are listed and the button is
            // hidden.
            if (allGoods.size() > 3) {
                previewGoods.clear();
                previewGoods.addAll(allGoods.subList(0, 3));
                order.setGoodsList(previewGoods);
                adapter.setOrder(order);
                adapter.notifyDataSetChanged();
                tv_show_more.setVisibility(View.VISIBLE);
            } else {
                order.setGoodsList(allGoods);
                adapter.setOrder(order);
                adapter.notifyDataSetChanged();
                tv_show_more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chief_order_detail;
    }

    /**
     * 初始化view
     */
    @Override
    public void initViews() {
        // Fills orderId from the intent before it is checked.
        ARouter.getInstance().inject(this);
        // finish does not return from this method, so the view setup below still runs when the id
        // is missing.
        if (orderId == -1) {
            ToastUtil.show("订单id获取失败");
            finish();
        }
        top_bar.hideDivider();
        top_bar.setTitle("订单详情");
        top_bar.setLeftIcon(R.mipmap.icon_back,
                new ChiefOrderDetailCloseListener(this));
        adapter = new ChiefOrderGoodsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_goods.setLayoutManager(layoutManager);
        rcv_goods.setAdapter(adapter);
        tv_order_no_copy.setOnClickListener(this);
    }

    @Override
    public void onData(int apiCode, BaseResponseData responseData) {
        switch (apiCode) {
            case 10015:
                // Re-serializes the generic data field and parses it as an OrderBean; a null
                // result makes showOrder do nothing.
                order = JSON.parseObject(JSON.toJSONString(responseData.getData()), OrderBean.class);
                showOrder();
                break;
        }

    }

    public void copyToClipboard(String str) {
        // 获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("orderNo", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void onClick(View view) {
        // tv_show_more only gets this listener inside showOrder, once order is set. The copy
        // button is wired in initViews before any order arrives, which is why that branch checks
        // for null.
        int id = view.getId();
        if (id == R.id.tv_show_more) {
            // Expands to the full list saved in allGoods and hides the button.
            order.setGoodsList(allGoods);
            adapter.setOrder(order);
            adapter.notifyDataSetChanged();
            tv_show_more.setVisibility(View.GONE);
        } else if (id == R.id.tv_order_no_copy) {
            if (order == null)
                return;
            copyToClipboard(order.getOrdersNo());
            ToastUtil.show("复制成功");
        }
    }

    @Override
    public void onError(int apiCode, String errorInfo) {
        ToastUtil.show(errorInfo);
    }

    @Override
    public void onComplete() {
        // Closes the loading dialog that loadOrder opened, whether the request succeeded or
        // failed.
        ProgressDialogManager.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the details refresh each time this screen comes back to the
        // front.
        loadOrder();
    }

}
