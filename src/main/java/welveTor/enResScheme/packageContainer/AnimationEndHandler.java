/*
 * Ties a splash animation to iterateMember's shared state. Starting the animation invokes
 * closeCallback, and ending it sets showFinished and hides splashImage within the given layout.
 */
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
        iterateMember.showFinished = true;
        iterateMember.hideView(layout, iterateMember.splashImage);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        iterateMember.closeCallback.onCallback();
    }

}
