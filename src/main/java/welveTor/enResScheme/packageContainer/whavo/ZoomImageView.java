/*
 * Image view for pinch-zooming and dragging a picture behind a square crop window, then cutting
 * that square out as a bitmap. One shared matrix holds the image's scale and position. The first
 * global layout with a drawable sets the starting scale, the zoom limits and a centred position.
 * After that, touch events pan the matrix and scale gestures zoom it. Each change is clamped by
 * fixTranslation so the image leaves no gap inside the window before being applied. The window is
 * the view inset by paddingX at the sides and paddingY above and below.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Acts as its own scale listener, touch listener and layout listener, so a single object receives
 * every callback.
 */
public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener,
		ViewTreeObserver.OnGlobalLayoutListener {

	private static  final String logTag = "";
	private Context context;
	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector = null;
	private float lastTouchX;
	private float lastTouchY;
	private int pointerCount;
	private boolean isDragging;
	private int touchSlop;

    private int paddingX, paddingY;
    boolean scaleAllowed=false;
	float   minScale  = 1;
	/**
	 * midScale and maxScale are static, so every instance reads and overwrites the same values
	 * whenever one of them lays out.
	 */
	static  float   midScale  = 2;
	public static  float   maxScale  = 4;
	
	/**
	 * Stays true until a layout happens with a drawable present, so the setup runs once, but only
	 * after an image exists.
	 */
	private boolean initialLayout = true;

	/**
	 * Every gesture posts onto this matrix; a change is seen only after setImageMatrix is called
	 * with it.
	 */
	final Matrix imageMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	
	
	public ZoomImageView(Context context) {
	    this(context, null);
	    this.context= context;
	}

	
	public ZoomImageView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    this.context= context;
	    // MATRIX scale type is needed for setImageMatrix to position the drawable at all.
	    setScaleType(ImageView.ScaleType.MATRIX);
	    gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
		scaleDetector = new ScaleGestureDetector(context, this);

		setOnTouchListener(this);
	}


	/**
	 * 获取当前的缩放比例
	 */
	public final float getCurrentScale() {
		// Only uniform scales and translations are ever posted, so MSCALE_X equals the current
		// zoom factor.
		imageMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * 返回显示的图片范围
	 */
	private RectF getDisplayRect() {
		// 缩放后图片的范围
		RectF imageRect = new RectF();

		Drawable drawable = getDrawable();
		if (null != drawable) {
			imageRect.set(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			// Maps the drawable's intrinsic bounds through the matrix to get its on-screen
			// rectangle. With no drawable the result is an empty rect.
			imageMatrix.mapRect(imageRect);
		}

		return imageRect;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// 当前图片的缩放比例
		float scale = getCurrentScale();
		// 本次手势缩放比例
		float scaleFactor = detector.getScaleFactor();
		
		if (getDrawable() == null) {
			return true;
		}
		
		// 1> 当前缩放的比例和允许缩放的范围发生变化
		// 2> 如果 当前缩放比例 < ... 要放大  目标缩放比例 < 允许的最大缩放比例
		// 3> 如果 当前缩放比例 > ... 要缩小  目标缩放比例 > 允许的最小缩放比例
		if ((scale < maxScale && scaleFactor > 1.0f)
				|| (scale > minScale && scaleFactor < 1.0f)) {
			// 目标比例 = 当前比例 * 本次手势比例
			float targetScale = scaleFactor * scale;
			// 缩小了，而且目标比例小于最小比例了
			if (targetScale < minScale) {
				// 本次要缩放的比例
				scaleFactor = minScale / scale;
			}
			// 放大了，而且超过最大比例
			if (scaleFactor * scale > maxScale) {
				// 判断最大允许的比例
				scaleFactor = maxScale / scale;
			}
			// 进行缩放
			imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			// 水平:   图片宽度大于当前手机宽度，两侧留有空白
			// 垂直:   图片高度小于当前手机的高度，上侧留有空白
			fixTranslation();
			// fixTranslation must run before the matrix is applied, or a zoom around an off-centre
			// focus could leave a gap inside the window.
			setImageMatrix(imageMatrix);
		}
		
		return true;
	}

	@Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
	    // Returning true is what makes the detector go on delivering onScale for this gesture.
	    return true;
    }

	@Override
    public void onScaleEnd(ScaleGestureDetector detector) {
	    
    }

	private boolean isBeyondTouchSlop(float deltaX, float deltaY) {
		// Uses the straight-line distance of the move, compared with touchSlop.
		return Math.sqrt(deltaX * deltaX + deltaY * deltaY) >= touchSlop;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		
		// The gesture listener gets first refusal; once it consumes an event, neither the scale
		// detector nor panning sees that event.
		if (gestureDetector.onTouchEvent(ev)) {
            return true;  //手势检测器已处理该事件，则返回true
        }
		
		//平移缩放实现
		scaleDetector.onTouchEvent(ev);
		
		// Panning follows the centroid of all pointers. Two fingers at (100,200) and (300,400)
		// give a centre of (200,300).
		int actionPointerCount = ev.getPointerCount();
		float sumX = 0, sumY = 0;
		for (int i = 0; i < actionPointerCount; i++) {
			sumX += ev.getX(i);
			sumY += ev.getY(i);
		}

		// x,y是所有触摸点的中心点
		float centerX = sumX / actionPointerCount;
		float centerY = sumY / actionPointerCount;
		// 当第二根手指按下或者抬起,在切换状态后，在下次滑动事件时，deltaX和deltaY会出现飞跃
		// 1> 还原标准状态
		// 2> 解决multiple pointers bug
		if (actionPointerCount != pointerCount) {
			isDragging = false;
			lastTouchX = centerX;
			lastTouchY = centerY;
		}
		pointerCount = actionPointerCount;
		
		switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE: {
				// 本次挪动x,y距离
				float deltaX = centerX - lastTouchX;
				float deltaY = centerY - lastTouchY;

				if (!isDragging) {
					// 手指按下移动后，如果移动距离超过touchslop
					isDragging = isBeyondTouchSlop(deltaX, deltaY);
				}

				if (isDragging) {
					if (getDrawable() != null) {
						// 如果当前图片宽高大于手机的宽高，则允许水平/垂直的移动。反之，则不允许移动
						RectF imageRect = getDisplayRect();
						// An axis on which the image fits inside the crop window is locked, so
						// only an image larger than the window can be dragged that way.
						if (imageRect.width() <= getWidth() - paddingX*2) {
							deltaX = 0;
						}
						if (imageRect.height() <=	getHeight() - paddingY*2) {
							deltaY = 0;
						}
						imageMatrix.postTranslate(deltaX, deltaY);
					    fixTranslation();
						setImageMatrix(imageMatrix);
					}
				}

				lastTouchX = centerX;
				lastTouchY = centerY;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Clearing the count makes the next touch re-anchor its starting point.
			pointerCount = 0;
			break;
		}
		
		return true; //other events
	}
	
	public Bitmap getCroppedBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        // Draws the whole view into a bitmap and cuts out a square whose side is the view width
        // minus both paddingX. Its top-left corner is (paddingX, paddingY), which matches the
        // window that fixTranslation keeps filled.
        return Bitmap.createBitmap(bitmap, paddingX, paddingY, getWidth()-paddingX*2, getWidth()-paddingX*2);
    }
	
    /**
     * paddingY is derived from this value during the first layout, so it should be set before the
     * image is first laid out.
     */
    public void setPaddingX(int paddingX) {
        this.paddingX = paddingX;
    }
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The listener is registered only while attached and removed on detach, so a detached view
		// gets no layout callbacks.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
        if (initialLayout) {
            final Drawable drawable = getDrawable();
            if (null == drawable) {
                return;
            }
			// Centres the square window vertically. For a 1080x1920 view with paddingX 40, the
			// side is 1000 and paddingY is (1920-1000)/2 = 460.
			paddingY = (getHeight() - (getWidth() - paddingX*2))/2;
            DisplayMetrics metrics = new DisplayMetrics();
            ( (WindowManager)context.getSystemService(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66)) ).getDefaultDisplay().getMetrics(metrics);
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeSeedFirst((byte) 66, new byte[]{}, new byte[]{}) + metrics.widthPixels);
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66) + metrics.heightPixels);
            final int widthPixels = metrics.widthPixels;
            final int heightPixels = metrics.heightPixels;
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeSeedFirst((byte) 66, new byte[]{}, new byte[]{}) + widthPixels);
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66) + heightPixels);
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66) + intrinsicWidth);
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66) + intrinsicHeight);
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}) + (getWidth() - paddingX*2));
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeSeedFirst((byte) 66, new byte[]{}, new byte[]{}) + (getHeight() - paddingY*2));
            // 图片宽度小于可用宽度，且高度大于可用高度
            float scale = 1.0f;
            // The four cases compare the image with the padded screen area. A later match
            // overrides an earlier one, and a dimension exactly equal to the area matches none,
            // leaving the scale at 1. Example: on a 1080x1920 screen with paddings 40 and 460, a
            // 500x2000 image is narrower and taller than the area, so the scale is (1080-80)/500 =
            // 2.
            if (intrinsicWidth < widthPixels-paddingX*2 && intrinsicHeight > heightPixels-paddingY*2) {
                scale = (widthPixels*1.0f-paddingX*2) / intrinsicWidth;
                AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                        StringDecoder.decodeSeedFirst((byte) 66, new byte[]{}, new byte[]{}) + scale);
            }
            //图片高度小
            if (intrinsicHeight < heightPixels-paddingY*2 && intrinsicWidth > widthPixels-paddingX*2 ) {
                scale = (heightPixels * 1.0f - paddingY * 2)/ intrinsicHeight;
                AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                        StringDecoder.decodeSeedFirst((byte) 66, new byte[]{}, new byte[]{}) + scale);
            }
            
            //图片高宽都小于控件高宽
            if (intrinsicWidth < widthPixels-paddingX*2 && intrinsicHeight < heightPixels-paddingY*2 ) {
                float scaleW = (widthPixels * 1.0f - paddingX * 2) / intrinsicWidth;
                float scaleH = (heightPixels * 1.0f - paddingY * 2) / intrinsicHeight;
                // When both sides are small, the larger ratio is taken so the image covers the
                // window in both directions.
                scale = scaleW > scaleH ? scaleW : scaleH;
                AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                        StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}) + scale);
            }
            //图片高宽都大于控件高宽 
            if (intrinsicWidth > widthPixels-paddingX*2 && intrinsicHeight > heightPixels-paddingY*2 ) {
                float scaleW = widthPixels * 1.0f / intrinsicWidth;
                float scaleH = heightPixels * 1.0f / intrinsicHeight;
                // When both sides are large, the smaller ratio of the full screen fits the whole
                // image on screen.
                scale = scaleW < scaleH ? scaleW : scaleH;
                AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                        StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}) + scale);
            }
            
            AppLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 66) + scale);
            /**
             * 得到初始化缩放的比例
             */
            minScale = scale;
			midScale = 2 * scale;
			// The starting scale becomes the zoom floor, with the middle and top limits at 2x and
			// 4x of it.
			maxScale = scale * 4;

			//将图片移动到竖直,水平居中
			imageMatrix.postTranslate((widthPixels-intrinsicWidth)/2, (heightPixels - intrinsicHeight)/2);
			//是用minScale将图片缩放
			imageMatrix.postScale(scale, scale, widthPixels/2, heightPixels/2);
			
			setImageMatrix(imageMatrix);
			
			// Cleared only after the matrix is set; the early return for a missing drawable leaves
			// it true, so a later layout tries again.
			initialLayout = false;
        }
	}
	
	/**
	 * Shifts the matrix so that, on any axis where the image is at least as large as the window,
	 * no edge sits inside the window. It only posts a translation; callers must call
	 * setImageMatrix afterwards.
	 */
	final void fixTranslation() {
		
		RectF imageRect = getDisplayRect();
		
		int width = getWidth();
        int height = getHeight();
        
        AppLogger.debug(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}) + imageRect.width()
                + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}) + (width - paddingX*2));
        float deltaX = 0, deltaY = 0;
        // The 0.01 tolerance keeps rounding from skipping the clamp when the image width equals
        // the window width. Example: with width 1080, paddingX 40 and image left at 60, deltaX =
        // -20 moves the left edge to 40.
        if (imageRect.width() + 0.01 >= width-paddingX*2) {
        	if (imageRect.left > paddingX) {
        		deltaX = -imageRect.left + paddingX;
        	}
        	if (imageRect.right < width - paddingX) {
        		deltaX = width - paddingX - imageRect.right;
        	}
        }

        if (imageRect.height() + 0.01 >= height - paddingY*2) {
        	if (imageRect.top > paddingY) {
				deltaY = -imageRect.top + paddingY;
        	}
        	
        	if (imageRect.bottom < height-paddingY) {
				deltaY = height-paddingY - imageRect.bottom;
        	}
        }
        imageMatrix.postTranslate(deltaX, deltaY);
	}

}
