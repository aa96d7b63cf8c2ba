/*
 * Rounds selected corners of a bitmap for Glide by drawing the source through a shader into a new
 * transparent bitmap along a rounded-rectangle path. The corner type is turned into the
 * eight-value radii array that Path expects. The cache key, equals and hashCode are all built from
 * the same three fields, so two instances with equal settings share cached results.
 */
package com.example.common.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image transformation for Glide: rounds the chosen corners of the picture with the given radius
 * (px), after an inset of margin px on every side.
 */
public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Which corners are rounded. OTHER_X rounds all but X; DIAGONAL_FROM_X rounds X and the
     * opposite corner.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * Both radius and margin are in pixels and applied unchanged to every image, whatever its
     * size.
     */
    public final int radius;
    public final int margin;
    public final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    /**
     * A new bitmap of the same size with the corners cut round (transparent outside).
     */
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 gives an alpha channel, so everything outside the path stays fully
        // transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source at its own coordinates, so the margin crops the picture
        // rather than shrinking it; CLAMP only matters where the path goes beyond the source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 100x100 source with margin 10 the drawn area is (10,10)-(90,90); a 10 px
        // transparent band is left around it.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        Path path = new Path();
        path.addRoundRect(rect, radii(), Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    /**
     * Corner radii in Path order: top-left, top-right, bottom-right, bottom-left (x and y each).
     */
    public float[] radii() {
        boolean tl;
        boolean tr;
        boolean br;
        boolean bl;
        // Every listed type sets all four flags; the default branch covers ALL.
        switch (cornerType) {
            case TOP_LEFT: tl = true; tr = false; br = false; bl = false; break;
            case TOP_RIGHT: tl = false; tr = true; br = false; bl = false; break;
            case BOTTOM_LEFT: tl = false; tr = false; br = false; bl = true; break;
            case BOTTOM_RIGHT: tl = false; tr = false; br = true; bl = false; break;
            case TOP: tl = true; tr = true; br = false; bl = false; break;
            case BOTTOM: tl = false; tr = false; br = true; bl = true; break;
            case LEFT: tl = true; tr = false; br = false; bl = true; break;
            case RIGHT: tl = false; tr = true; br = true; bl = false; break;
            case OTHER_TOP_LEFT: tl = false; tr = true; br = true; bl = true; break;
            case OTHER_TOP_RIGHT: tl = true; tr = false; br = true; bl = true; break;
            case OTHER_BOTTOM_LEFT: tl = true; tr = true; br = true; bl = false; break;
            case OTHER_BOTTOM_RIGHT: tl = true; tr = true; br = false; bl = true; break;
            case DIAGONAL_FROM_TOP_LEFT: tl = true; tr = false; br = true; bl = false; break;
            case DIAGONAL_FROM_TOP_RIGHT: tl = false; tr = true; br = false; bl = true; break;
            default: tl = true; tr = true; br = true; bl = true; break;
        }
        float r = radius;
        // Each corner gets an x and a y radius; for LEFT with radius 12 the array is
        // 12,12,0,0,0,0,12,12 (top-left and bottom-left rounded).
        return new float[]{tl ? r : 0, tl ? r : 0, tr ? r : 0, tr ? r : 0,
                br ? r : 0, br ? r : 0, bl ? r : 0, bl ? r : 0};
    }

    /**
     * Glide's cache key for this transformation: its class, radius, margin and corner type.
     */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key changes whenever any of the three fields changes, keeping disk-cache entries
        // apart for different settings.
        String key = "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin
                + ", cornerType=" + cornerType.name() + ")";
        messageDigest.update(key.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        // Also false for null, since instanceof fails on null.
        if (!(other instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation that = (RoundedCornersTransformation) other;
        return radius == that.radius && margin == that.margin && cornerType == that.cornerType;
    }

    @Override
    public int hashCode() {
        // For radius 8, margin 0 and ALL (ordinal 0): (8*31+0)*31+0 = 7688.
        return (radius * 31 + margin) * 31 + cornerType.ordinal();
    }
}
