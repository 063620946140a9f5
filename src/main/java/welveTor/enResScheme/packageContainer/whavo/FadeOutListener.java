/*
 * Dismisses the loading popup when the watched animation ends, so the popup stays visible for the
 * whole fade; start and repeat events do nothing.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {
	final LoadingPopup popup;
	
	FadeOutListener(LoadingPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		popup.dismiss();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
}
