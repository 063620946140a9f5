package welveTor.instantiationChainAssociative.logging.image.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import welveTor.instantiationChainAssociative.logging.core.LruCache;

/**
 * In-memory Bitmap cache.
 */
public final class BitmapCache {	
	private LruCache<String, Bitmap> cache ;
	
	public BitmapCache(){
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
		if(null == get(key)){
			cache.put(key, bitmap);
		}
	}
	
	public Bitmap get(String id){
		return cache.get(id);
	}
}
