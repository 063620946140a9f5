/*
 * Reacts to an animation starting by setting the shared spinnerRevealed flag on iterateMember and
 * firing its close callback. This happens only when the flag was previously false.
 */
package welveTor.enResScheme.packageContainer;

import android.view.animation.Animation;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AnimationStartListener implements Animation.AnimationListener {
		  @Override
		  public void onAnimationStart(Animation animation) {
                AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}) + iterateMember.spinnerRevealed);

                // The callback fires only on a start seen while the flag is false. Later starts do
                // nothing until something resets the flag.
                if (false == iterateMember.spinnerRevealed) {
                    // The flag is set before the callback runs, so a start triggered from inside
                    // onCallback cannot fire the callback a second time.
                    iterateMember.spinnerRevealed = true;
                    AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33) + iterateMember.spinnerRevealed);
                    iterateMember.closeCallback.onCallback();
                }

		  }

		  @Override
		  public void onAnimationEnd(Animation animation) {
		  }

		  @Override
		  public void onAnimationRepeat(Animation animation) {
		  }

	  }
