package welveTor.enResScheme.packageContainer;

import android.view.animation.Animation;
import android.widget.FrameLayout;

/** Text overlay's animation: as the splash image's, but when it ends the text is faded out and removed. */
class FrameLayoutAnimationListener extends AnimationEndHandler {

    FrameLayoutAnimationListener(FrameLayout layout) {
        super(layout);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        iterateMember.showFinished = true;
        iterateMember.hideView(layout, iterateMember.messageView);
    }
}
