/*
 * Animation listener whose only action is to call showFallback on the splash view once the watched
 * animation ends; start and repeat events are ignored.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.view.animation.Animation;

class FadeListener implements Animation.AnimationListener {
	final SplashView splashView;
	
	FadeListener(SplashView splashView) {
		this.splashView = splashView;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		splashView.showFallback();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
