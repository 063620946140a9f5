/*
 * Custom view that shows a view-sized window of a larger bitmap and moves that window when pan is
 * called. setBitmap keeps the source and a full copy for the first draw. pan cuts a region the
 * size of the view at the stored offset plus the requested shift. onDraw paints whichever region
 * was last cut at the top-left corner.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class PanView extends View {
	private Bitmap sourceBitmap;
	private Bitmap croppedBitmap;
	private Paint paint = new Paint();
	private int offsetY = 0;
	private int offsetX = 0;
	
	public PanView(Context context) {
		this(context, null);
	}
	
	public PanView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public PanView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Until the first accepted pan the whole copy is drawn from the top-left and the view clips
	 * it, so the bitmap's top-left part is shown.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.sourceBitmap = bitmap;
		this.croppedBitmap = Bitmap.createBitmap(bitmap);
		invalidate();
	}
	
	public void pan(float dy, double dx) {
		// Panning needs a measured view and a bitmap; before layout the width and height are 0 and
		// the call does nothing.
		if (getHeight() > 0 && getWidth() > 0 && sourceBitmap != null) {
			AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)102), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)102, new byte[]{})+offsetY+StringDecoder.decodeSeedFirst((byte)102, new byte[]{}, new byte[]{})+dy+StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)102)+sourceBitmap.getHeight()+StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)102)+getHeight()
				);
			AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)102), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)102, new byte[]{})+offsetX+StringDecoder.decodeSeedFirst((byte)102, new byte[]{}, new byte[]{})+dx+StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)102, new byte[]{})+sourceBitmap.getWidth()+StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)102, new byte[]{})+getWidth()
				);
			// The shift is applied only if the whole window stays inside the source and is
			// otherwise dropped without clamping; e.g. a 1000 px tall source in a 400 px tall view
			// allows vertical positions 0 to 600, and a source smaller than the view rejects every
			// pan.
			if (offsetY+dy >= 0 && offsetY+dy <= sourceBitmap.getHeight() - getHeight() && offsetX+dx >= 0 && offsetX+dx <= sourceBitmap.getWidth() - getWidth()) {
				croppedBitmap = Bitmap.createBitmap(sourceBitmap, (int) dx+offsetX, (int) dy+offsetY, getWidth(), getHeight());
				invalidate();
			}
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if (croppedBitmap != null) {
			canvas.drawBitmap(croppedBitmap, 0, 0, paint);
		}	
	}
}
