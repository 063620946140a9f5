package welveTor.instantiationChainAssociative.logging.image;

/** Settings of the image loader. A width or height of 0 keeps the image's own size. */
public class LoaderOptions {

    /** Folder of the disk cache, under the app's cache folder. */
    public String cacheDir = "images";
    /** Most bytes the disk cache keeps. */
    public int cacheSize = 10 * 1024 * 1024;
    public boolean diskCacheEnabled = true;
    public boolean memoryCacheEnabled = true;
    public int width = 0;
    public int height = 0;
    /** Connect timeout in ms (the read timeout is twice this). */
    public int timeout = 10000;
    public ImageLoadListener listener;
}
