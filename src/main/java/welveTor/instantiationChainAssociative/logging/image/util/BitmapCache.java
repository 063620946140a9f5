/*
 * In-memory LRU bitmap cache by string key, whose capacity is a kilobyte budget enforced through
 * BitmapLruCache's sizeOf.
 */
package welveTor.instantiationChainAssociative.logging.image.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory Bitmap cache.
 */
public final class BitmapCache {	
	private LruCache<String, Bitmap> cache ;

	private static BitmapCache instance;

	/** The app's shared cache, an eighth of the app's memory class (in KB). */
	public static synchronized BitmapCache getInstance(Context context) {
		if (instance == null) {
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// The memory class is in MB, so a class of 64 gives 64*1024/8 = 8192 KB; the context
			// is used only on the first call.
			instance = new BitmapCache(manager.getMemoryClass() * 1024 / 8);
		}
		return instance;
	}
	
	public BitmapCache(){
		// maxMemory is in bytes, so dividing by 1024 gives KB, then an eighth of that.
		int memClass = (int)(Runtime.getRuntime().maxMemory()/1024)/8;
		createCache(memClass);
	}
	
	public BitmapCache(int cacheSize){
		createCache(cacheSize);
	}
	
	@SuppressLint("NewApi")
    private void createCache(int size){
		cache = new BitmapLruCache(this, size);
	}
	
	public void put(String key, Bitmap bitmap){
		// The first bitmap stored for a key is kept, and later puts with that key are ignored
		// while it stays cached.
		if(null == get(key)){
			cache.put(key, bitmap);
		}
	}
	
	public Bitmap get(String id){
		return cache.get(id);
	}
}
