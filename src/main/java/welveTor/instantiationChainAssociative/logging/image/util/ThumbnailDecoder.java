package welveTor.instantiationChainAssociative.logging.image.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import app.res2.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.FileUtils;

/**
 * Thumbnail cache decoder
 */
public class ThumbnailDecoder {
	private static final String TAG = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 30);
	
	public static Bitmap decodeResource(Resources res, int resId, int width, int height){
		BitmapFactory.Options options = new BitmapFactory.Options();				
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;		
		return decodeStream(res.openRawResource(resId), null, width, height);
	}
	
	/**
	 * Decodes the image byte array with a sample size of 8.
	 * @return the decoded thumbnail
	 */
	public static Bitmap decodeThumbnail(byte[] bytes){
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inSampleSize = 8;
	    
		InputStream is = new ByteArrayInputStream(bytes);
		SoftReference<Bitmap> t = new SoftReference<Bitmap>(BitmapFactory.decodeStream(is, null, options));
		Bitmap thumbnail =  t.get();
		try {
			is.close();
		} catch (IOException e) {
			AppLogger.error(TAG, e.getMessage());
		}
		
        return thumbnail;
	}
	
	/**
	 * Decodes optimally the input image byte array with target width and height.
	 */
	public static Bitmap decodeSampledByteArray(byte[] bytes, int offset, int length, int reqWidth, int reqHeight){
		if(0 == reqWidth || 0 == reqHeight){
			return BitmapFactory.decodeByteArray(bytes, offset, length);
		}
		
		//build option object with desired parameter
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;	
		BitmapFactory.decodeByteArray(bytes, offset, length, options);	
		
		//decode final image with computed options
		BitmapFactory.Options myOp = BitmapUtils.setSampleSize(options, reqWidth, reqHeight);
		return BitmapFactory.decodeByteArray(bytes, offset, length, myOp);
	}
	
	/**
	 * Reads the stream fully and decodes it with target width and height.
	 */
	public static Bitmap decodeStream(InputStream is, int reqWidth, int reqHeight){
		if(0 == reqWidth || 0 == reqHeight){
			return BitmapFactory.decodeStream(is);
		}
		
		byte[] bytes = FileUtils.readAllBytes(is);
		return decodeSampledByteArray(bytes, 0, bytes.length, reqWidth, reqHeight);
	}
	
	/**
	 * Optimally decodes the given file with target width and height.
	 */
	public static Bitmap decodeSampledFile(String file, int width, int height){
		if(0 == width || 0 == height){
			return BitmapFactory.decodeFile(file);
		}
		
		//build option object with desired parameter
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;		
		BitmapFactory.decodeFile(file, options);
		
		//decode final image with computed options
		BitmapFactory.Options myOp = BitmapUtils.setSampleSize(options, width, height);		
		return BitmapFactory.decodeFile(file, myOp);
	}
	
	/** Decodes optimally the input stream with target width and height.*/
	 public static Bitmap decodeStream(InputStream is, Rect rect, int width, int height){
		if(0 == width || 0 == height){
			return BitmapFactory.decodeStream(is);
		}	

		// The bounds pass reads the stream to its end, so both passes decode from the bytes read once
		byte[] bytes = FileUtils.readAllBytes(is);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), rect, options);
		
		BitmapFactory.Options myOp = BitmapUtils.setSampleSize(options, width, height);		
		return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), rect, myOp);
	}	 
}
