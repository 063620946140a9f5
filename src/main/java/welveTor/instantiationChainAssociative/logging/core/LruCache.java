package welveTor.instantiationChainAssociative.logging.core;

/** The framework's LruCache under the name the image cache uses. */
public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
