/*
 * Static entry point that turns analytics, session and purchase calls into small Runnable tasks
 * posted to the current activity's UI thread. Each task-posting method looks up
 * asFullRef.currentActivity() and drops the call when none exists, except sendStringTask.
 * sendStringTask instead appends the entry to a JSON queue kept in SafePrefs, which
 * flushQueuedEvents later replays and clears. initialize does one-time setup guarded by a static
 * flag and ends by replaying that queue. The startTimes map is package-visible and is read by
 * DurationReportTask.
 */
package welveTor.binaryArEnd.queue;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import welveTor.enResScheme.packageContainer.analytics.AnalyticsLauncher;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.DialogCallback;
import welveTor.enResScheme.packageContainer.callbacks.EventRegistry;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.jgl28hmivm.activitystack.AppManager;
import welveTor.instantiationChainAssociative.jgl28hmivm.activitystack.ExitCallback;

public class NativeBridge {
    private static final String TAG = StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{});
    /**
     * Set by initialize before its setup runs, so a repeat call returns early without registering
     * the callbacks a second time.
     */
    private static boolean initialized = false;

    /**
     * Plain HashMap with no synchronization. It maps an event name to a start time in
     * milliseconds, and DurationReportTask subtracts that time from the current time.
     */
    static Map<String, Long> startTimes = new HashMap<>();

    private static ExitCallback exitCallback = new ExitSessionCallback();
    private static DialogCallback hostCallback = new DefaultAdCallback();

    /**
     * Separate from initialized: it only guards initOnce, which is synchronized, while initialize
     * checks its own flag without a lock.
     */
    private static boolean initDone = false;

    @SuppressLint("NamingConventionWarning")
    public static void initDataTracking() {
    }

    /**
     * The passed activity is only null-checked. initialize looks up asFullRef.currentActivity()
     * itself, so a non-null argument does not ensure setup runs.
     */
    public static void startSession(Activity activity) {
        AppLogger.verbose(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
        if (activity == null) {
            AppLogger.warn(TAG, StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
            return;
        }

        initialize();
    }

    public static void initialize() {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        // warmUp runs before the initialized check, so it repeats on every call that finds an
        // activity, even after setup is done.
        AnalyticsLauncher.warmUp();
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
        if (initialized) {
            AppLogger.error(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31));
            return;
        }
        initialized = true;
        // Setup order: the activity is created in ComponentRegistry, the exit and dialog callbacks
        // are registered, and then queued events are replayed last.
        ComponentRegistry.onActivityCreated(activity);

        AppManager.getInstance().addExitCallback(exitCallback);
        mechanismOperatingRoutine.setCallback(hostCallback);

        // Replay the events that were queued while no activity was available
        flushQueuedEvents();

    }

    public static void pauseSession() {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        ComponentRegistry.onActivityPaused(activity);
    }

    public static void resumeSession() {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        ComponentRegistry.onActivityResumed(activity);
    }

    /**
     * Like the other posting methods, this uses runOnUiThread, so the task runs on the main
     * thread, at once if the caller is already on it.
     */
    public static void runActivityInit() {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ActivityInitTask(activity));
    }

    public static void startPing() {
        AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31));
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ActivityPingTask(activity));
    }

    @SuppressLint("NamingConventionWarning")
    public static void onImageScroll() {

    }

    /**
     * The key is not used. After refreshing subroutineStatusArgument, the method always returns
     * the empty string.
     */
    public static String flagHook(String key) {
        subroutineStatusArgument.refresh();
        return "";
    }

    @SuppressLint("NamingConventionWarning")
    public static void prefixExpression() {
    }

    public static void setProDiskEnabled(boolean proDiskEnabled) {
    }

    /**
     * The activity argument is not used; the flag is written to SafePrefs only.
     */
    public static void setAnalyticsEnabled(Activity activity, boolean enabled) {
        SafePrefs.putBoolean(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31), enabled);
    }


    /**
     * Reads the queue JSON that saveQueuedEntry builds, which holds an object whose array lists
     * entries with an event name, value and timestamp. Each entry is handed back to sendStringTask
     * with a prefix added to its value.
     */
    static void flushQueuedEvents() {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) {
            AppLogger.warn(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31));
            return;
        }
        String queued = SafePrefs.getString(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), "");
        AppLogger.verbose(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), queued);
        // An empty stored string skips parsing, and the queue is still cleared below.
        if (!TextUtils.isEmpty(queued)) {
            JSONArray array = null;
            try {
                JSONObject json = new JSONObject(queued);
                if (json.has(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{})))
                    array = json.getJSONArray(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                // On a parse failure, array stays null and nothing is replayed.
                AppLogger.warn(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31) + e.getMessage());
            }
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}), object.toString());
                    String eventName = object.optString(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
                    // The stored timestamp is read but not passed on; only the name and the value
                    // are replayed.
                    String currentTime = object.optString(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
                    String value = object.optString(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
                    // replay under the stored event name
                    sendStringTask(eventName, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31) + value);
                }
            }
        }
        // Reached on every path after the activity check, so entries that could not be parsed are
        // discarded along with the replayed ones.
        SafePrefs.putString(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), "");
    }

    /**
     * Performs a read-modify-write of the whole queue string. It parses the stored JSON or starts
     * a new object, gets or creates its array, appends one entry and writes the full JSON back.
     */
    private static void saveQueuedEntry(String eventName, String value) {
        String queued = SafePrefs.getString(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), "");
        JSONObject json;
        AppLogger.verbose(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), queued);
        try {
            if (TextUtils.isEmpty(queued)) {
                json = new JSONObject();
            } else {
                // If the stored text is not valid JSON, the catch below logs it and the new entry
                // is not saved; the stored string stays unchanged.
                json = new JSONObject(queued);
            }
            JSONArray jsonArray;
            if (json.has(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}))) {
                jsonArray = json.getJSONArray(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
            } else {
                jsonArray = new JSONArray();
                json.put(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}), jsonArray);
            }

            JSONObject object = new JSONObject();
            object.put(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}), eventName);
            object.put(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), value);
            // The timestamp records when the entry was queued; flushQueuedEvents does not replay
            // it.
            object.put(StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}), mechanismOperatingRoutine.getCurrentTimestamp());
            AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31), object.toString());
            jsonArray.put(object);
            SafePrefs.putString(StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}), json.toString());
        } catch (JSONException e) {
            AppLogger.warn(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31) + e.getMessage());
        }
    }

    static void init(Activity activity) {
        initOnce(activity);
    }

    /**
     * Being synchronized together with initDone makes the two warnings appear at most once per
     * process, even if several threads call at the same time.
     */
    static private synchronized void initOnce(Activity activity) {
        if (initDone)
            return;
        initDone = true;
        AppLogger.warn(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 31));
        AppLogger.warn(TAG, StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
    }

    public static void reportInfo(String eventName) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new LogEventTask(eventName));
    }

    public static void writeTimestamp(String eventName) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new TimestampWriter(eventName));
    }

    /**
     * The only reporting method that keeps data when no activity exists. Its entry waits in
     * SafePrefs until initialize or a flush replays it.
     */
    public static void sendStringTask(String eventName, String value) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) {
            AppLogger.info(TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) 31, new byte[]{}));
            // No activity yet: queue the entry until initialization replays it
            saveQueuedEntry(eventName, value);
            return;
        }
        activity.runOnUiThread(new StringEventTask(activity, eventName, value));
    }

    // Names the callers use for sendStringTask
    public static void stringOverloaded(String eventName, String value) { sendStringTask(eventName, value); }
    /**
     * Each alias forwards both arguments unchanged, so it inherits the queue-when-no-activity
     * behavior.
     */
    public static void log(String eventName, String value) { sendStringTask(eventName, value); }
    public static void logMessage(String eventName, String value) { sendStringTask(eventName, value); }
    public static void report(String eventName, String value) { sendStringTask(eventName, value); }
    public static void reportError(String eventName, String value) { sendStringTask(eventName, value); }
    public static void reportEvent(String eventName, String value) { sendStringTask(eventName, value); }
    public static void putString(String eventName, String value) { sendStringTask(eventName, value); }

    public static void reportDuration(String eventName) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new DurationReportTask(eventName));
    }

    public static void recordPair(String eventName, String value) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new PairEventTask(eventName, value));
    }

    /**
     * The int value goes to CountEventTask as is; no string conversion happens here.
     */
    public static void writeConfig(String eventName, int value) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new CountEventTask(eventName, value));
    }

    public static void writeSuffixed(String eventName, String suffix) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new SuffixedWriter(eventName, suffix));
    }

    public static void deleteFile(String path) {
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new FileDeleteTask(path));
    }

    /**
     * The message is logged before the activity check, so it appears even when no task is posted.
     */
    public static void fireMessage() {
        AppLogger.info(TAG, StringDecoder.decodeSeedFirst((byte) 31, new byte[]{}, new byte[]{}));
        Activity activity = asFullRef.currentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new FlushQueuedEventsTask());
    }

    /**
     * Calls EventRegistry directly with no activity lookup, so it runs on the caller's thread.
     */
    public static void trackTransaction(String productId, String type, String orderId, Double price, String transactionId) {
        EventRegistry.emitEntry(productId, type, orderId, price, transactionId);
    }

    /**
     * Emits two separate events, the order id first and then the coin count.
     */
    public static void setLevel(String orderId, int coins) {
        EventRegistry.fireMessageEvent(orderId);
        EventRegistry.fireCountEvent(coins);
    }
}
