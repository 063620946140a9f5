package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.combat.heroes.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import app.res2.AppBuildConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.CryptoUtils;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;

/**
 * The app's settings and its launch facts.
 *
 * Settings are the "key=value" lines of the raw resource {@code core_settings} (res/raw/core_settings.properties),
 * read once through the app context; a key that is not there reads as "". The app context is given at process
 * start by {@link #init(Context)} (MainApplication.onCreate); {@link #updateTracking(Activity)}
 * (ActivityLifecycleTracker.onActivityCreated) also keeps the time of the first launch in SafePrefs.
 */
public final class mechanismOperatingRoutine {

    private static final String TAG = "mechanismOperatingRoutine";
    static final String KEY_BUILD = "build";
    static final String KEY_AD_NETWORK = "ad_network";
    static final String KEY_AD_UNIT = "ad_unit_id";
    static final String PRIORITY_PREFIX = "priority.";
    static final String PREF_FIRST_LAUNCH = "mor_first_launch";
    static final String PREF_DISMISSALS = "mor_dismissals";
    static final long ONE_DAY_MS = 24L * 60L * 60L * 1000L;

    /** Told when the host's message box is dismissed. */
    public static DialogCallback callback;

    private static Context appContext;
    private static Properties settings;
    private static boolean running;

    private mechanismOperatingRoutine() {
    }

    public static void setCallback(DialogCallback dialogCallback) {
        callback = dialogCallback;
    }

    /** Takes the app context at process start (MainApplication.onCreate), so that settings read from then on. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Takes the app context from the activity and keeps the first launch time. */
    public static void updateTracking(Activity activity) {
        appContext = activity.getApplicationContext();
        if (SafePrefs.getLong(PREF_FIRST_LAUNCH, 0L) == 0L) {
            SafePrefs.putLong(PREF_FIRST_LAUNCH, System.currentTimeMillis());
        }
    }

    /** Whether the host activity is running (set true in its onCreate, false in its onDestroy). */
    public static void setRunning(boolean isRunning) {
        running = isRunning;
    }

    public static Context getAppContext() {
        return appContext;
    }

    // ---- settings ----

    private static synchronized Properties settings(Context context) {
        if (settings == null && context != null) {
            Properties loaded = new Properties();
            try (InputStream in = context.getResources().openRawResource(R.raw.core_settings)) {
                loaded.load(in);
            } catch (Exception e) {
                AppLogger.error(TAG, "settings not read: " + e);
            }
            settings = loaded;
        }
        return settings;
    }

    public static String getSetting(String key, Context context) {
        Properties values = settings(context);
        if (values == null || key == null) {
            return "";
        }
        return values.getProperty(key, "");
    }

    public static String getSetting(String key) {
        return getSetting(key, appContext);
    }

    public static String getSettingValue(String key, Context context) {
        return getSetting(key, context);
    }

    public static String savCli(String key) {
        return getSetting(key);
    }

    public static String savCli(String key, Context context) {
        return getSetting(key, context);
    }

    /** The app's sub-version number (setting "build"), 0 when not set. */
    public static int getSubversion() {
        try {
            return Integer.parseInt(getSetting(KEY_BUILD).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The network of the reward ad (setting "ad_network"). */
    public static String getRewardAdNetwork() {
        return getSetting(KEY_AD_NETWORK);
    }

    /** The unit id of the reward ad (setting "ad_unit_id"). */
    public static String getRewardAdUnitId() {
        return getSetting(KEY_AD_UNIT);
    }

    /** The ad priorities of the settings: each "priority.NAME=number" line as NAME to number. */
    public static Map<String, Integer> getAdPriorities(Activity activity) {
        Map<String, Integer> result = new HashMap<>();
        Properties values = settings(activity != null ? activity : appContext);
        if (values == null) {
            return result;
        }
        for (String name : values.stringPropertyNames()) {
            if (!name.startsWith(PRIORITY_PREFIX)) {
                continue;
            }
            try {
                result.put(name.substring(PRIORITY_PREFIX.length()), Integer.parseInt(values.getProperty(name).trim()));
            } catch (NumberFormatException e) {
                AppLogger.error(TAG, "not a number: " + name);
            }
        }
        return result;
    }

    // ---- launch facts ----

    /** When the app was installed (the package manager's first install time), 0 if unknown. */
    public static long getInstallTime() {
        if (appContext == null) {
            return 0L;
        }
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    /** When the app was first launched (kept by updateTracking), now if not yet known. */
    public static long getFirstLaunchTime() {
        long first = SafePrefs.getLong(PREF_FIRST_LAUNCH, 0L);
        return first == 0L ? System.currentTimeMillis() : first;
    }

    /** The day of use: 1 on the day of the first launch, 2 the day after, and so on. */
    public static int getDayCount() {
        return (int) ((System.currentTimeMillis() - getFirstLaunchTime()) / ONE_DAY_MS) + 1;
    }

    public static boolean isWithinOneDay(long time, long otherTime) {
        return Math.abs(time - otherTime) < ONE_DAY_MS;
    }

    /** Whether a day or more has passed since the first launch. */
    public static boolean isCheckDue() {
        return !isWithinOneDay(System.currentTimeMillis(), getFirstLaunchTime());
    }

    /** Counts the dismissals of the host's message box. */
    public static void recordDismissal() {
        SafePrefs.putInt(PREF_DISMISSALS, SafePrefs.getInt(PREF_DISMISSALS, 0) + 1);
    }

    // ---- values ----

    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static int getCurrentVersion() {
        return AppBuildConfig.VERSION_CODE;
    }

    public static String infiniteResolve() {
        return appContext != null ? appContext.getPackageName() : AppBuildConfig.APPLICATION_ID;
    }

    public static String infiniteResolve(Context context) {
        return context.getPackageName();
    }

    public static String digestToHex(String text) {
        return CryptoUtils.hashString(text);
    }

    /** The text as Base64 of its UTF-8 bytes, without line breaks. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A title for a saved image: "IMG_" and the date and time. */
    public static String generateName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    /** The screen resolution, "width x height" in pixels. */
    public static String getScreenResolution() {
        if (appContext == null) {
            return "";
        }
        DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
