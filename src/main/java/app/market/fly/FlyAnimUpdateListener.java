/*
 * Moves the flying image along the curve on each frame. The animated value is a distance along the
 * path, PathMeasure turns it into an x/y point in a shared array, and that point becomes the
 * view's translation.
 */
package app.market.fly;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import com.example.common.widget.CircleImageView;

/**
 * FlyAnimUpdateListener 是动画更新监听器的实现类。
 * 在 Android 动画机制中，ValueAnimator 在每一帧渲染时会发出更新事件。
 * 该类的核心职责是在每次刷新时，计算当前的插值点坐标，并同步更新飞行视图在屏幕上的位置。
 */
public class FlyAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FlyAnimation flyAnimation;

    public FlyAnimUpdateListener(FlyAnimation flyAnimation) {
        this.flyAnimation = flyAnimation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 提取当前动画运行进度的绝对长度
        float value = (Float) valueAnimator.getAnimatedValue();

        // 查询并提取 FlyAnimation 内部维护的曲线测量对象与点缓存数组
        PathMeasure pathMeasure = FlyAnimation.getPathMeasure(flyAnimation);
        // One two-element array owned by FlyAnimation is overwritten on every frame instead of
        // being allocated again. Index 0 holds x and index 1 holds y, both relative to the root
        // view.
        float[] position = FlyAnimation.getPathPoints(flyAnimation);

        // 根据当前已走过的路径长度计算轨道曲线上的具体平面坐标
        pathMeasure.getPosTan(value, position, null);

        // 将解析出的动点坐标写入至视觉容器的位移属性上
        CircleImageView imageView = FlyAnimation.getFlyImageView(flyAnimation);
        imageView.setTranslationX(position[0]);
        imageView.setTranslationY(position[1]);
    }
}
