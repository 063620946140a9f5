/*
 * Turns a double tap into an animated zoom about the tapped point: below ZoomImageView.midScale it
 * zooms in to midScale, otherwise out to the view's minScale. The zoom runs as a DoubleTapZoom
 * posted 16 ms later. scaleAllowed stays true until that animation finishes, so taps during it are
 * consumed without starting another.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ZoomImageView zoomView;
	
	ZoomGestureListener(ZoomImageView zoomView) {
		this.zoomView = zoomView;
	}
	
	@Override
    public boolean onDoubleTap(MotionEvent e) {
        if (zoomView.scaleAllowed) {
        	return true;
        }
         
        float x = e.getX();
        float y = e.getY();
         
         if (zoomView.getCurrentScale() < ZoomImageView.midScale) {
             zoomView.postDelayed(new DoubleTapZoom(zoomView, ZoomImageView.midScale, x, y), 16);
             zoomView.scaleAllowed = true;
         } else {
        	 zoomView.postDelayed(new DoubleTapZoom(zoomView, zoomView.minScale, x, y), 16);
             zoomView.scaleAllowed = true;
         }
        return true;
    }
}
