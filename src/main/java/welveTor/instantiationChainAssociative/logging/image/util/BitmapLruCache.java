/*
 * LRU cache whose entries weigh their size in KB, so the size given at construction is a total KB
 * budget.
 */
package welveTor.instantiationChainAssociative.logging.image.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

import welveTor.instantiationChainAssociative.common.util.DeviceUtils;

class BitmapLruCache extends LruCache<String, Bitmap>{
	final BitmapCache owner;
    
	BitmapLruCache(BitmapCache owner, int size){
		super(size);
		this.owner = owner;
	}
	
	@Override
	protected int sizeOf(String key, Bitmap value) {
		//the cacheSize is defined in kilobytes rather than number of items.
		int bitmapSize = DeviceUtils.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB_MR1 ? value.getByteCount() 
		            : value.getRowBytes() * value.getHeight();
		// Integer division rounds down, e.g. a 100x100 ARGB_8888 bitmap of 40000 bytes weighs 39,
		// and one under 1024 bytes weighs 0.
		return bitmapSize / 1024;
	}
}
