/*
 * Receives a loaded bitmap and, only when it is not null, wraps it in a BitmapDrawable built from
 * the splash activity's resources and shows it as the splash view's background image.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BackgroundLoadCallback implements BitmapCallback {
	final SplashView splashView;
	
	BackgroundLoadCallback(SplashView splashView) {
		this.splashView = splashView;
	}
	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		if (bitmap != null) {
			BitmapDrawable background = new BitmapDrawable(splashView.activity.getResources(), bitmap);
			splashView.backgroundImage.setImageDrawable(background);
		}
	}
}
