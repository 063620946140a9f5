/*
 * Singleton that schedules and gates splash ad display across the plugins held in
 * AdRegistry.pluginMap. startSession reads a delay setting, starts the show and activate checks,
 * and queues a timeout task after the configured delay. Every scheduling entry point first
 * requires isReady (two string values from SafePrefs, falling back to app settings) and that the
 * static AdNetwork.adBlocked flag is false. The stored activity comes only from attach and must be
 * set before dismiss does anything. disable sets that shared flag and the static disabled flag,
 * and dismiss refuses to run while disabled is set.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.enResScheme.packageContainer.combSmRe.invokeDatabase;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.DeviceUtils;

public class SplashAdManager extends OverlayHost {

    /**
     * Lazily created by getInstance; all static entry points work on this one object.
     */
    private static SplashAdManager instance;

    public static final long CHECK_INTERVAL_MS = 100;

    /**
     * Default timeout delay; readDelayConfig replaces it only when the setting parses as a long.
     */
    public static final long LONG_DELAY_MS = 4000;

    static String TAG = StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{});

    /**
     * Used by showDelayed as the check interval for both scheduled tasks.
     */
    private static final long ONE_SECOND_MS = 1000L;

    /**
     * Set only by attach, which assigns it even when null.
     */
    private Activity activity;

    private View contentView;

    private static boolean disabled = false;
    /**
     * Static, so a value set through setDelayMillis or readDelayConfig applies to every later
     * session.
     */
    private static long delayMillis = LONG_DELAY_MS;

    private SplashAdManager() {

    }

    /**
     * Whether an ad is waiting to be shown.
     */
    public static synchronized boolean isBlocked() {
        // True as soon as any registered plugin reports ready for the current orientation, as
        // computed by isShowing.
        return getInstance().isShowing();
    }

    /**
     * Closes the ad.
     */
    public static void dismissAd() {
        getInstance().dismiss();
    }

    final void startSession() {
        // Runs first so the timeout task below is scheduled with the freshly configured delay, not
        // the previous one.
        readDelayConfig();
        // A zero total delay starts both the show and activate checks, each first firing after
        // ONE_SECOND_MS.
        showDelayed(0);
        logSessionStart();
        // For example, a setting of 2500 makes the timeout task run 2500 ms after the session
        // starts.
        AdRegistry.runSafelyDelayed(new SplashTimeoutTask(this), delayMillis);
    }

    public static SplashAdManager getInstance() {
        // Double-checked creation: the unsynchronized test skips locking once the instance exists,
        // and the inner test stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    public static long getDelayMillis() {
        return delayMillis;
    }

    @SuppressLint("NamingConventionWarning")
    public static void logStatus() {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
    }

    public static void setDelayMillis(long delayMillis) {
        // No range check, so zero or negative values are stored as given.
        SplashAdManager.delayMillis = delayMillis;
    }

    private void readDelayConfig() {
        String delayVal = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), activity);
        // An empty or null setting leaves delayMillis at its previous value, the default 4000 ms
        // on first use.
        if (TextUtils.isEmpty(delayVal)) {
            AppLogger.info(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // Any parse failure, such as non-numeric text, lands in the catch below and keeps the
            // previous value; a negative number parses and is accepted.
            delayMillis = Long.parseLong(delayVal);
            AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + delayMillis);
        } catch (Exception e) {
            AppLogger.warn(TAG, e.getMessage());
        }
    }

    final void disable() {
        AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));
        // The flag is static on AdNetwork, so showWithDelay and activateDelayed stop scheduling
        // for every caller, and nothing in this class clears it again.
        AdNetwork.adBlocked = true;
        disabled = true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void destroyAll() {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
        // Calls onComplete on every registered plugin; with an empty map nothing happens.
        for (AdNetwork ad : AdRegistry.pluginMap.values()) {
            ad.onComplete();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void logCheck() {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
    }

    private void logSessionStart() {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
    }

    /**
     * Finds the activity's content root view.
     */
    private ViewGroup findContentView(Activity activity) {
        // Each of the three failure cases logs a warning and returns null, so callers must handle
        // null.
        if (activity == null) {
            AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
            return null;
        }

        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            AppLogger.warn(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));
            return null;
        }

        // findViewById returns a View; the cast below is done only after this type check.
        if (!(content instanceof ViewGroup)) {
            AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
            return null;
        }

        return (ViewGroup) content;
    }

    public void activateDelayed(long totalDelay, long checkInterval) {
        if (!isReady(activity)) {
            AppLogger.error(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));
            return;
        }

        if (AdNetwork.adBlocked) {
            AppLogger.error(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));
            return;
        }

        // The first run happens after one check interval; the total delay is passed to the task
        // rather than used here as a scheduling delay.
        AdRegistry.runSafelyDelayed(new ActivateSessionsTask(this, totalDelay, checkInterval), checkInterval);
    }

    @Override
    public void showDelayed(long delayMillis) {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
        showWithDelay(delayMillis, ONE_SECOND_MS);
        activateDelayed(delayMillis, ONE_SECOND_MS);
    }

    public void showWithDelay(long totalDelayMillis, long checkIntervalMillis) {
        if (!isReady(activity)) {
            AppLogger.error(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            return;
        }

        if (AdNetwork.adBlocked) {
            AppLogger.error(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));
            return;
        }

        // Same gating as activateDelayed, but schedules ItemsDispatchRunnable with the same
        // interval as its first delay.
        AdRegistry.runSafelyDelayed(new ItemsDispatchRunnable(this, totalDelayMillis, checkIntervalMillis), checkIntervalMillis);
    }

    private boolean isReady(Activity activity) {
        // Stored preferences take priority; the app setting is read only for a value that is
        // empty.
        String adMode = SafePrefs.getString(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), "");
        String rsa = SafePrefs.getString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36), "");
        if (TextUtils.isEmpty(adMode)) {
            adMode = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), activity);
        }

        if (TextUtils.isEmpty(rsa)) {
            rsa = mechanismOperatingRoutine.getSettingValue(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36), activity);
        }
        AppLogger.verbose(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}) + adMode + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}) + rsa);

        // Ready only when adMode matches one fixed value and rsa differs from another; any other
        // combination, including both values empty, returns false.
        if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}).equals(adMode) && !StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}).equals(rsa)) {
            AppLogger.error(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));
            return true;
        }

        return false;
    }

    @Override
    public void attach(Activity activity) {
        // Assigned before the null check, so attaching null clears the previous activity and later
        // dismiss calls return early.
        this.activity = activity;
        AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));

        if (activity == null) {
            AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
            return;
        }

        if (!isReady(activity)) {
            AppLogger.error(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36));
            return;
        }
        // Runs only when the activity is non-null and isReady passes.
        AdRegistry.runSafely(new CheckAndCallbackTask(this));

    }

    public boolean canShowAd(AdNetwork ad) {
        // In natural landscape, only plugins marked auto-show are allowed; in any other
        // orientation every plugin passes.
        if (invokeDatabase.isNaturalLandscape() && !ad.isAutoShow()) {
            AppLogger.error(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Checks every plugin's state for the screen orientation.
     */
    @Override
    public boolean isShowing() {
        // Iteration order follows the map; the first ready plugin ends the loop, and an empty map
        // yields false.
        for (AdNetwork ad : AdRegistry.pluginMap.values()) {
            // Natural landscape checks isAdReady, other orientations check isRewardReady.
            if (invokeDatabase.isNaturalLandscape()) {
                if (ad.isAdReady()) {
                    AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
                    return true;
                }
            } else {
                if (ad.isRewardReady()) {
                    AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Closes the ad asynchronously once the conditions are checked.
     */
    @Override
    public void dismiss() {
        // The checks below run in order and the first failing one returns; only when all pass is
        // SplashShowTask queued.
        if (activity == null) {
            return;
        }

        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
        // Needs at least one ready plugin and the app in the foreground.
        if (!isBlocked()) {
            AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
            return;
        }
        if (!DeviceUtils.isAppForeground(activity)) {
            AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
            return;
        }
        // Natural landscape bails out in test mode; other orientations bail out while a
        // full-screen ad is already showing.
        if (invokeDatabase.isNaturalLandscape()) {
            if (AdNetwork.isTestMode()) {
                AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
                return;
            }
        } else {
            if (AdNetwork.isFullScreenShowing()) {
                AppLogger.warn(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
                return;
            }
        }
        // The disabled path reports an event through NativeBridge before returning, so the refusal
        // is recorded.
        if (disabled) {
            AppLogger.error(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            // the ad is disabled
            NativeBridge.reportEvent(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), "");
            return;
        }
        AdRegistry.runSafely(new SplashShowTask(this));

    }

    void displayAd(AdNetwork ad, boolean firstShow) {
        // Logs the plugin's ad key and reports an event before choosing which show call to make.
        AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36) + ad.getAdKey());
        NativeBridge.reportEvent(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -36), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));

        // A first show calls showAd; a later one calls showPrimary on the same plugin.
        if (firstShow) {
            // the ad shows for the first time
            AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
            ad.showAd();
        } else {
            // the ad refreshes
            AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            ad.showPrimary();
        }
    }

}
