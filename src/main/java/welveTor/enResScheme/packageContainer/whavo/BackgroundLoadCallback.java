package welveTor.enResScheme.packageContainer.whavo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BackgroundLoadCallback implements BitmapCallback {
	final SplashView splashView;
	
	BackgroundLoadCallback(SplashView splashView3) {
		this.splashView = splashView3;
	}
	@Override
	public void onBitmapLoaded(Bitmap res) {
		if (res != null) {
			BitmapDrawable background = new BitmapDrawable(splashView.activity.getResources(), res);
			splashView.backgroundImage.setImageDrawable(background);
		}
	}
}
