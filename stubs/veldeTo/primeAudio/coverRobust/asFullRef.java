/*
 * Stand-in for the game engine's static helper (the engine is the host program and is not rebuilt here):
 * the current activity, the UI thread, the engine's key/value store over SharedPreferences and its log callback.
 */
package veldeTo.primeAudio.coverRobust;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class asFullRef {
    private static final String PREFS_NAME = "engine_store";
    private static Activity activity;
    private static LogCallback logCallback;

    private asFullRef() {
    }

    static void setActivity(Activity current) {
        activity = current;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Activity currentActivity() {
        return activity;
    }

    public static Activity getCurrentActivity() {
        return activity;
    }

    public static Activity getTopActivity() {
        return activity;
    }

    public static Activity getCurrent() {
        return activity;
    }

    public static Activity getInstance() {
        return activity;
    }

    public static Context getContext() {
        return activity;
    }

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static SharedPreferences store() {
        return activity.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a string in the engine's key/value store. */
    public static void compatibleConst(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    /** Reads a string from the engine's key/value store. */
    public static String metaGet(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    /** Stores an int in the engine's key/value store. */
    public static void meScr(String key, int value) {
        store().edit().putInt(key, value).apply();
    }

    public static int metaGetInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    /** The engine hands its log lines to this callback. */
    public static void registerCallback(LogCallback callback) {
        logCallback = callback;
    }
}
