/*
 * Bottom-anchored dialog where the user picks one goods variant and a quantity, then confirms.
 * showGoods inflates and binds the content view, sets up the window and the attribute list, and
 * requests the matching goods list. The static accessors give GoodsListCallback and
 * GoodsSelectListener access to goodsList, selectedGoods, the adapter and the summary refresh. The
 * view fields stay null until showGoods binds them, so it must run before any click or refresh.
 * Confirming checks login, quantity and stock in turn, stores the quantity on the selected goods
 * and passes it to the OnGoodsPreDialogListener.
 */
package com.example.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.GoodsBean;

import app.adapter.GoodsAttributeAdapter;
import app.network.api.ApiRequests;
import app.common.ui.ResourceUtils;
import app.common.ui.ImageLoader;
import app.common.ui.ToastUtil;
import app.ui.BuyGoodsBackKeyListener;
import app.ui.GoodsSelectListener;
import app.ui.GoodsListCallback;
import app.config2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class BuyGoodsPreDialog extends Dialog implements View.OnClickListener {
    @BindView(2690)
    public ImageView iv_close;
    @BindView(2495)
    public TextView btn_ok;
    //商品小图标
    @BindView(2692)
    public ImageView iv_current_order_image;
    //商品价格
    @BindView(3031)
    public TextView tv_goods_price;
    //选择小标题
    @BindView(3023)
    public TextView tv_choice_attribute;
    //库存数量
    @BindView(3033)
    public TextView tv_keep_num;
    //当前选中的规格名称
    @BindView(3021)
    public TextView tv_attribute_name;
    //个数输入框，默认为1
    @BindView(2571)
    public EditText edit_count;
    //减少个数按钮
    @BindView(2710)
    public ImageView iv_reduce;
    //添加个数按钮
    @BindView(2703)
    public ImageView iv_plus;
    //属性筛选
    @BindView(2872)
    public NestedRecyclerView rcv_attribute;

    //所有的商品
    public List<GoodsBean> goodsList = new ArrayList<>();
    //当前选中的商品
    public GoodsBean selectedGoods;
    //商品规格选项
    public GoodsAttributeAdapter<GoodsBean> goodsAdapter;
    //购买的商品数量
    public int goodsCount = 1;
    /**
     * Must be an Activity, because show casts it to reach the window manager.
     */
    public Context context;
    public GoodsBean goods;

    /**
     * Set on each showGoods call; when false, goods flagged as free are limited to a quantity of
     * one on confirm.
     */
    public boolean canClaimFree;
    /**
     * True when the shown goods' type string equals "20".
     */
    public boolean isFreeGoods;


    @Override
    public void dismiss() {
        // Touch-outside cancelling is switched back on after every dismissal, because showGoods
        // may have turned it off.
        super.dismiss();
        this.setCanceledOnTouchOutside(true);
    }

    public interface OnGoodsPreDialogListener {
        void onConfirm(GoodsBean info);
        void onCancel();
    }

    public void setOnBuyListener(OnGoodsPreDialogListener goodsPreDialogListener) {
        this.listener = goodsPreDialogListener;
    }

    /**
     * With no listener set, the confirm button does nothing after the login check.
     */
    public OnGoodsPreDialogListener listener;

    public BuyGoodsPreDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BuyGoodsPreDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BuyGoodsPreDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in a fixed order and stop at the first failure: login, listener and
        // selection, empty field, free-goods limit, non-positive count, sold out, then stock. For
        // example, 5 requested against a stock of 3 shows the insufficient-stock toast and leaves
        // the dialog open.
        if (id == R.id.btn_ok) {
            // A missing user or an empty token routes to the login screen through ARouter instead
            // of confirming.
            if (AppPrefs.getUserInfo() == null || TextUtils.isEmpty(AppPrefs.getToken())) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/loginactivity")
                        .navigation();
                return;
            }
            if (listener == null)
                return;
            if(selectedGoods == null)
                return;
            if (TextUtils.isEmpty(edit_count.getText().toString().trim())) {
                ToastUtil.show("请选择购买数量");
                return;
            }
            goodsCount = Integer.parseInt(edit_count.getText().toString().trim());
            // Free goods without canClaimFree may be taken only one at a time.
            if (isFreeGoods && !canClaimFree && goodsCount > 1) {
                ToastUtil.show("免费领取商品最多只能领一件哦");
                return;
            }
            if (goodsCount <= 0) {
                ToastUtil.show("请选择购买数量");
                return;
            }
            if (selectedGoods.getKeepNum() <= 0) {
                ToastUtil.show("该商品已售罄");
                return;
            }
            if (selectedGoods.getKeepNum() < goodsCount) {
                ToastUtil.show("库存不足");
                return;
            }
            // The quantity is written onto the selected goods object itself before it is handed to
            // onConfirm.
            selectedGoods.setGoodsNum(goodsCount);
            listener.onConfirm(selectedGoods);
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_reduce) {
            changeCount(-1);
        } else if (id == R.id.iv_plus) {
            changeCount(1);
        }
    }

    /**
     * 设置弹出的宽度为整个屏幕
     */
    @Override
    public void show() {
        super.show();
        // After the dialog is shown, its window is widened to the full display width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
    }

    public void showGoods(GoodsBean goodsBean, boolean isDialog, boolean canClaimFree, boolean enable) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then bound with ButterKnife so the annotated view fields point
        // into this layout.
        View contentView = layoutInflater.inflate(R.layout.view_buy_goods_pre, null, false);
        ButterKnife.bind(this, contentView);
        this.goods = goodsBean;
        this.canClaimFree = canClaimFree;
        this.isFreeGoods = TextUtils.equals("20", goodsBean.getGoodsType());

        addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // One flag controls both touch-outside and back-key cancelling; BuyGoodsBackKeyListener
        // also receives key events.
        setCanceledOnTouchOutside(isDialog);
        setCancelable(isDialog);
        setOnKeyListener(new BuyGoodsBackKeyListener(this));
        /*设置背景透明*/
        Window window = getWindow();
        // The transparent background lets the layout's own background show, with the window pinned
        // to the bottom edge and animated with dialogWindowAnim.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*设置在底部弹出*/
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);

        btn_ok.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        goodsAdapter = new GoodsAttributeAdapter<>();
        // Attribute options use FlowLayoutManager with 10dp spacing, and taps on them go to
        // GoodsSelectListener.
        rcv_attribute.setLayoutManager(new FlowLayoutManager());
        rcv_attribute.addItemDecoration(new NestedRecyclerView.SpaceItemDecoration(ResourceUtils.dpToPx(getContext(), 10)));
        rcv_attribute.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new GoodsSelectListener(this));

        // When enable is false the quantity can't be typed or stepped, so confirm uses the value
        // written below.
        edit_count.setEnabled(enable);
        iv_reduce.setEnabled(enable);
        iv_plus.setEnabled(enable);

        edit_count.setText(goodsCount+"");
        iv_reduce.setOnClickListener(this);
        iv_plus.setOnClickListener(this);
        loadGoodsAttributes();
    }

    /**
     * Asks for the goods list matching the shown goods' type and main category, with
     * GoodsListCallback receiving the result.
     */
    public void loadGoodsAttributes() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("goodsType",goods.getGoodsType());
        baseRequestBean.addParams("mainCategory",goods.getMainCategory());
        ApiRequests.requestGoodsList(baseRequestBean, new GoodsListCallback(this),1);
    }


    /**
     * Does nothing until a variant is selected; then shows its image with radius 10, the price
     * after "¥", the attribute name twice and the stock count.
     */
    private void refreshGoodsInfo() {
        if(selectedGoods == null)
            return;
        ImageLoader.loadRounded(iv_current_order_image, selectedGoods.getGoodsImg(), 10);
        tv_goods_price.setText("¥" + selectedGoods.getGroupPrice());
        tv_choice_attribute.setText("请选择: " + selectedGoods.getAttributesName());
        tv_attribute_name.setText(selectedGoods.getAttributesName());
        tv_keep_num.setText("库存" + selectedGoods.getKeepNum() + "份");
    }

    // Accessors for GoodsListCallback and GoodsSelectListener
    public static List<GoodsBean> getGoodsList(BuyGoodsPreDialog dialog) {
        return dialog.goodsList;
    }

    public static void setGoodsList(BuyGoodsPreDialog dialog, List<GoodsBean> goodsList) {
        dialog.goodsList = goodsList;
    }

    public static void setSelectedGoods(BuyGoodsPreDialog dialog, GoodsBean goods) {
        dialog.selectedGoods = goods;
    }

    public static GoodsAttributeAdapter<GoodsBean> getGoodsAdapter(BuyGoodsPreDialog dialog) {
        return dialog.goodsAdapter;
    }

    public static void refreshGoodsInfoOf(BuyGoodsPreDialog dialog) {
        dialog.refreshGoodsInfo();
    }

    /**
     * An empty field counts as 0 and results clamp at 0, so "1" with -1 gives 0 and "0" with -1
     * stays 0; there is no upper limit here because stock is checked on confirm.
     */
    private void changeCount(int value) {
        String countText = edit_count.getText().toString().trim();
        goodsCount = TextUtils.isEmpty(countText) ? 0 : Integer.parseInt(countText);
        goodsCount += value;
        if (goodsCount <= 0) {
            goodsCount = 0;
        }
        edit_count.setText(goodsCount + "");
    }

}
