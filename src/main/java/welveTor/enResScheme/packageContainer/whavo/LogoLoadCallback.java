/*
 * Sets the splash screen's logo once a bitmap load finishes, falling back to a packaged resource
 * when no bitmap arrives. It holds its SplashView and writes straight into that view's logoImage.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class LogoLoadCallback implements BitmapCallback {

    final SplashView owner;

    LogoLoadCallback(SplashView owner){
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap means the load produced nothing, so a resource bundled with the app is
        // shown instead.
        if (bitmap == null) {
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}));
            // getIdentifier finds the fallback resource id by name and type within the activity's
            // own package.
            int fallbackResId = owner.activity.getResources().getIdentifier(
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-55),
                    StringDecoder.decodeSeedFirst((byte)-55,new byte[]{},new byte[]{}),
                    owner.activity.getPackageName());
            owner.logoImage.setImageResource(fallbackResId);
        } else {
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeSeedFirst((byte)-55, new byte[]{}, new byte[]{}) + bitmap.toString());
            // The bitmap is wrapped with the activity's Resources so the drawable gets the
            // display's density.
            Drawable d = new BitmapDrawable(owner.activity.getResources(), bitmap);
            owner.logoImage.setImageDrawable(d);
        }
    }
}
