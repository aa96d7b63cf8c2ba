/*
 * Shows a gift dialog whose goods list is filled from a network request. initView inflates and
 * binds the layout, sets the window and cancel behaviour, and attaches a vertical list backed by
 * NewerGiftGoodsAdapter. It then fires a GET request whose callback receives this dialog, and the
 * static getAdapter lets that callback reach the adapter. The confirm button sends a POST through
 * a second callback, and the close icon dismisses. initView must run before show, because the
 * bound views and the adapter stay null until it does.
 */
package com.example.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.GoodsBean;

import app.adapter.NewerGiftGoodsAdapter;
import app.network.api.ApiRequests;
import app.ui.NewerGiftGoodsCallback;
import app.ui.NewerGiftKeyListener;
import app.ui.NewerGiftSubmitCallback;

import java.util.ArrayList;
import java.util.List;

public class NewerGiftDialog extends Dialog implements View.OnClickListener {


    @BindView(R2.id.btn_ok)
    public Button btn_ok;
    @BindView(R2.id.iv_close)
    public ImageView iv_close;
    @BindView(R2.id.rcv_goods)
    public RecyclerView rcv_goods;
    @BindView(R2.id.tv_empty)
    public TextView tv_empty;

    public List<GoodsBean> goods = new ArrayList<>();

    public NewerGiftGoodsAdapter adapter;

    // Accessor for NewerGiftGoodsCallback
    public static NewerGiftGoodsAdapter getAdapter(NewerGiftDialog dialog) {
        return dialog.adapter;
    }

    public void setListener(ActionListener listener){
        this.listener = listener;
    }
    public ActionListener listener;
    public Context context;
    public NewerGiftDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NewerGiftDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public NewerGiftDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the dialog closes, touch-outside cancelling is reset to true. initView sets it
        // again from its argument, so the reset value only matters for a later show without a new
        // initView call.
        setCanceledOnTouchOutside(true);
    }

    public void loadGifts(){
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The GET request carries a single parameter, indexType set to 0; the reply goes to a
        // NewerGiftGoodsCallback built on this dialog.
        baseRequestBean.addParams("indexType",0);
        ApiRequests.getRequest(baseRequestBean,new NewerGiftGoodsCallback(this),1);
    }

    public void loadGoods(){
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Posts a request with no added parameters; NewerGiftSubmitCallback is handed the dialog
        // to act on the reply.
        ApiRequests.postRequest(baseRequestBean,new NewerGiftSubmitCallback(this),1);
    }

    public void initView(boolean cancelable){
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  mInflater.inflate(R.layout.view_newer_gift, null,false);
        // Binds the annotated fields from the inflated view before it is attached, so the four
        // views are usable from here on; a missing required id makes this call fail.
        ButterKnife.bind(this, view);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The same flag drives both outside-touch and back-key cancelling.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        setOnKeyListener(new NewerGiftKeyListener(this));
        // Colour 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Created before loadGifts, so getAdapter already returns it when the request is sent.
        adapter = new NewerGiftGoodsAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_goods.setLayoutManager(layoutManager);
        rcv_goods.setAdapter(adapter);

        adapter.setOnItemClickListener((olds,items) ->{

        });

        loadGifts();

        // The confirm button uses this lambda, which sends the POST request; it neither calls the
        // listener nor dismisses.
        btn_ok.setOnClickListener(v ->{
            loadGoods();
        });
        iv_close.setOnClickListener(v ->{
            dismiss();
        });

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ok) {
            if (listener != null){
                listener.onConfirm();
                dismiss();
            }
        } else if (i == R.id.iv_close) {
            dismiss();
        }
    }

    public interface ActionListener{
        void onConfirm();
        void onCancel();
    }


}
