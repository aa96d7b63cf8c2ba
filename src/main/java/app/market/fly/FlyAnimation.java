/*
 * Flies a circular image from one view toward another across the window's root view. startFly adds
 * the image to the decor view, builds a quadratic curve between the two views in root-relative
 * coordinates, and runs a 1000 ms linear ValueAnimator over the curve's length. The update and end
 * listeners read pathMeasure, position, flyImageView and rootView through the static getters, so
 * startFly must set these fields before either listener runs.
 */
package app.market.fly;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.example.common.widget.CircleImageView;

/**
 * FlyAnimation 是一个动画辅助类，用于实现两个视图之间的飞转动画效果（类似加入购物车的动画）。
 * 它能够根据起始 View 和终点 View 的坐标动态计算贝塞尔曲线路径，并配合属性动画更新实现平滑的飞行效果。
 */
public class FlyAnimation {

    public View startView;
    public View endView;
    public ViewGroup rootView;

    public Context context;
    public CircleImageView flyImageView;
    public Drawable drawable;

    public PathMeasure pathMeasure;
    public float[] position = new float[2];

    public FlyAnimation(Context context) {
        this.context = context;
    }

    /**
     * 静态获取器：获取测量路径对象
     */
    public static PathMeasure getPathMeasure(FlyAnimation flyAnimation) {
        return flyAnimation.pathMeasure;
    }

    /**
     * 静态获取器：获取实时更新的点坐标数组
     */
    public static float[] getPathPoints(FlyAnimation flyAnimation) {
        return flyAnimation.position;
    }

    /**
     * 静态获取器：获取飞行视图对象
     */
    public static CircleImageView getFlyImageView(FlyAnimation flyAnimation) {
        return flyAnimation.flyImageView;
    }

    /**
     * 静态获取器：获取根视图容器
     */
    public static ViewGroup getRootView(FlyAnimation flyAnimation) {
        return flyAnimation.rootView;
    }

    /**
     * 设置动画的起点视图
     */
    public FlyAnimation setStartView(View startView) {
        this.startView = startView;
        return this;
    }

    /**
     * 设置动画的终点视图
     */
    public FlyAnimation setEndView(View endView) {
        this.endView = endView;
        return this;
    }

    /**
     * 设置飞行视图显示的图片
     */
    public FlyAnimation setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /**
     * 计算飞行路径，把飞行视图加到窗口根视图并启动动画；起点、终点或上下文为空时抛出 NullPointerException
     */
    public void startFly(EndCallback endCallback) {
        // Context must also be an Activity, because the root is taken from its window; any other
        // Context fails the cast below.
        if (null == startView || null == endView || null == context) {
            throw new NullPointerException("=====FlyAnim空指针异常============");
        }

        // 初始化飞行视图
        if (null == flyImageView) {
            this.flyImageView = new CircleImageView(this.context);
        }
        flyImageView.setImageDrawable(this.drawable);

        // 飞行视图固定为 150x150
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(150, 150);

        // 获取当前窗口的根视图
        this.rootView = (ViewGroup) ((Activity) this.context).getWindow().getDecorView();
        // A view can have only one parent, so an image still attached from an earlier flight is
        // detached before it is added again.
        if (flyImageView.getParent() != null) {
            ((ViewGroup) flyImageView.getParent()).removeView(flyImageView);
        }
        rootView.addView(flyImageView, params);

        // 根视图在窗口中的位置
        int[] flyRootLocation = new int[2];
        rootView.getLocationInWindow(flyRootLocation);

        // 起点视图在窗口中的位置
        int[] startLocation = new int[2];
        startView.getLocationInWindow(startLocation);

        // 终点视图在窗口中的位置
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);

        // 起点取起点视图的中心
        float startX = startLocation[0] - flyRootLocation[0] + startView.getWidth() / 2;
        // Integer division applies to the half size. A start view at window position (100, 400),
        // sized 80x80, with the root at (0, 0), gives a start point of (140, 440).
        float startY = startLocation[1] - flyRootLocation[1] + startView.getHeight() / 2;

        // 终点取终点视图左侧五分之一宽度处的顶边
        float endX = endLocation[0] - flyRootLocation[0] + endView.getWidth() / 5;
        // An end view at (600, 50) that is 200 wide gives an end point of (640, 50). Views that
        // are not laid out yet report zero width and height.
        float endY = endLocation[1] - flyRootLocation[1];

        // 构建二阶贝塞尔飞行路径
        Path path = new Path();
        // The control point (0, startY) pulls the curve toward the left edge at the start height,
        // so the image first moves left and then arcs to the end point.
        path.moveTo(startX, startY);
        // 控制点取 x=0、起点 Y
        path.quadTo(0, startY, endX, endY);

        // 测量路径用于逐帧取点
        pathMeasure = new PathMeasure(path, false);

        // The animator runs over distance rather than a 0 to 1 fraction, so each frame passes its
        // value straight to getPosTan. With the linear interpolator the speed along the curve
        // stays constant: an 800 px path is at 400 px after 500 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new FlyAnimUpdateListener(this));
        animator.start();

        animator.addListener(new FlyAnimEndListener(this, endCallback));
    }

    /**
     * 飞行动画结束回调
     */
    public interface EndCallback {
        void onEnd();
    }
}
