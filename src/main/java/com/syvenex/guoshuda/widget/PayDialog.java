/*
 * Payment-confirmation dialog that shows an order number and a price, and lets the user pick one
 * of two pay modes before confirming. init inflates the layout, binds the view fields through
 * ButterKnife and attaches this class as click listener, so it must run before any click or icon
 * update, because the fields stay null until then. onClick updates payBy and redraws the check
 * icons. The confirm button hands payBy and the order number to the registered
 * OnPayDialogListener.
 */
package com.syvenex.guoshuda.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvenex.guoshuda.R;

/**
 * 支付确认弹窗
 */
public class PayDialog extends Dialog implements View.OnClickListener{

    /**
     * Kept for init, which needs it to obtain the LayoutInflater.
     */
    private Context context;

    public PayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected PayDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.layout_pay_type_wx)
    RelativeLayout layout_pay_type_wx;
    @BindView(R.id.iv_pay_way_wx)
    ImageView iv_pay_way_wx;
    @BindView(R.id.layout_pay_type_zfb)
    RelativeLayout layout_pay_type_zfb;
    @BindView(R.id.iv_pay_way_zfb)
    ImageView iv_pay_way_zfb;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Holds PAY_MODE_BY_WX or PAY_MODE_BY_ZFB; the default of 2 means the zfb option is
     * preselected.
     */
    private int payBy = 2;//支付方式
    public static final int PAY_MODE_BY_WX = 1;
    public static final int PAY_MODE_BY_ZFB = 2;
    /**
     * Empty until init stores the caller's order number; it is passed back unchanged in onPay.
     */
    private String orderNo = "";//订单号

    private OnPayDialogListener onPayDialogListener;
    /**
     * Only one listener is kept: a later call replaces the earlier one, and null silences the
     * confirm button.
     */
    public void setOnPayDialogListener(OnPayDialogListener onPayDialogListener) {
        this.onPayDialogListener = onPayDialogListener;
    }

    /**
     * 控件初始化
     * @param orderNo  订单号
     * @param price    价格
     * @param isCanceledOnTouchOutside 是否点击外部可退出
     */
    public void init(String orderNo, double price, boolean isCanceledOnTouchOutside){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; its size comes from the LayoutParams given to addContentView
        // below, full width and wrap-content height.
        View view = inflater.inflate(R.layout.view_pay_dialog, null, false);

        // Assigns the @BindView fields through PayDialog$$ViewBinder; every view access below
        // depends on this having run.
        ButterKnife.bind(this,view);
        addContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // One flag drives both touch-outside and general cancel, so passing false leaves dismiss
        // (the close icon or the caller) as the way out.
        setCancelable(isCanceledOnTouchOutside);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed for both down and up events, so the back key never closes the
                // dialog whatever the cancelable flag; other keys return false and get default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        Window window = getWindow();
        // A transparent window background keeps the default dialog background from showing behind
        // the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(this);;
        layout_pay_type_wx.setOnClickListener(this);
        layout_pay_type_zfb.setOnClickListener(this);
        btn_ok.setOnClickListener(this);;

        this.orderNo = orderNo;
        // The double is concatenated directly, so 12.5 shows as ¥12.5 and 10 as ¥10.0.
        tv_price.setText("¥" + price);
        tv_order_no.setText("订单号：" + orderNo);
        // Draws the initial check icons for the preselected payBy.
        changeSelectStatusImg();
    }

    private void changeSelectStatusImg() {
        // As long as payBy is 1 or 2, exactly one of the two icons gets check_sel.
        iv_pay_way_wx.setImageResource(payBy == PAY_MODE_BY_WX ? R.mipmap.check_sel : R.mipmap.check_def);
        iv_pay_way_zfb.setImageResource(payBy == PAY_MODE_BY_ZFB ? R.mipmap.check_sel : R.mipmap.check_def);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close://关闭按钮
                dismiss();
                break;
            case R.id.layout_pay_type_wx://微信选择布局
                payBy = 1;
                changeSelectStatusImg();
                break;
            case R.id.layout_pay_type_zfb://支付宝选择布局
                payBy = 2;
                changeSelectStatusImg();
                break;
            // Reports the choice without dismissing; closing the dialog is left to the listener or
            // caller.
            case R.id.btn_ok:
                if (onPayDialogListener != null) {
                    onPayDialogListener.onPay(payBy, orderNo);
                }
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, resetting touch-outside cancel to true, so a later show no
        // longer follows the value given to init.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Implemented by the caller; payWay arrives as PAY_MODE_BY_WX or PAY_MODE_BY_ZFB.
     */
    public interface OnPayDialogListener{

        /**
         * 支付
         */
        void onPay(int payWay, String orderNo);
    }

}
