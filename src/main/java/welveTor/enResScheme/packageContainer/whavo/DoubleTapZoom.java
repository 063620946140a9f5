/*
 * Animates the zoom view's image matrix toward a target scale one frame at a time. Each run scales
 * about the fixed focus point by a constant factor, corrects the translation and applies the
 * matrix, then reposts itself every 16 ms until the target is reached or passed. It then snaps
 * exactly onto the target and clears the view's scaleAllowed flag, which reopens double taps.
 */
package welveTor.enResScheme.packageContainer.whavo;

class DoubleTapZoom implements Runnable {
	private float targetScale;
	private float focusX;
	private float focusY;
	final ZoomImageView zoomView;
	private float step;
	static final float ZOOM_IN = 1.07F;
	static final float ZOOM_OUT = 0.93F;

	 public DoubleTapZoom(ZoomImageView zoomView, float targetScale, float focusX, float focusY) {
		this.zoomView = zoomView;
		this.targetScale = targetScale;
		this.focusX = focusX;
		this.focusY = focusY;
		if (zoomView.getCurrentScale() < targetScale) {
			step = ZOOM_IN;
		} else {
			step = ZOOM_OUT;
		}
	}

	public void run() {
		zoomView.imageMatrix.postScale(step, step, focusX, focusY);
		 zoomView.fixTranslation();
		 zoomView.setImageMatrix(zoomView.imageMatrix);

		 float currentScale = zoomView.getCurrentScale();
		 if ((step> 1 && currentScale< targetScale) ||
	          (step< 1 && targetScale< currentScale)) {
		     zoomView.postDelayed(this, 16);
		 } else {
		     // Snap exactly onto the target scale
		     float deltaScale = targetScale/currentScale;
		     zoomView.imageMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
		     zoomView.fixTranslation();
		     zoomView.setImageMatrix(zoomView.imageMatrix);
		     zoomView.scaleAllowed = false;
		}
		
		
	}
}
