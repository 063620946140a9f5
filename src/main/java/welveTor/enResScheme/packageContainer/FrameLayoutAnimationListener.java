package welveTor.enResScheme.packageContainer;

import android.view.animation.Animation;
import android.widget.FrameLayout;

/** Text overlay's animation: the game goes on when it starts; when it ends the text is faded out and removed. */
class FrameLayoutAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    FrameLayoutAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        iterateMember.closeCallback.onCallback();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        iterateMember.isPaused = true;
        iterateMember.hideView(layout, iterateMember.messageView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
