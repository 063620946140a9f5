/*
 * Overlay view that fills everything outside a centred square with one colour and outlines the
 * square with a border colour. The square's side is the view width minus the padding on both
 * sides, and it is centred vertically. onDraw paints full-height strips left and right of the
 * square, then bands above and below it, then strokes the square's edge.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.res2.StringDecoder;

public class PhotoOverlayView extends View 
{
	private int borderColor = Color.parseColor(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)90));
	
	private int borderWidth = 1;
	private int padding;
	private int innerTop;
	private int innerWidth;
	
	private Paint paint;
	
	public PhotoOverlayView(Context context) {
		this(context, null);
	}
	
	public PhotoOverlayView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public PhotoOverlayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The border width starts as 1 dp and is converted here to pixels using the display
		// density, e.g. 3 px at a density of 3.0.
		borderWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				borderWidth,
				getResources().getDisplayMetrics());
		paint = new Paint();
		paint.setAntiAlias(true);	
	}
	
	/**
	 * Stores the single horizontal inset that only onDraw uses; it does not change the view's own
	 * padding and does not invalidate, so a new value appears on the next draw.
	 */
	public void setPadding(int padding) {
		this.padding = padding;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// For example, a 1080 by 1920 view with padding 40 gives a 1000 px square whose top is at
		// 460, leaving 460 px bands above and below.
		innerWidth = getWidth() - padding * 2;
		innerTop = (getHeight() - innerWidth) / 2;
		
		paint.setColor(Color.parseColor(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)90, new byte[]{})));
		
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, padding, getHeight(), paint);
		canvas.drawRect(getWidth() - padding, 0, getWidth(), getHeight(), paint);
		canvas.drawRect(padding, 0, getWidth() - padding, innerTop, paint);
		canvas.drawRect(padding, getHeight() - innerTop, getWidth() - padding, getHeight(), paint);

		paint.setColor(borderColor);
		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(padding, innerTop, getWidth() - padding, getHeight() - innerTop, paint);
	}
}
