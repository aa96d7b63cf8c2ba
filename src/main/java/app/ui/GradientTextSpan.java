/*
 * Draws a run of text with a gradient shader in place of its plain color. getSize measures the
 * run, stores its rounded width in textWidth and copies the paint's font metrics into fm so line
 * height is unchanged; draw later uses that width for the horizontal gradient. Mode 0 gives a
 * vertical two-color gradient over the text height; any other mode gives a horizontal three-stop
 * gradient.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTextSpan extends ReplacementSpan {

    public int textWidth;
    public int mode;

    public GradientTextSpan(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //计算文本绘制的高度，FontMetrics.ascent和descent都是相对于y的值
        float textHeight = paint.descent() - paint.ascent();
        // Example: textWidth 120 puts stop 0 at x 120, stop 0.5 at x 60 and stop 1 at x 0.
        final Shader shader = mode == 0 ?
                new LinearGradient(0, 0, 0, textHeight, 0xFFFF8B48, 0xFFFD242F, Shader.TileMode.REPEAT) :
                new LinearGradient(textWidth, 0, 0, 0, new int[]{0xffff0000, 0xff000000, 0xffffff00}, new float[]{0, 0.5f, 1}, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = Math.round(paint.measureText(text, start, end));
        Paint.FontMetricsInt originalFontMetricsInt = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = originalFontMetricsInt.top;
            fm.ascent = originalFontMetricsInt.ascent;
            fm.descent = originalFontMetricsInt.descent;
            fm.bottom = originalFontMetricsInt.bottom;
        }
        return textWidth;
    }


}
