/*
 * Restarts an AnimationDrawable one time, on the first global layout pass of
 * iterateMember.spinnerView after this listener is registered there.
 */
package welveTor.enResScheme.packageContainer;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {

    final AnimationDrawable drawable;

    AnimationStarter(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override public void onGlobalLayout() {
        // Removing itself first means later layout passes do not restart the animation; this works
        // only if the listener was added to spinnerView's observer.
        iterateMember.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Restart the animation once the layout is done
        if (drawable.isRunning()) {
            // AnimationDrawable.start has no effect while the animation is running, so stopping it
            // first lets the start below begin again from the first frame.
            drawable.stop();
        }

        AppLogger.verbose(
                StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
        drawable.start();
    }
}
