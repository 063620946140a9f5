package welveTor.enResScheme.packageContainer.whavo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ProgressImageLoadCallback implements BitmapCallback {
	final SplashView splashView;
	
	ProgressImageLoadCallback(SplashView splashView4) {
		this.splashView = splashView4;
	}
	@Override
	public void onBitmapLoaded(Bitmap res) {
		if (res != null) {
			AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{})+res.toString());
			BitmapDrawable progress = new BitmapDrawable(splashView.activity.getResources(), res);
			splashView.progressImage.setImageDrawable(progress);
		}
	}
}
