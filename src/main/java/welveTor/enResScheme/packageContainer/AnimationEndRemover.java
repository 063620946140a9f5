package welveTor.enResScheme.packageContainer;

import android.view.View;
import android.view.animation.Animation;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AnimationEndRemover implements Animation.AnimationListener {

    final View targetView;

    AnimationEndRemover(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
        // The text overlay's view sits in textContainer, the child of the overlay layout: remove the container.
        iterateMember.pendingLayout.removeView(targetView == iterateMember.messageView ? iterateMember.textContainer : targetView);
        iterateMember.pendingLayout.removeView(iterateMember.backgroundView);
        iterateMember.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
