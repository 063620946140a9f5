package welveTor.enResScheme.packageContainer;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class AnimationEndHandler implements Animation.AnimationListener {
    final FrameLayout layout;

    AnimationEndHandler(FrameLayout l) {
        layout = l;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashOverlay.isPaused = true;
        SplashOverlay.hideView(layout, SplashOverlay.splashImage);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        SplashOverlay.closeCallback.notifyStart();
    }

}
