/*
 * Shows a loaded bitmap in one given image view, wrapping it in a BitmapDrawable built from the
 * splash activity's resources. When loading produced no bitmap it sets a fixed background colour
 * on that view instead, so a failed load still leaves a visible fill.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ImageViewLoadCallback implements BitmapCallback {
	final SplashView splashView;
	final ImageView imageView;
	
	ImageViewLoadCallback(SplashView splashView, ImageView imageView) {
		this.splashView = splashView;
		this.imageView = imageView;
	}
	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		if (bitmap == null) {
			imageView.setBackgroundColor(Color.parseColor(StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{})));
		} else {
			// Logs the target view before its drawable is replaced.
			AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-55)+imageView.toString());
			imageView.setImageDrawable(new BitmapDrawable(splashView.activity.getResources(), bitmap));
		}
		
	}
}
