/*
 * Shows an HTML note in a web view, with confirm, cancel and close controls. loadContent does all
 * of the setup: it inflates and binds the layout, sets cancel and key handling, routes all three
 * controls to onClick, and loads the formatted content. It must run before show. Confirm and
 * cancel report to the NoteActionListener set through setListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;
import com.example.common.R2;

import com.example.common.utils.HtmlUtil;
import app.ui.NoteDialogKeyListener;
import app.ui.NoteWebViewClient;

public class NoteDialog extends Dialog implements View.OnClickListener {

    @BindView(R2.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R2.id.btn_ok)
    public Button btn_ok;
    @BindView(R2.id.iv_close)
    public ImageView iv_close;
    @BindView(R2.id.webView)
    public LollipopWebView webView;

    public static String TAG = "NoteDialog";

    public void setListener(NoteActionListener listener){
        this.listener = listener;
    }
    public NoteActionListener listener;
    public Context context;
    public NoteDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NoteDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public NoteDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores touch-outside cancelling once the dialog is closed; loadContent overrides it
        // again from its argument.
        setCanceledOnTouchOutside(true);
    }

    //加载网页
    public void loadContent(String content,boolean cancelable){

        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  mInflater.inflate(R.layout.view_note_dialog, null,false);
        ButterKnife.bind(this, view);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        // Key events go to NoteDialogKeyListener, which is given this dialog.
        setOnKeyListener(new NoteDialogKeyListener(this));
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        iv_close.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        // Page events from the web view are handled by NoteWebViewClient, built on this dialog.
        webView.setWebViewClient(new NoteWebViewClient(this));
        // The content passes through HtmlUtil.format and is loaded as UTF-8 text/html; with a null
        // base URL, relative links in it have no page to resolve against.
        webView.loadDataWithBaseURL(null, HtmlUtil.format(content), "text/html", "utf-8", null);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ok) {
            if (listener != null){
                listener.onConfirm();
                dismiss();
            }
        } else if (i == R.id.btn_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (i == R.id.iv_close) {
            dismiss();
        }
    }

    public interface NoteActionListener{
        void onConfirm();
        void onCancel();
    }


}
