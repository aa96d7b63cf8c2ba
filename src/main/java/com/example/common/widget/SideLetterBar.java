/*
 * Draws the letters A to Z in equal-height rows and maps a finger's vertical position to one of
 * them. dispatchTouchEvent turns the touch y into a row index. On down or move, when that index
 * differs from the stored selectedIndex, it reports the letter to the listener, stores the index,
 * redraws, and shows the letter in the optional overlay TextView. On up it clears the selection
 * and hides the overlay. onDraw lays the letters out again on every draw from the current height
 * and width.
 */
package com.example.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.common.R;

/**
 * Description:侧边栏,根据手指滑动显示选中字母
 */
public class SideLetterBar extends View {
    public OnLetterChangedListener letterChangedListener;
    public TextView overlay;          //提示字母控件
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no letter is selected. It is set back to -1 on every ACTION_UP.
     */
    public int selectedIndex = -1;     //被选中项
    public Paint paint = new Paint();
    /**
     * Set true on ACTION_DOWN and false on ACTION_UP, and read by onDraw.
     */
    public boolean touching = false;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // The old value is captured before the local of the same name hides the field, so the
        // checks below compare the previous row with the new one.
        final int oldSelectedIndex = selectedIndex;
        final OnLetterChangedListener listener = letterChangedListener;
        // 点击y坐标占总高度的比例*LETTERS数组的长度就等于点击LETTERS中的个数
        final int selectedIndex = (int) (y / getHeight() * LETTERS.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
                touching = false;
                // this. is required because the local selectedIndex hides the field.
                this.selectedIndex = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Staying on the same row does not notify the listener again.
                if (oldSelectedIndex != selectedIndex) {
                    // The selection is stored and the overlay updated only when a listener is set
                    // and the index is inside LETTERS. Otherwise the previous selection stays.
                    if (listener != null && selectedIndex >= 0 && selectedIndex < LETTERS.length) {
                        listener.onLetterChanged(LETTERS[selectedIndex]);
                        this.selectedIndex = selectedIndex;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(LETTERS[selectedIndex]);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (oldSelectedIndex != selectedIndex) {
                    if (listener != null && selectedIndex >= 0 && selectedIndex < LETTERS.length) {
                        listener.onLetterChanged(LETTERS[selectedIndex]);
                        this.selectedIndex = selectedIndex;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(LETTERS[selectedIndex]);
                        }
                    }
                }
                break;

            default:
                break;
        }
        // Returning true consumes every event, so this view keeps getting the rest of the gesture.
        // Because super is never called here, the normal onTouchEvent path is not reached.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            //获取焦点改变背景颜色
            canvas.drawColor(Color.TRANSPARENT);
        }
        //获取控件的高度
        int height = getHeight();
        //获取控件的宽度
        int width = getWidth();
        //获取每个字母的高度
        int singleHeight = height / LETTERS.length;

        for (int i = 0; i < LETTERS.length; i++) {
            paint.setTextSize(getResources().getDimension(R.dimen.text_size_10));
            paint.setColor(getResources().getColor(R.color.black));
            paint.setAntiAlias(true);
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.black));
            }
            // Centres each letter horizontally using its measured text width.
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of row i, so row 0 draws at y = singleHeight.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // reset clears the size, colour and anti-alias settings, which is why they are set
            // again at the top of every iteration.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.letterChangedListener = onLetterChangedListener;
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    /**
     * Receives the letter string taken from LETTERS when the touched row changes.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
