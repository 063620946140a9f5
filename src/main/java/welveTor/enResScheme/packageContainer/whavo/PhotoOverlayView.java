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
	
	public PhotoOverlayView(Context context9) {
		this(context9, null);
	}
	
	public PhotoOverlayView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public PhotoOverlayView(Context context4, AttributeSet attrs4, int defStyle4) {
		super(context4, attrs4, defStyle4);
		borderWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				borderWidth,
				getResources().getDisplayMetrics());
		paint = new Paint();
		paint.setAntiAlias(true);	
	}
	
	public void setPadding(int _padding) {
		padding = _padding;
	}
	
	@Override
	protected void onDraw(Canvas canvas2) {
		super.onDraw(canvas2);
		
		innerWidth = getWidth() - padding * 2;
		innerTop = (getHeight() - innerWidth) / 2;
		
		paint.setColor(Color.parseColor(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)90, new byte[]{})));
		
		paint.setStyle(Paint.Style.FILL);
		canvas2.drawRect(0, 0, padding, getHeight(), paint);
		canvas2.drawRect(getWidth() - padding, 0, getWidth(), getHeight(), paint);
		canvas2.drawRect(padding, 0, getWidth() - padding, innerTop, paint);
		canvas2.drawRect(padding, getHeight() - innerTop, getWidth() - padding, getHeight(), paint);

		paint.setColor(borderColor);
		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.STROKE);
		canvas2.drawRect(padding, innerTop, getWidth() - padding, getHeight() - innerTop, paint);
	}
}
