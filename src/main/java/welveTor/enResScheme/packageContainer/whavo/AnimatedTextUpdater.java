package welveTor.enResScheme.packageContainer.whavo;

import android.animation.ValueAnimator;

/**
 * 动画更新器：每次更新时格式化文本
 */
class AnimatedTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    /** 所属主视图引用 */
    final SplashView splashView;

    AnimatedTextUpdater(SplashView sv) {
        this.splashView = sv;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        int n = (Integer) va.getAnimatedValue();
        splashView.subtitleView.setText(SplashView.truncateUtf8(splashView.subtitle, 0, n));
    }
}
