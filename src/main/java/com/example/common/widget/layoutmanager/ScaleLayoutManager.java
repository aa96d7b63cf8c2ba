/*
 * A view-pager-style layout manager that shrinks each item as it moves away from the centre, and
 * shifts the item's horizontal pivot and alpha by how many item widths it sits from the centre.
 * The inherited layout code hands each child and its offset to transformItem. transformItem turns
 * the offset into a scale through computeScale, and into a width-relative position that
 * applyPivotAndAlpha maps to a pivot and an alpha. Settings arrive through the nested Builder,
 * whose fields all feed the ten-argument constructor, or through the setters. The setters return
 * early on an unchanged value; otherwise they request a new layout, drop the attached views, or
 * just store the value.
 */
package com.example.common.widget.layoutmanager;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class ScaleLayoutManager extends AbstractViewPagerLayoutManager {

    /**
     * item最小的缩放大小
     */
    public float minScale;
    /**
     * 滑动距离与选中item实际y坐标距离的比率
     */
    public float intervalRatio;

    /**
     * 最小距离比率
     */
    public float minRatio;

    /**
     * 最大距离比率
     */
    public float maxRatio;

    /**
     * 选中item
     */
    public int selectedPosition;
    /**
     * Only the two-argument constructor assigns this; every other constructor leaves it null.
     */
    public Context context;

    /**
     * Takes every Builder default: orientation 0, min scale 0.8, interval ratio 1, the static
     * default ratios, no loop, no visible-count limit and scroll distance -1.
     */
    public ScaleLayoutManager(Context context, int selectedPosition) {
        this((new ScaleLayoutManager.Builder(context, selectedPosition)));
        this.context = context;
    }

    /**
     * Every other constructor ends here. Max visible count and scroll distance go to the inherited
     * setters right after super, before this class's own fields are filled.
     */
    public ScaleLayoutManager(Context context, int selectedPosition, float minScale, float minRatio, float maxRatio, int orientation, float intervalRatio, int scrollDistance, int maxVisibleCount, boolean isLoop) {
        super(context, orientation, isLoop);
        setMaxVisibleCount(maxVisibleCount);
        setScrollDistance(scrollDistance);
        this.selectedPosition = selectedPosition;
        this.minScale = minScale;
        this.intervalRatio = intervalRatio;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    public ScaleLayoutManager(Context context, int selectedPosition, int orientation) {
        this((new ScaleLayoutManager.Builder(context, selectedPosition)).setOrientation(orientation));
    }

    public ScaleLayoutManager(Context context, int selectedPosition, int orientation, boolean isLoop) {
        // The boolean is stored as the builder's reverseLayout, which the builder constructor
        // passes to super as its isLoop argument.
        this((new ScaleLayoutManager.Builder(context, selectedPosition)).setOrientation(orientation).setReverseLayout(isLoop));
    }

    public ScaleLayoutManager(ScaleLayoutManager.Builder builder) {
        this(builder.context, builder.position,
                builder.minScale, builder.minRatio,
                builder.maxRatio, builder.orientation,
                builder.intervalRatio, builder.scrollDistance,
                builder.maxVisibleCount, builder.reverseLayout);
    }

    /**
     * 按距离在minRatio和maxRatio之间插值
     */
    private float computeRatio(float x) {
        float distance = Math.abs(x);
        return distance >= ratioDistance ? maxRatio : minRatio + (maxRatio - minRatio) / ratioDistance * distance;
    }

    /**
     * Scale falls linearly from 1 at the centre to minScale at one itemSize away, then stays
     * there. Example: with itemSize 400 and minScale 0.8, a distance of 200 gives 1 - 0.5 * 0.2 =
     * 0.9, and any distance of 400 or more gives 0.8.
     */
    private float computeScale(float x) {
        x = Math.abs(x - centerOffset);
        float scale = x - itemSize > 0 ? itemSize : x;
        return 1 - scale / itemSize * (1 - minScale);
    }

    @Override
    public float getMinDistance() {
        // Returns the reciprocal of intervalRatio, so 0.5 gives 2 and 1 gives 1. Zero is mapped to
        // Float.MAX_VALUE instead of dividing by it.
        return intervalRatio == 0 ? Float.MAX_VALUE : 1 / intervalRatio;
    }

    @Override
    public void transformItem(View view, float offset) {
        // Adding centerOffset cancels the subtraction inside computeScale, so the scale depends
        // only on the absolute offset.
        float scale = computeScale(centerOffset + offset);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotY(view.getHeight() / 2);

        float velocityOfX;
        // Converts the offset into item widths: 0 is the centred item and ±1 are its neighbours. A
        // measured width of 0 yields NaN or an infinity here.
        velocityOfX = offset / view.getMeasuredWidth();
        // 780 is passed as the margin used by every pivot formula in applyPivotAndAlpha.
        applyPivotAndAlpha(velocityOfX, view, 780f);

    }

    private void updateTextVisibility(TextView tv1, TextView tv2, float scale) {
        if (scale < 1.0f && scale >= 0) {
            tv1.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.INVISIBLE);
        } else {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets alpha and pivot from i, the position in item widths. pivotX is piecewise linear and
     * meets itself at every band edge. With width 1000 and margin 780: i=-2 gives 440, i=-1 gives
     * 220, i=0 gives 500, i=0.5 gives 640, i=1 gives 780, i=1.5 gives 670 and i=2 gives 560.
     * getWidth() / 2 is integer division.
     */
    private void applyPivotAndAlpha(float i, View view, float margin) {
        Log.d("setMarin", "setMarin   targetPosition:" + i);
        //左中
        if (i > -1 && i < 0) {
            // Left band (-1, 0): half alpha, and the pivot slides from width - margin at -1 to
            // width / 2 at 0.
            view.setAlpha(0.5f);
            view.setPivotX(view.getWidth() - margin - ((view.getWidth() / 2 - margin) * (i + 1)));
            view.setPivotY(view.getHeight() / 2);

            //右中
        } else if (i > 0 && i < 1) {
            // Right band (0, 1) stays fully opaque while the left band is at half alpha. The pivot
            // moves from width / 2 toward margin.
            view.setAlpha(1f);
            view.setPivotX(view.getWidth() / 2 - (view.getWidth() / 2 - margin) * i);
            view.setPivotY(view.getHeight() / 2);

        } else if (i == -2) {
            // Each exact integer case gives the same pivot the neighbouring bands reach at that
            // edge, so landing exactly on it causes no jump.
            view.setAlpha(0.5f);
            view.setPivotX(view.getWidth() * 2 - margin * 2);
            view.setPivotY(view.getHeight() / 2);
        } else if (i == -1) {
            view.setAlpha(0.5f);
            view.setPivotX(view.getWidth() - margin);
            view.setPivotY(view.getHeight() / 2);

        } else if (i == 1) {
            view.setAlpha(0.5f);
            view.setPivotX(margin);
            view.setPivotY(view.getHeight() / 2);

        } else if (i == 2) {
            view.setAlpha(0.5f);
            view.setPivotX(margin * 2 - view.getWidth());
            view.setPivotY(view.getHeight() / 2);
        } else if (i == 0) {
            // The centred item is opaque and pivots on its middle.
            view.setAlpha(1f);
            view.setPivotX(view.getWidth() / 2);
            view.setPivotY(view.getHeight() / 2);
        } else if (i < -1 && i > -2) {
            // Equal to -(width - margin) * i: one step of width - margin at -1 and two at -2.
            view.setAlpha(0.5f);
            view.setPivotX(margin * i - view.getWidth() * i);
            view.setPivotY(view.getHeight() / 2);
        } else if (i < 2 && i > 1) {
            view.setAlpha(0.5f);

            // Starts at margin when i is 1 and falls by width - margin for each further width. For
            // example, 1.5 gives 780 - 220 * 0.5 = 670.
            view.setPivotX(margin - (view.getWidth() - margin) * (i - 1));
            view.setPivotY(view.getHeight() / 2);
        } else {
            // Past two widths the pivot keeps the same slope of width - margin per width. A NaN
            // position fails every comparison, so it lands here with only the alpha set.
            view.setAlpha(0.5f);
            if (i > 2) {
                view.setPivotX(2 * margin - view.getWidth() - ((view.getWidth() - margin) * (i - 2)));
                view.setPivotY(view.getHeight() / 2);
            } else if (i < -2) {
                view.setPivotX(2 * view.getWidth() - 2 * margin - ((view.getWidth() - margin) * (i + 2)));
                view.setPivotY(view.getHeight() / 2);
            }


        }


    }


    public void setMinRatio(float minRatio) {
        assertNotInLayoutOrScroll(null);

        // Values above 1 are clamped to 1. Setting the value it already holds returns before
        // requestLayout.
        if (minRatio > 1) {
            minRatio = 1;
        }

        if (this.minRatio == minRatio) {
            return;
        }

        this.minRatio = minRatio;
        requestLayout();
    }

    public void setMaxRatio(float maxRatio) {
        assertNotInLayoutOrScroll(null);

        // Negative values are clamped to 0. An unchanged value skips the layout request.
        if (maxRatio < 0) {
            maxRatio = 0;
        }

        if (this.maxRatio == maxRatio) {
            return;
        }

        this.maxRatio = maxRatio;
        requestLayout();
    }

    public void setMinScale(float minScale) {
        assertNotInLayoutOrScroll(null);
        if (this.minScale == minScale) {
            return;
        }
        this.minScale = minScale;
        // Drops the attached child views instead of only requesting a layout.
        removeAllViews();
    }

    public void setIntervalRatio(float intervalRatio) {
        assertNotInLayoutOrScroll(null);
        if (this.intervalRatio == intervalRatio) {
            return;
        }
        // Only stores the value; no layout is requested, so the change shows on the next pass the
        // inherited code runs.
        this.intervalRatio = intervalRatio;
    }

    public void setSelectedPosition(int selectedPosition) {
        assertNotInLayoutOrScroll(null);
        if (this.selectedPosition == selectedPosition) {
            return;
        }

        this.selectedPosition = selectedPosition;

        // Changing the selection drops all attached views, the same as a new min scale.
        removeAllViews();
    }

    @Override
    public float getMaxOffset() {
        return selectedPosition + itemSize;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public float getMinRatio() {
        return minRatio;
    }

    public float getMaxRatio() {
        return maxRatio;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getIntervalRatio() {
        return intervalRatio;
    }

    /**
     * Collects settings through chained setters. build() hands this object to the Builder
     * constructor of ScaleLayoutManager.
     */
    public static class Builder {
        public static final float DEFAULT_MIN_SCALE = 0.8F;
        public static final float DEFAULT_MAX_SCALE = 1.0F;
        /**
         * These two are non-final statics: reassigning them changes the defaults for builders
         * created afterwards, not for existing ones.
         */
        public static float defaultMaxRatio = 1.0F;
        public static float defaultMinRatio = 1.0F;
        public Context context;
        public float minScale;
        public float minRatio;
        public float maxRatio;
        public float intervalRatio;
        public int orientation;
        public boolean reverseLayout;
        public int maxVisibleCount;
        public int scrollDistance;
        public int position;

        public Builder(Context context, int selectedPosition) {
            this.position = selectedPosition;
            this.context = context;
            this.orientation = 0;
            this.minScale = 0.8F;
            this.intervalRatio = 1.0F;
            this.minRatio = defaultMinRatio;
            this.maxRatio = defaultMaxRatio;
            this.reverseLayout = false;
            // These values reach the inherited setMaxVisibleCount and setScrollDistance unchanged.
            this.maxVisibleCount = Integer.MAX_VALUE;
            this.scrollDistance = -1;
        }

        public ScaleLayoutManager.Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public ScaleLayoutManager.Builder setMaxRatio(float maxRatio) {
            // Same clamp as the manager's setMaxRatio: anything below 0 becomes 0.
            if (maxRatio < 0.0F) {
                maxRatio = 0.0F;
            }

            this.maxRatio = maxRatio;
            return this;
        }

        public ScaleLayoutManager.Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public ScaleLayoutManager.Builder setIntervalRatio(float intervalRatio) {
            this.intervalRatio = intervalRatio;
            return this;
        }

        public ScaleLayoutManager.Builder setMinRatio(float minRatio) {
            // Same clamp as the manager's setMinRatio: anything above 1 becomes 1.
            if (minRatio > 1.0F) {
                minRatio = 1.0F;
            }

            this.minRatio = minRatio;
            return this;
        }

        public ScaleLayoutManager.Builder setScrollDistance(int scrollDistance) {
            this.scrollDistance = scrollDistance;
            return this;
        }

        public ScaleLayoutManager.Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleLayoutManager.Builder setMaxVisibleCount(int maxVisibleCount) {
            this.maxVisibleCount = maxVisibleCount;
            return this;
        }

        public ScaleLayoutManager build() {
            return new ScaleLayoutManager(this);
        }
    }
}
