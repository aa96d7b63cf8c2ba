/*
 * Banner indicator that draws the current page as text such as "2/5" on a rounded, translucent
 * black box. The box size, corner radius and text size are fixed in dp in the constructor.
 * onMeasure and onDraw both skip their own work when the banner has one page or none.
 */
package com.example.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    public int width;
    public int height;
    public int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        // Centre alignment makes drawText centre the text on its x argument, which is why onDraw
        // passes width / 2.
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = (int) BannerUtils.dp2px(30);
        height = (int) BannerUtils.dp2px(15);
        radius = (int) BannerUtils.dp2px(20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With zero or one page, nothing is drawn beyond what the base class draws.
        if (count <= 1) return;
        RectF rectF = new RectF(0.0F, 0.0F, (float) width, (float) height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, (float) radius, (float) radius, mPaint);
        // One is added to the current position, so position 1 of 5 pages reads "2/5".
        int index = config.getCurrentPosition() + 1;
        String indexStr = index + "/" + count;
        mPaint.setColor(Color.WHITE);
        // The baseline sits at 70% of the box height, which is 10.5 dp for the 15 dp box, so the
        // 10 dp glyphs fall inside the box.
        canvas.drawText(indexStr, (float) (width / 2), (float) ((double) height * 0.7D), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // For one page or none, the size from super.onMeasure stays; otherwise the view takes
        // exactly the box size.
        if (count <= 1) return;
        setMeasuredDimension(width, height);
    }

}
