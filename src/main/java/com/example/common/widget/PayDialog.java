/*
 * Payment dialog that shows an order number and a price and lets the user choose one of two pay
 * types, tracked in payType. initView inflates and binds the layout, shows only the available pay
 * rows, picks the starting type and draws the check icons. Tapping a row switches the type and
 * redraws the icons. Confirm passes the type and order number to PayActionListener.onPay without
 * closing, and every dismiss reports onDismissed.
 */
package com.example.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;
import com.example.common.R2;

import app.ui.PayDialogKeyListener;

public class PayDialog extends Dialog implements View.OnClickListener {

    @BindView(R2.id.btn_ok)
    public TextView btn_ok;
    @BindView(R2.id.iv_close)
    public ImageView iv_close;
    @BindView(R2.id.iv_pay_way_wx)
    public ImageView iv_pay_way_wx;
    @BindView(R2.id.iv_pay_way_zfb)
    public ImageView iv_pay_way_zfb;
    @BindView(R2.id.layout_pay_type_wx)
    public RelativeLayout layout_pay_type_wx;
    @BindView(R2.id.layout_pay_type_zfb)
    public RelativeLayout layout_pay_type_zfb;
    @BindView(R2.id.tv_order_no)
    public TextView tv_order_no;
    @BindView(R2.id.tv_price)
    public TextView tv_price;

    /**
     * Holds PAY_TYPE_WX or PAY_TYPE_ZFB; initView sets it again on each call.
     */
    public int payType = PAY_TYPE_WX;
    /**
     * Empty until initView stores the order number it is given, which confirm later passes to
     * onPay.
     */
    public String orderNo = "";

    public void setListener(PayActionListener listener){
        this.listener = listener;
    }
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ZFB = 2;
    public PayActionListener listener;
    public Context context;
    public PayDialog(Context context) {
        super(context);
        this.context = context;
    }
    public PayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener hears every dismiss, including the one from the close icon, and is called
        // after the window has closed.
        if (listener != null){
            listener.onDismissed();
        }
        setCanceledOnTouchOutside(true);
    }

    public void initView(String orderNo,double money,boolean hasWxPay,boolean hasZfbPay,boolean cancelable){
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  mInflater.inflate(R.layout.view_pay_dialog, null,false);
        ButterKnife.bind(this, view);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        setOnKeyListener(new PayDialogKeyListener(this));
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        iv_close.setOnClickListener(this);
        // A hidden row gets no click listener, so payType can only be switched to a type that is
        // shown.
        if (hasWxPay){
            layout_pay_type_wx.setVisibility(View.VISIBLE);
            layout_pay_type_wx.setOnClickListener(this);
        }else{
            layout_pay_type_wx.setVisibility(View.GONE);
        }
        if (hasZfbPay){
            layout_pay_type_zfb.setVisibility(View.VISIBLE);
            layout_pay_type_zfb.setOnClickListener(this);
        }else{
            layout_pay_type_zfb.setVisibility(View.GONE);
        }
        // ZFB is the starting type only when WX is absent and ZFB is present; every other case,
        // both absent included, starts at WX. With both flags true, the start is WX.
        if (!hasWxPay && hasZfbPay){
            payType = PAY_TYPE_ZFB;
        }else{
            payType = PAY_TYPE_WX;
        }
        btn_ok.setOnClickListener(this);

        this.orderNo = orderNo;

        // The double is concatenated as is, so 9.9 shows as "¥9.9" and 10 as "¥10.0".
        tv_price.setText("¥"+money);
        tv_order_no.setText("订单号："+orderNo);

        // Makes the icons match the starting payType before any tap.
        updatePayWayIcons();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Confirm does not dismiss; closing is left to the listener or the close icon. Without a
        // listener the tap does nothing.
        if (i == R.id.btn_ok) {
            if (listener != null){
                listener.onPay(payType,orderNo);
            }
        } else if (i == R.id.layout_pay_type_wx) {
            payType = PAY_TYPE_WX;
            updatePayWayIcons();
        } else if (i == R.id.layout_pay_type_zfb) {
            payType = PAY_TYPE_ZFB;
            updatePayWayIcons();
        } else if (i == R.id.iv_close) {
            dismiss();
        }
    }

    private void updatePayWayIcons(){
        // Each icon shows check_sel when payType equals its own type and check_def otherwise, so
        // with payType at WX or ZFB exactly one icon appears selected.
        iv_pay_way_wx.setImageResource(payType == PAY_TYPE_WX ?R.mipmap.check_sel : R.mipmap.check_def);
        iv_pay_way_zfb.setImageResource(payType == PAY_TYPE_ZFB ? R.mipmap.check_sel : R.mipmap.check_def);
    }

    public interface PayActionListener{
        /**
         * id receives the dialog's orderNo field.
         */
        void onPay(int payType,String id);
        void onDismissed();
    }

}
