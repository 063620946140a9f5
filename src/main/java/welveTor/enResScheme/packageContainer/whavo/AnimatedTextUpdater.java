/*
 * Reveals the subtitle step by step: on each animator frame the animated integer is taken as a
 * length, and the subtitle cut by SplashView.truncateUtf8 from 0 to that length is shown in
 * subtitleView.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.animation.ValueAnimator;

/**
 * 动画更新器：每次更新时格式化文本
 */
class AnimatedTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    /** 所属主视图引用 */
    final SplashView splashView;

    AnimatedTextUpdater(SplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int length = (Integer) animator.getAnimatedValue();
        splashView.subtitleView.setText(SplashView.truncateUtf8(splashView.subtitle, 0, length));
    }
}
