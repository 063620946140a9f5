package welveTor.instantiationChainAssociative.logging.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.image.util.BitmapCache;
import welveTor.instantiationChainAssociative.logging.image.util.BitmapUtils;
import welveTor.instantiationChainAssociative.logging.image.util.ThumbnailDecoder;

/**
 * Loads images from a url or a file path into views: from the memory cache when it holds the image,
 * otherwise in a background task (ImageLoadTask) through the ImageDownloader (disk cache, network, file).
 */
public class ImageLoader {

    static LoaderOptions options = new LoaderOptions();

    /** The tasks still running. */
    final Set<ImageLoadTask> tasks = Collections.synchronizedSet(new HashSet<ImageLoadTask>());

    private final ImageSource source;
    private final BitmapCache memoryCache;

    public ImageLoader(Context context, LoaderOptions loaderOptions) {
        options = loaderOptions;
        source = new ImageDownloader(loaderOptions, context);
        memoryCache = BitmapCache.getInstance(context);
    }

    /** Shows the image of this url or path in the view. */
    public void display(View view, String url) {
        if (options.memoryCacheEnabled) {
            Bitmap cached = memoryCache.get(url);
            if (cached != null) {
                view.setTag(url);
                setViewBitmap(view, BitmapUtils.scale(cached, (double) options.width, (double) options.height));
                finishLoad(view, url);
                return;
            }
        }
        if (options.listener != null) {
            options.listener.onLoadStarted(view);
        }
        ImageLoadTask task = new ImageLoadTask(this, view, url);
        tasks.add(task);
        task.execute();
    }

    Bitmap loadBitmap(String url, int width, int height) {
        byte[] bytes = source.getBytes(url);
        if (bytes == null) {
            return null;
        }
        return ThumbnailDecoder.decodeSampledByteArray(bytes, 0, bytes.length, width, height);
    }

    void cacheBitmap(String url, Bitmap bitmap) {
        memoryCache.put(url, bitmap);
    }

    /** Stops what the view is still showing while it loads. */
    void resetView(View view) {
        view.clearAnimation();
    }

    void reportSuccess(String message) {
        AppLogger.info(message);
    }

    void setViewBitmap(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    void finishLoad(View view, String url) {
        if (options.listener != null) {
            options.listener.onLoadFinished(view);
        }
    }
}
