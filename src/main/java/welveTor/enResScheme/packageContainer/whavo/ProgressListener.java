/*
 * Drives the splash progress bar from a value animator. Each animated integer is the bar's width
 * in pixels: it is written into the progress image's layout width and turned into a percentage of
 * layouts[3].top for the optional counter text. Reaching 100 percent, or a value of zero or less,
 * calls showFallback.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.animation.ValueAnimator;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
	final SplashView splashView;
	
	ProgressListener(SplashView splashView) {
		this.splashView = splashView;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int value = (Integer) animation.getAnimatedValue();
		if (value > 0) {
			// Rounds up, e.g. a value of 150 against a top of 600 gives 25 percent, and 601
			// against 600 gives 101.
			int percent = (int) Math.ceil(value * 100.0 / splashView.layouts[3].top);
			AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-79), String.format(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-79), percent));
			if (splashView.counterText != null)
				splashView.counterText.setText(percent+StringDecoder.decodeSeedFirst((byte)-79, new byte[]{}, new byte[]{}));
			splashView.progressImage.getLayoutParams().width = value;
			splashView.progressImage.requestLayout();
			if (percent >= 100) {
				splashView.showFallback();
			}
		} else {
			splashView.showFallback();
		}
	}
}
