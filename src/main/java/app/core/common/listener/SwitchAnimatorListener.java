package app.core.common.listener;

import android.animation.Animator;

import com.example.common.widget.SwitchView;

/**
 * Listener of SwitchView's slide animation; the switch needs nothing done at its start or end.
 */
public class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final SwitchView switchView;

    public SwitchAnimatorListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
