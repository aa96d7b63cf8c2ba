/*
 * Two-state toggle in which a handle TextView slides across a background layout. Every constructor
 * calls initView. It inflates view_switch into this view, binds both children, and posts reads of
 * their widths so the values are taken after layout. setChecked stores the state and calls
 * animateSwitch, which relabels the handle and slides it over 250 ms. SwitchAnimatorListener
 * receives this view.
 */
package com.example.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.common.R;
import com.example.common.R2;

import app.core.common.listener.SwitchAnimatorListener;

/***
 * 开关按钮
 */
public class SwitchView extends LinearLayout {
    @BindView(R2.id.layout_bg)
    public LinearLayout layout_bg;
    @BindView(R2.id.btn_add_cart)
    public TextView btn_add_cart;
    public Context context;
    public View rootView;
    /**
     * Stays 0 until the posted read in initView runs after layout.
     */
    public int layoutBgWidth = 0; //背景布局的实际宽度
    public int btnAddCartWidth = 0; //移动手柄的实际宽度
    public float translationDistance = 0f;
    /**
     * Starts true; nothing animates until setChecked is called.
     */
    public boolean checked = true; //判断开关的开启关闭

    public SwitchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        initView();
    }

    public void animateSwitch() {
        // Example: background 200 px and handle 80 px gives 120 px of travel. If called before
        // both widths are measured, the distance is 0 and the handle does not move.
        translationDistance = layoutBgWidth - btnAddCartWidth;
        float curTranslationDistance = 0;
        float endTranslationDistance = 0;

        // Checked slides the handle from the right end to 0; unchecked slides it from 0 to the
        // right end.
        if (checked) {
            curTranslationDistance = translationDistance;
            endTranslationDistance = 0;
        } else {
            curTranslationDistance = 0;
            endTranslationDistance = translationDistance;
        }
        btn_add_cart.setText(checked ? "附近自提" : "配送到家");
        ObjectAnimator animator = ObjectAnimator.ofFloat(btn_add_cart,
                "translationX",
                curTranslationDistance, endTranslationDistance);
        animator.setDuration(250);
        animator.addListener(new SwitchAnimatorListener(this));
        animator.start();
    }

    public void initView() {
        if (context == null) return;
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_switch, this);
        ButterKnife.bind(this, rootView);

        // post defers the read until after layout, when getWidth() no longer returns 0.
        btn_add_cart.post(() -> btnAddCartWidth = btn_add_cart.getWidth());
        layout_bg.post(() -> layoutBgWidth = layout_bg.getWidth());
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        animateSwitch();
    }
}
