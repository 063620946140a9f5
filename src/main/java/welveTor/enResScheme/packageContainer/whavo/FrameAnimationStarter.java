/*
 * One-shot layout listener that starts the splash view's frame animation once the frame image has
 * been laid out.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.view.ViewTreeObserver;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class FrameAnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
	final SplashView splashView;
	
	FrameAnimationStarter(SplashView splashView) {
		this.splashView = splashView;
	}
	
	@Override
	public void onGlobalLayout() {
		// Unregistering first keeps later layout passes from restarting the animation; a running
		// animation is stopped so the start call below restarts it.
		splashView.frameImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		if (splashView.frameAnimation.isRunning())
			splashView.frameAnimation.stop();
		AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}));
		splashView.frameAnimation.start();
	}
}
