package welveTor.instantiationChainAssociative.logging.image.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import welveTor.instantiationChainAssociative.common.util.FileUtils;

/**
 * Bitmap decoder.
 */
public class BitmapDecoder {
	/**
	 * Decodes optimally the input image with target width and height.
	 */
	public static Bitmap decode(Resources res, int resId, int width, int height){
		BitmapFactory.Options options = new BitmapFactory.Options();				
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;		
		return decode(res.openRawResource(resId), null, width, height);
	}
	
	/**Decodes optimally the image file with target width and height.*/
	public static Bitmap decode(String file, int width, int height){
		//build option object with desired parameter
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;		
		BitmapFactory.decodeFile(file, options);
		
		//decode final image with computed options
		BitmapFactory.Options myOp = BitmapUtils.setSampleSize(options, width, height);		
		return BitmapFactory.decodeFile(file, myOp);
	}	
	
	/**
	 * Decodes in-memory bitmap directly.
	 */
	public static Bitmap decode(byte[] imageData, int offset, int length){
		return BitmapFactory.decodeByteArray(imageData, offset, length);
	}
	
	/**
	 * Optimally decodes the in-memory image byte array.
	 */
	public static Bitmap decode(byte[] imageData, int offset, int length, int width, int height){
		//build option object with desired parameter
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;	
		BitmapFactory.decodeByteArray(imageData, offset, length, options);	
		
		BitmapFactory.Options myOp = BitmapUtils.setSampleSize(options, width, height);		
		return BitmapFactory.decodeByteArray(imageData, offset, length, myOp);
	}
	
	/**Decodes the image byte stream in an optimal manner with target width and height.*/
	public static Bitmap decode(InputStream is, int width, int height){
		byte[] bytes = FileUtils.readAllBytes(is);
		return decode(bytes, 0, bytes.length, width, height);
	}
	
	/** Decodes optimally the input stream with target width and height.*/
	 public static Bitmap decode(InputStream is, Rect rect, int width, int height) {
		// The bounds pass reads the stream to its end, so both passes decode from the bytes read once
		byte[] bytes = FileUtils.readAllBytes(is);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), rect, options);
		
		BitmapFactory.Options myOp = BitmapUtils.setSampleSize(options, width, height);		
		return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), rect, myOp);
	}		 
}
