/*
 * Keeps one string value in a static field, backed by a store from SafePrefs. getValue reloads the
 * value from the store and replaces the memory copy. fetchValue returns the memory copy when it is
 * non-empty. Otherwise it runs AdvertisingIdTask on a new thread, waits up to one second, then
 * caches and stores any non-empty result. Both methods return an empty string instead of null.
 */
package welveTor.enResScheme.packageContainer;

import android.content.Context;
import android.text.TextUtils;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.logging.prefs.SharedPrefsStore;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/*
 * Fetch current value asynchronously or use cached value.
 */
public class ValueCache {

    private static final String logTag = StringDecoder.decodeWithLeadingSeed((byte) -127, new byte[]{}, new byte[]{});
    /**
     * This field starts as an empty string and is never set to null, because getValue turns a
     * missing stored value into an empty string.
     */
    private static String cachedValue = "";

    private static void storeValue(Context context, String namespace, String key, String value) {
        SharedPrefsStore store = SafePrefs.getStore(namespace);
        if (store != null) store.putStringDefault(key, value);
    }

    private static String loadValue(Context context, String namespace, String key) {
        SharedPrefsStore store = SafePrefs.getStore(namespace);
        return store != null ? store.getString(key, null) : null;
    }

    public static String getValue(Context context) {
        // Load stored value
        cachedValue = loadValue(context, StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -127, new byte[]{}), StringDecoder.decodeWithLeadingSeed((byte) -127, new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(cachedValue)) cachedValue = ""; // ensure non-null
        return cachedValue;
    }

    public static String fetchValue(Context context) {
        // Return cached value if present
        if (!TextUtils.isEmpty(cachedValue)) {
            AppLogger.verbose(logTag, StringDecoder.decodeWithLeadingSeed((byte) -127, new byte[]{}, new byte[]{}));
            return cachedValue;
        }

        // Fetch asynchronously only if necessary
        final String[] result = {null};
        Thread thread = new Thread(new AdvertisingIdTask(context, result));
        thread.start();

        try {
            // join gives up after one second without stopping the thread, so a slow task leaves
            // result[0] null and the method returns an empty string.
            thread.join(1000); // timeout 1 second
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -127, new byte[]{}) + result[0]);
        } catch (InterruptedException e) {
            AppLogger.error(logTag, e.getMessage());
        }

        // Keep new value in memory and store it
        String value = result[0];
        if (!TextUtils.isEmpty(value)) {
            cachedValue = value;
            storeValue(context, StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -127, new byte[]{}), StringDecoder.decodeWithLeadingSeed((byte) -127, new byte[]{}, new byte[]{}), cachedValue);
        }

        return TextUtils.isEmpty(value) ? "" : value;
    }

}
