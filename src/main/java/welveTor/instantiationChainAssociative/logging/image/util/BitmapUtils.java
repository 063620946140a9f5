package welveTor.instantiationChainAssociative.logging.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * Convinient utilities to manipulate Bitmaps which are outside Android utilities classes.
 */
public class BitmapUtils {
	public static Bitmap rotate(int rotateAngle, Bitmap bitmap)
	{
	    if (bitmap == null){
	    	return bitmap;
	    }
	    
	    // Setting post rotate
	    Matrix mtx = new Matrix();
	    mtx.postRotate(rotateAngle);

	    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
	}
	
	/**
	 * Computes the sample size for decoding the bitmap into the requested width and height.
	 */
	public static BitmapFactory.Options setSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
		final int mWidth = 450, mHeight = 400;
		final int height = options.outHeight, width = options.outWidth;
		int inSampleSize = 1;
		
		if ((height > mHeight || width > mWidth) && (height > reqHeight || width > reqWidth)) {
			final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
		}
		
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		
		return options;
	}
	
	/**
	 * Rescales the bitmap when its PNG size (in KB) exceeds maxSize and returns the rescaled one
	 * (the given bitmap is then recycled); otherwise returns the given bitmap.
	 */
	public static Bitmap shrinkToSize(Bitmap bitmap, double maxSize){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 70, baos);		
		byte[] bytes = baos.toByteArray();		
		double size = bytes.length / 1024;
		double ratio = size / maxSize;
		if(ratio > 1){		
			double width = bitmap.getWidth();
			double height = bitmap.getHeight();
			
			width /= Math.sqrt(ratio);
			height /= Math.sqrt(ratio);
			
			Bitmap scaled = scale(bitmap, width, height);
			recycleBitmap(bitmap);
			return scaled;
		}
		return bitmap;
	}
	
	/**
	 * Rescales the given Bitmap to the new target width and height, 
	 * which are also the returned Bitmap's width and height respectively.
	 */
	public static Bitmap scale(final Bitmap bmp, final double width, final double height){
		Bitmap thumbnail = bmp;
		
		if(null != bmp && 0 != width && 0 != height) {
			float newW = bmp.getWidth(), newH = bmp.getHeight();
			Matrix matrix = new Matrix();
			matrix.postScale((float)width / newW, (float)height / newH);			
			thumbnail = Bitmap.createBitmap(bmp, 0, 0, (int)newW, (int)newH, matrix, true);
		}
		
		return thumbnail;
	}
	
	public static void recycleBitmap(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
          bmp.recycle();
        }
      }
	
	public static Bitmap transform(Bitmap bmp, Matrix matrix)
	{
		Bitmap ret = bmp;
		if(null != bmp && null != matrix)
		{
			ret = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		}
		return ret;
	}
	
	public static Bitmap scale(Bitmap bitmap,float wRate,float hRate)
	{
	    if (bitmap == null){
	    	return bitmap;
	    }
	    
	    Matrix mtx = new Matrix();
	    mtx.postScale(wRate,hRate);

	    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
	}
	
	public static Bitmap scale(Bitmap bitmap,float rate)
	{
		if (bitmap == null){
	    	return bitmap;
	    }
		
		return BitmapUtils.scale(bitmap, rate, rate);
	}
	
	
}
