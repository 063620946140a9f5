/*
 * Puts a loaded bitmap into the splash view's progress image as a BitmapDrawable built with the
 * activity's resources, logging the bitmap first; a null result is ignored and the current
 * drawable is kept.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ProgressImageLoadCallback implements BitmapCallback {
	final SplashView splashView;
	
	ProgressImageLoadCallback(SplashView splashView) {
		this.splashView = splashView;
	}
	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		if (bitmap != null) {
			AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{})+bitmap.toString());
			BitmapDrawable progress = new BitmapDrawable(splashView.activity.getResources(), bitmap);
			splashView.progressImage.setImageDrawable(progress);
		}
	}
}
