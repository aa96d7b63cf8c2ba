/*
 * Builds one styled TextView per item and arranges the labels in wrapping rows with a fixed gap.
 * setLabels replaces all children. onMeasure adds up the row heights and finds the widest row.
 * onLayout places each child at its measured size using the same row-breaking rule, so the
 * positions agree with the measured size when the width is unchanged.
 */
package com.example.common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.common.R;

import java.util.List;

/**
 * A row of small outlined labels (goods marks) that wraps onto more lines when they do not fit.
 * Each item's text comes from the LabelTextProvider.
 */
public class LabelsView extends android.view.ViewGroup {
    /**
     * The gap in pixels between labels in a row and between rows, set to 4dp by the constructor.
     */
    public int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(4);
    }

    /**
     * Gives the text a label shows for the item at position.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels are removed first, so a second call replaces them rather than adding more,
        // and a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        // One color is used for both text and border, read once for all labels.
        int color = ContextCompat.getColor(getContext(), R.color.goods_price);
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            label.setTextColor(color);
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setPadding(dp(4), dp(1), dp(4), dp(1));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(2));
            // The border is half a dp but at least 1px, e.g. density 4 gives dp(1)=4 and so 2px,
            // while density 1 gives 0, raised to 1.
            background.setStroke(Math.max(1, dp(1) / 2), color);
            label.setBackground(background);
            // The provider also gets the TextView, so it can restyle that label as well as return
            // its text.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            addView(label);
        }
    }

    public int dp(float value) {
        // Rounds to the nearest pixel, e.g. 4dp at density 2.75 is 11.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every label stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int width = child.getMeasuredWidth();
            // Example: maxWidth 100, labels 60 and 50, spacing 8. After the first label x is 68,
            // and 68+50 > 100, so the second label starts a new row.
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += width;
            // The width is recorded before the gap is added, so a trailing gap is not counted.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the size within the limit the parent gives in EXACTLY or AT_MOST mode.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The rows are worked out again from the laid-out width, with the same rule as onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + width, top + height);
            // The gap is added after every label, but it only shifts a label that follows on the
            // same row.
            x += width + spacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
