package welveTor.instantiationChainAssociative.logging.prefs;

import android.content.Context;

/**
 * Static access to the app's preferences through SharedPrefsStore (keys and string values scrambled).
 *
 * The application context comes from one place: MainApplication.onCreate calls {@link #init(Context)}
 * at start. Before that every read gives its default and every write is dropped.
 */
public final class SafePrefs {

    /** Name of the preferences file behind the static getters and writers. */
    static final String DEFAULT_STORE = "safe_prefs";

    private static Context appContext;

    private SafePrefs() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Whether SharedPrefsStore scrambles keys and string values. */
    public static boolean isEncrypted() {
        return true;
    }

    public static SharedPrefsStore getStore(String name) {
        return new SharedPrefsStore(appContext, name);
    }

    private static SharedPrefsStore store() {
        return getStore(DEFAULT_STORE);
    }

    public static String getString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return store().getLong(key, defaultValue);
    }

    public static boolean putString(String key, String value) {
        return store().putStringDefault(key, value);
    }

    /** Stores a string (same as putString). */
    public static boolean save(String key, String value) {
        return putString(key, value);
    }

    /** Stores an int. */
    public static boolean putInt(String key, int value) {
        return store().putIntDefault(key, value);
    }

    /** Stores a boolean. */
    public static boolean putBoolean(String key, boolean value) {
        return store().putBooleanDefault(key, value);
    }

    /** Stores a long (the time a thing was last seen). */
    public static boolean putLong(String key, long value) {
        return store().putLongDefault(key, value);
    }
}
