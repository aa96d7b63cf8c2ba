/*
 * Two-state toggle built from an inflated layout: a button slides across a background track with a
 * 250 ms translationX animation and relabels itself for the new state. Every constructor inflates
 * the layout into this view, binds the two child views, then posts reads of the button and track
 * widths. setChecked stores the state and calls change, which uses those widths to compute how far
 * the button travels.
 */
package com.syvenex.guoshuda.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvenex.guoshuda.R;

public class SwitchView extends LinearLayout {

    @BindView(R.id.layout_bg)
    LinearLayout layout_bg;//背景布局
    @BindView(R.id.btn_add_cart)
    Button btn_add_cart;// 产生移动的按钮

    private Context mContext;
    private View rootView;

    private int width_bg = 0;
    private int width_button = 0;
    /**
     * Recomputed on every change call from the two measured widths.
     */
    private float moveWidth = 0;//需要滑动的距离

    public SwitchView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        initViews();
    }

    protected void initViews() {
        // Returns before getSystemService when no Context was supplied.
        if (mContext == null) return;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this as root, so the layout's children attach directly under this
        // LinearLayout.
        rootView = inflater.inflate(R.layout.view_switch, this);
        //绑定xml文件
        ButterKnife.bind(this, rootView);

        //动态获取按钮的宽度
        btn_add_cart.post(() -> width_button = btn_add_cart.getWidth());
        // Widths are only known after layout, so both are read in posted runnables; until they run
        // both stay 0, and change moves the button by 0.
        layout_bg.post(() -> width_bg = layout_bg.getWidth());
    }

    /**
     * Starts false, but change is not run at construction, so the button keeps its layout position
     * and label until the first setChecked.
     */
    private boolean checked = false;

    public void change() {
        // Example: a 200 px track and an 80 px button give 120 px of travel.
        moveWidth = width_bg - width_button;

        float left=moveWidth;
        float right=0;//未选中时移回起始位置

        // Checked slides from 0 to moveWidth, unchecked from moveWidth back to 0. The start value
        // is fixed rather than read from the current translation, so setting the same state twice
        // replays the slide from the opposite end.
        if (checked) {
            left=0;
            right=moveWidth;
        }

        btn_add_cart.setText(checked ? "自提" : "配送");

        ObjectAnimator animator = ObjectAnimator.ofFloat(btn_add_cart, "translationX", left, right);
        animator.setDuration(250);
        // All four callbacks are empty, so this listener has no effect on the animation.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        change();
    }

    public boolean isChecked() {
        return this.checked;
    }

}
