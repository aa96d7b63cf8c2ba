/*
 * Cleans up after a fly animation: once the animator finishes, it detaches the flying image from
 * the root view held by FlyAnimation, then notifies the optional EndCallback.
 */
package app.market.fly;

import android.animation.Animator;
import android.view.ViewGroup;

import com.example.common.widget.CircleImageView;

/**
 * FlyAnimEndListener 是动画生命周期监听器 Animator.AnimatorListener 的实现类。
 * 它专门处理飞行动画结束后的善后工作和资源释放逻辑。
 * 包含视图的解绑、飞行视图的清理以及可能存在的外部动作回调通知机制。
 */
public class FlyAnimEndListener implements Animator.AnimatorListener {

    public final FlyAnimation flyAnimation;
    public final FlyAnimation.EndCallback endCallback;

    public FlyAnimEndListener(FlyAnimation flyAnimation, FlyAnimation.EndCallback callback) {
        this.flyAnimation = flyAnimation;
        this.endCallback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The image view and root are read from the FlyAnimation when the animation ends, so they
        // are the ones startFly set. On Android a cancelled animator also reaches this method, so
        // a cancel cleans up too.
        CircleImageView flyImageView = FlyAnimation.getFlyImageView(flyAnimation);

        // 清除图片引用
        flyImageView.setImageDrawable(null);

        // 从父容器上把这个飞动的组件分离卸除
        ViewGroup rootView = FlyAnimation.getRootView(flyAnimation);
        rootView.removeView(flyImageView);

        // 如果设置了动画完成后的外部回调需触发
        if (endCallback != null) {
            endCallback.onEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
