/*
 * Shows a centered dialog with a vertical list of reason strings. A caller builds it with an
 * Activity context, calls setListener, then calls showReasons to inflate view_reason_select, bind
 * the RecyclerView through ButterKnife and load the adapter. Calling show then widens the window
 * to 90% of the screen. Item clicks go to a ReasonSelectCallback that holds this dialog, and the
 * static getListener exposes the registered listener outside the class.
 */
package com.example.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;

import app.adapter.CancelReasonAdapter;
import app.ui.dialog.BackKeyListener;
import app.ui.dialog.ReasonSelectCallback;

import java.util.List;

public class ReasonSelectDialog extends Dialog
{
  @BindView(2877)
  public RecyclerView rcv_reason;
  public Context                      context;
  public OnReasonSelectListener       listener;
  public CancelReasonAdapter<String>  adapter;

  public ReasonSelectDialog(Context context)
  {
    super(context);
    this.context = context;
  }

  public ReasonSelectDialog(Context context, int themeResId)
  {
    super(context, themeResId);
    this.context = context;
  }

  public ReasonSelectDialog(Context context, boolean cancelable,
                               OnCancelListener cancelListener)
  {
    super(context, cancelable, cancelListener);
    this.context = context;
  }

  public interface OnReasonSelectListener
  {
    void onReasonSelected(int position);
  }

  @Override
  public void dismiss()
  {
    super.dismiss();
    // Reset after dismissing so that, on a later show, touching outside cancels the dialog unless
    // showReasons sets it again.
    setCanceledOnTouchOutside(true);
  }

  @Override
  public void show()
  {
    super.show();
    // The cast requires the dialog to be built with an Activity context; any other Context throws
    // ClassCastException here.
    Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // Set after super.show() so this width replaces the one the window was shown with; a 1080 px
    // wide display gives (int)(1080 * 0.9) = 972 px.
    layoutParams.width = (int)(display.getWidth() * 0.9);
    getWindow().setAttributes(layoutParams);
  }

  public void showReasons(List<String> reasons, int checkPosition, boolean cancelable)
  {
    LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = mInflater.inflate(R.layout.view_reason_select, null, false);
    // Binding must come before rcv_reason is used below, since the field is null until ButterKnife
    // fills it from the inflated view.
    ButterKnife.bind(this, view);
    addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setCanceledOnTouchOutside(cancelable);
    setCancelable(cancelable);
    setOnKeyListener(new BackKeyListener(this));
    Window window = getWindow();
    // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setGravity(Gravity.CENTER);
    window.setWindowAnimations(R.style.dialogWindowAnim);
    // A new adapter is created on every call, so nothing from an earlier call's list is kept.
    adapter = new CancelReasonAdapter<>();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    //设置RecyclerView的方向
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rcv_reason.setLayoutManager(linearLayoutManager);
    rcv_reason.setAdapter(adapter);
    adapter.setData(reasons, checkPosition);
    adapter.setOnItemClickListener(new ReasonSelectCallback(this));
  }

  public void setListener(OnReasonSelectListener listener)
  {
    this.listener = listener;
  }

  // Accessor for ReasonSelectCallback
  public static OnReasonSelectListener getListener(ReasonSelectDialog dialog)
  {
    return dialog.listener;
  }
}
