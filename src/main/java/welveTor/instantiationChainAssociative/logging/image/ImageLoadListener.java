/*
 * Load callbacks with empty default bodies, so a subclass overrides only those it needs.
 */
package welveTor.instantiationChainAssociative.logging.image;

import android.view.View;

public abstract class ImageLoadListener {
	public void onLoadStarted(View img){};
	public void onLoadFinished(View img){};
	public void onLoadFailed(String imageUri, String failReason){};
}
