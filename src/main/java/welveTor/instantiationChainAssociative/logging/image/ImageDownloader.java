/*
 * Loads an image's bytes for a string id, trying the disk cache first under the hash of the id and
 * otherwise reading over HTTP or from a local file, chosen by a prefix test on the id. Freshly
 * read bytes are decoded into a bitmap sampled to the options' width and height and stored in that
 * disk cache, so a later getBitmap with the same id finds it under the same hashed key. Successes
 * are logged through AppLogger, and failures go to the listener held in the options.
 */
package welveTor.instantiationChainAssociative.logging.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.res2.StringDecoder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.CryptoUtils;
import welveTor.instantiationChainAssociative.common.util.FileUtils;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;
import welveTor.instantiationChainAssociative.logging.core.DiskCache;
import welveTor.instantiationChainAssociative.logging.image.util.ThumbnailDecoder;

/**
 * 图片下载器。
 */
public class ImageDownloader implements ImageSource{	
	/**
	 * Read on every call, so timeout, target size, the cache flag and the listener all come from
	 * this object.
	 */
	private LoaderOptions options;	
	
    // put decoded bitmap to disk cache
	private DiskCache diskCache;
	
	public ImageDownloader(LoaderOptions options, Context context){
		this.options = options;
		diskCache = new DiskCache(options.cacheDir, options.cacheSize, context);
	}
	
	/**
	 * Stores the decoded bitmap, not the raw bytes, under the hash of the id exactly as passed;
	 * getBitmap and getBytes must hash the same untrimmed string to hit it.
	 */
	private void decodeAndCache(String data, byte[] bytes){
		if(true == options.diskCacheEnabled){
			Bitmap bitmap = ThumbnailDecoder.decodeSampledByteArray(bytes, 0, bytes.length, options.width, options.height);	
			diskCache.put(CryptoUtils.hashString(data), bitmap);	
		}
	}
	
	private void reportSuccess(String data){
		AppLogger.info(data);
	}
	
	/**
	 * Returns null when any step throws, after notifying the listener; the connection is
	 * disconnected in the finally block either way.
	 */
	private byte[] downloadFromNetwork(String urlString) {
        HttpURLConnection urlConnection = null;
        byte[] bytes = null;
        try {
            URL url = new URL(urlString);
            
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setConnectTimeout(options.timeout);
			// Read timeout is twice the connect timeout, e.g. 5000 ms gives 10000 ms.
			urlConnection.setReadTimeout(options.timeout*2);
			urlConnection.setRequestMethod(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -75));
			urlConnection.setDoInput(true);
			urlConnection.connect();
		
			// Bytes are assigned before caching, so if decodeAndCache throws, the listener is
			// notified yet the bytes are still returned.
			bytes = FileUtils.readAllBytes(urlConnection.getInputStream());	
			
			decodeAndCache(urlString, bytes);

			reportSuccess(urlString + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -75, new byte[]{}));
        } catch (Exception e) {
        	notifyError(urlString, e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bytes;
    }
	
	/**
	 * Only FileNotFoundException is caught here; the stream is closed through FileUtils.closeAll
	 * on every path.
	 */
	private byte[] readFromFile(String pathString){
		FileInputStream is = null;
		byte[] bytes = null;
		
		try {
			is = new FileInputStream(pathString);
			bytes = FileUtils.readAllBytes(is);

			decodeAndCache(pathString, bytes);
			reportSuccess(pathString + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -75));
		} catch (FileNotFoundException e){
			notifyError(pathString, e);
		} finally {
			FileUtils.closeAll(is);
		}
		
		return bytes;
	}
	
	/**
	 * The listener is optional, and the message passed may be null.
	 */
	private void notifyError(String id, Exception e){
		ImageLoadListener listener = options.listener;
		if(null != listener){
			listener.onLoadFailed(id, e.getMessage());
		}
	}
	
	/**
	 * Get the decoded bitmap through the given identifier.
	 */
	@Override
	public Bitmap getBitmap(String id){
		return diskCache.get(CryptoUtils.hashString(id));
	}
	
	@Override
	public byte[] getBytes(String data){
		//if id is null, it will cause exception
		if(true == StringUtil.isBlank(data)) return null;
		byte[] bytes = null;
		
		// A cache hit skips both network and file reads.
		if(true == options.diskCacheEnabled){
			bytes = diskCache.readBytes(CryptoUtils.hashString(data));	

			if(null != bytes)
			{
				reportSuccess(data + StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}));
			}
		}
		
		// The prefix test uses the trimmed, default-locale lower-cased id, but the untrimmed id
		// goes to the download or read and becomes the cache key.
		if(null == bytes)
		{
			//choose between network download and file read
			if(true == data.trim().toLowerCase(Locale.getDefault())
								.startsWith(StringDecoder.decodeSeedFirst((byte) -75, new byte[]{}, new byte[]{}))){
				bytes = downloadFromNetwork(data);
			}
			else
			{
				bytes = readFromFile(data);
			}

		}
		
		return bytes;
	}
}
