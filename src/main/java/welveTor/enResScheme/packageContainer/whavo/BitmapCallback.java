package welveTor.enResScheme.packageContainer.whavo;

import android.graphics.Bitmap;

/**
 * Класс передачи ссылки на Bitmap
 * в классе-получателе
 */
interface BitmapCallback {
	public void onBitmapLoaded(Bitmap bitmap);
}
