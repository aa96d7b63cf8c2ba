/*
 * Dialog that shows a four-column grid of sign-in entries loaded from the server and lets the user
 * sign in. Construct the dialog, then call setupView before showing it. setupView inflates and
 * binds the layout, applies the cancel policy, attaches a new SignInAdapter, requests the list,
 * and hands this dialog to the confirm and close click listeners. Server replies go to
 * SignInListCallback and SignInResultCallback, which both receive this dialog. signIn picks the
 * first unclaimed entry from signInList, saves today's date in AppPrefs, and posts that entry's
 * id.
 */
package com.example.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.bean.BaseRequestBean;
import com.example.common.bean.SignInBean;

import app.adapter.SignInAdapter;
import app.network.api.ApiRequests;
import app.common.ui.DateUtil;
import app.common.ui.ToastUtil;
import app.config2.AppPrefs;
import app.ui.SignInConfirmListener;
import app.ui.SignInDismissListener;
import app.ui.SignInListCallback;
import app.ui.SignInResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:签到dialog
 */

public class SignInDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so setupView can get the layout inflater.
     */
    public Context context;

    @BindView(R2.id.btn_ok)
    public Button btn_ok;
    @BindView(R2.id.iv_close)
    public ImageView iv_close;
    @BindView(R2.id.rcv_home_classify)
    public RecyclerView rcv_home_classify;
    /**
     * Null until setupView creates it.
     */
    public SignInAdapter adapter;
    /**
     * Starts empty. signIn scans it, so calling signIn before it is filled takes the failure
     * branch.
     */
    public List<SignInBean> signInList = new ArrayList<>();

    @Override
    public void dismiss() {
        super.dismiss();
        // After closing, outside touches are re-enabled. This overrides the cancel value setupView
        // applied, for any later show.
        setCanceledOnTouchOutside(true);
    }

    public SignInDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SignInDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SignInDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    // 返回签到列表的adapter
    public static SignInAdapter getAdapter(SignInDialog dialog) {
        // Returns null if setupView has not run yet.
        return dialog.adapter;
    }

    @Override
    public void onClick(View view) {
        // Confirm dismisses only when a SignInListener is set; close always dismisses. setupView
        // wires the buttons to SignInConfirmListener and SignInDismissListener, not to this
        // method.
        int id = view.getId();
        if (id == R.id.btn_ok) {
            if (listener != null) {
                listener.onConfirm();
                dismiss();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public SignInListener listener;

    public void setSignInListener(SignInListener listener) {
        this.listener = listener;
    }

    public interface SignInListener {

        void onConfirm();

        void onCancel();
    }

    public void setupView(boolean cancel) {
        //加入以下语句即可使得该对话框填窗口
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_signin_dialog, null, false);
        // Fills btn_ok, iv_close and rcv_home_classify from the inflated view; the code below
        // needs them.
        ButterKnife.bind(this, view);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        // With cancel false, the back key is consumed (true), so the dialog stays open. With
        // cancel true it returns false and normal cancelling goes ahead. Other keys always pass
        // through.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK)
                return !cancel;
            return false;
        });
        // A fully transparent window background, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        adapter = new SignInAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rcv_home_classify.setLayoutManager(gridLayoutManager);
        rcv_home_classify.setAdapter(adapter);
        adapter.setOnItemClickListener((id, bean) -> {

        });
        // Runs after the adapter is attached to the RecyclerView.
        loadSignInList();
        btn_ok.setOnClickListener(new SignInConfirmListener(this));
        iv_close.setOnClickListener(new SignInDismissListener(this));
    }

    public void loadSignInList() {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("indexType", 1);
        ApiRequests.getSignInList(requestBean, new SignInListCallback(this), 1);
    }

    public void signIn() {

        // -1 marks that no unclaimed entry was found.
        int signinId = -1;
        // Takes the first entry whose isGet() is false, so list order decides which id is sent.
        for (SignInBean bean : signInList) {
            if (!bean.isGet()) {
                signinId = bean.getSigninId();
                break;
            }
        }
        // An empty list or one where every entry is claimed shows a toast, reloads the list and
        // sends nothing.
        if (signinId == -1) {
            ToastUtil.show("获取签到id失败");
            loadSignInList();
            return;
        }
        //上传ID
        AppPrefs.saveLastSignInDate(DateUtil.getCurrentDate("yyyy-MM-dd"));
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("signinId", signinId);
        ApiRequests.postSignIn(requestBean, new SignInResultCallback(this), 1);
    }
}
