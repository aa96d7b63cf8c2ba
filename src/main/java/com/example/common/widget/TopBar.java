/*
 * Builds a title bar by inflating view_action_bar into this RelativeLayout and keeping references
 * to its background, title, left and right icon buttons, left and right text labels and divider.
 * Every constructor stores the context and then calls initViews, so the public fields are filled
 * before any setter runs. The setters change text, icon and click listener and make that view
 * visible. The hide methods set GONE, so the hidden view takes no space in the layout.
 */
package com.example.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.common.R;

/**
 * Des:自定义实现标题栏
 */
public class TopBar extends RelativeLayout
{
  public ImageView leftButton;
  public TextView leftText;

  public ImageView rightButton;
  public TextView rightText;

  public TextView title;

  public LinearLayout barBackground;

  public View divider;
  /**
   * Kept for initViews and setTitle(int), which need it to get the inflater and to look up
   * resources.
   */
  public Context   context;

  private void initViews()
  {
    LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing this as root attaches the inflated layout to the bar and returns this, so the
    // lookups below search the bar's own children.
    View view = mInflater.inflate(R.layout.view_action_bar, this);
    barBackground = view.findViewById(R.id.rl_bar_bg);
    title = view.findViewById(R.id.title);
    leftButton = view.findViewById(R.id.left_button);
    leftText = view.findViewById(R.id.left_txt);
    rightButton = view.findViewById(R.id.right_button);
    rightText = view.findViewById(R.id.right_txt);
    divider = view.findViewById(R.id.line);
  }

  /**
   * Making the button visible here means a button hidden by hideLeftButton appears again once an
   * icon is set.
   */
  public void setLeftIcon(@NonNull int iconId, @NonNull OnClickListener listener)
  {
    leftButton.setImageResource(iconId);
    leftButton.setVisibility(VISIBLE);
    leftButton.setOnClickListener(listener);
  }

  public void hideLeftButton()
  {
    leftButton.setVisibility(GONE);
  }

  public void hideRightButton()
  {
    rightButton.setVisibility(GONE);
  }

  public void hideRightText()
  {
    rightText.setVisibility(GONE);
  }

  public void showRightText()
  {
    rightText.setVisibility(VISIBLE);
  }

  public void setBackGround(int resId)
  {
    barBackground.setBackgroundResource(resId);
  }

  public void setTitle(String title)
  {
    this.title.setText(title);
  }

  public void setRightIcon(@NonNull int iconId, @NonNull OnClickListener listener)
  {
    rightButton.setImageResource(iconId);
    rightButton.setVisibility(VISIBLE);
    rightButton.setOnClickListener(listener);
  }

  // The style resource is not passed on; only the style attribute is used.
  public TopBar(Context context, AttributeSet attrs, int style, int styleRes)
  {
    super(context, attrs, style);
    // Must be set before initViews, which reads context to get the inflater; the other
    // constructors keep the same order.
    this.context = context;
    initViews();
  }

  public TopBar(Context context, AttributeSet attrs, final int style)
  {
    super(context, attrs, style);
    this.context = context;
    initViews();
  }

  public TopBar(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    initViews();
  }

  public TopBar(Context context)
  {
    super(context);
    this.context = context;
    initViews();
  }

  public void setTitle(int ResId)
  {
    // The string is looked up in the stored context's resources and then shown the same way as the
    // String overload.
    this.title.setText(context.getResources().getString(ResId));
  }

  public void setLeftText(@NonNull String text, @NonNull OnClickListener listener)
  {
    leftText.setText(text);
    leftText.setVisibility(VISIBLE);
    leftText.setOnClickListener(listener);
  }

  public void setRightText(@NonNull String text, @NonNull OnClickListener listener)
  {
    rightText.setText(text);
    rightText.setVisibility(VISIBLE);
    rightText.setOnClickListener(listener);
  }

  public void hideDivider()
  {
    divider.setVisibility(GONE);
  }
}
