/*
 * Wraps the Tenjin SDK for attribution and event reporting. initialize reads the app key and
 * consent flag from settings and registers listener objects with EventRegistry, and getTenjinSdk
 * lazily builds one shared SDK instance from the current activity. onActivityResumed drives the
 * per-visit work: it connects a session, requests attribution once per process while none is
 * stored, and advances a persisted visit counter that can send a one-time event on a later day.
 * trackDailyProgress counts launches in preferences and can send day-three and reward events at
 * the third launch. Each send path goes through getTenjinSdk and skips quietly when it returns
 * null, for example when no activity is current.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.tenjin.android.TenjinSDK;

import veldeTo.primeAudio.coverRobust.asFullRef;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.imaConnection.DeviceIdProvider;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class TenjinTracker {
    private static final String logTag = StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11);

    public static final String installKey = StringDecoder.decodeKeyMiddle(new byte[0], (byte)-11, new byte[0]);
    public static final String sessionKey = StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]);
    public static final String rewardKey = StringDecoder.decodeKeyMiddle(new byte[0], (byte)-11, new byte[0]);
    public static final String extraConfigKey = StringDecoder.decodeKeyMiddle(new byte[0], (byte)-11, new byte[0]);
    public static final String revenueEnabledKey = StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]);
    public static final String attributionKey = StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]);

    public static final String firstInstallEvent = StringDecoder.decodeKeyMiddle(new byte[0], (byte)-11, new byte[0]);
    public static final String day3Event = StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11);
    public static final String rewardEvent = StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11);
    public static final String launchCountKey = StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11);
    public static final String extraEventName = StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11);

    public static final String levelUpEvent = StringDecoder.decodeKeyMiddle(new byte[0], (byte)-11, new byte[0]);
    public static final String transactionKey = StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]);


    public static final String eventKey = StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]);
    public static final String firstSeenKey = StringDecoder.decodeKeyFirst((byte)-11, new byte[0],new byte[0]);
    public static final String retryKey = StringDecoder.decodeKeyMiddle(new byte[0], (byte)-11, new byte[0]);
    public static final String progressKey = StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]);
    public static final String consentKey = StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11);
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, computed in int arithmetic, which fits well below the int
     * limit before widening to long.
     */
    public static final long oneDayMillis = 24 * 60 * 60 * 1000;
    private static final int millisPerSecond = 1000;

    /**
     * Zero means attribution has not been requested in this process. startSession stores the
     * current time before the first request, so later resumes in the same process skip the
     * request.
     */
    private static long attributionStartTime = 0;
    private static String apiKey = "";
    private static boolean enabled = false;
    /**
     * Read from settings in initialize and passed to TenjinSDK.getInstance only when the instance
     * is first built, so it must be set before the first getTenjinSdk call; later changes do not
     * reach an existing instance.
     */
    public static String tenjinAppKey = "";
    /**
     * Cached instance assigned only by getTenjinSdk; once non-null it is returned on every later
     * call.
     */
    public static TenjinSDK sdkInstance = null;
    static boolean initialized = false;
    /**
     * Used both as the delay before ActivityInitTask runs and as the minimum time since launchTime
     * before attribution is fetched directly.
     */
    private static long attributionDelayMs = 5000;
    /**
     * Subtracted from the current time in requestAttribution; at its default of 0 the elapsed
     * value is the whole epoch time, so the direct fetch is not held back.
     */
    static long launchTime = 0L;

    /**
     * Recomputes enabled from a remote flag and a non-empty tenjinAppKey. With requireRecent it
     * also needs the install to be at most one day old: 23 hours gives true, 25 hours gives false,
     * and exactly 86,400,000 ms still counts because the test is <=.
     */
    static boolean isSessionValid(boolean requireRecent) {
        // the Tenjin key is held in tenjinAppKey (apiKey is never set, so no session was ever valid)
        TenjinTracker.enabled = RemoteConfig.getBoolean(consentKey, false) && !TextUtils.isEmpty(tenjinAppKey);
        long installTime = mechanismOperatingRoutine.getInstallTime();
        if (requireRecent) {
            return enabled && System.currentTimeMillis() - installTime <= oneDayMillis;
        } else {
            return enabled;
        }
    }

    /**
     * Persists the last counted visit time under firstSeenKey (0 means none) and a progress
     * counter under progressKey (default 1). Example: the first resume stores now and, if
     * isWithinOneDay reports true, returns. A resume 30 hours later passes that test, raises
     * progress to 2 and may send firstInstallEvent. From then on, the check below returns at once.
     */
    private static void scheduleRetry(Activity activity) {
        try {
            Long firstSeen = SafePrefs.getLong(firstSeenKey, 0L);
            int progress = SafePrefs.getInt(progressKey, 1);
            if (progress >= 2) {
                AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]));
                return;
            }
            Long now = System.currentTimeMillis();
            // On the very first visit the stored time becomes now, so the following check compares
            // now with itself.
            if (firstSeen == 0L) {
                firstSeen = now;
                SafePrefs.putLong(firstSeenKey, now);
            }

            // Visits within a day of the last recorded one are not counted
            if (mechanismOperatingRoutine.isWithinOneDay(now, firstSeen)) {
                AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11));
                // Copies a boolean stored under another key into retryKey, so the event check
                // below sees the value saved at the last same-day visit.
                SafePrefs.putBoolean(retryKey, SafePrefs.getBoolean(StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11), false));
                return;
            }

            AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]));
            progress++;
            // All three conditions must hold. The event can fire at most once, because progress is
            // saved as 2 right after and later calls stop at the progress >= 2 check.
            if (progress == 2 && SafePrefs.getBoolean(retryKey, false) && StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]).equals(mechanismOperatingRoutine.getSetting(installKey))) {
                AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]));
                TenjinSDK sdk = TenjinTracker.getTenjinSdk();
                if (sdk != null) {
                    sdk.eventWithName(firstInstallEvent);
                }

                AppLogger.verbose(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
            }

            // Saved whether or not the event was sent, so a visit that fails the conditions still
            // uses up the step.
            SafePrefs.putInt(progressKey, progress);
            SafePrefs.putLong(firstSeenKey, now);
        } catch (Exception e) {
            AppLogger.debug(logTag, e.getMessage());
        }

    }

    /**
     * First checks that a class can be loaded by name and gives up if it cannot, then needs a
     * non-null SDK.
     */
    private static void requestAttribution(TenjinSDK sdk, Activity activity) {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));

        try {
            try {
                Class.forName(StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11));
            } catch (ClassNotFoundException e) {
                AppLogger.error(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
                return;
            }

            if (sdk == null) {
                AppLogger.error(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
                return;
            }

            long elapsed = System.currentTimeMillis() - launchTime;
            (new Handler()).postDelayed(new ActivityInitTask(activity), attributionDelayMs);
            if (elapsed < attributionDelayMs) {
                AppLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11));
                return;
            }

            sdk.getAttributionInfo(new AttributionInfoHandler());
        } catch (Exception e) {
            AppLogger.debug(logTag, e.getMessage());
        }

    }

    /**
     * Only loads settings and registers nine listeners, each under its own channel name. The SDK
     * itself is not built here; that waits for the first getTenjinSdk call.
     */
    public static void initialize(Application application, boolean isMainProcess) {
        String appKeySetting = StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11);
        TenjinTracker.tenjinAppKey = mechanismOperatingRoutine.getSetting(appKeySetting);
        // Boolean.parseBoolean gives false for null or any text other than "true" (any case).
        TenjinTracker.enabled = Boolean.parseBoolean(mechanismOperatingRoutine.getSetting(consentKey));
        EventRegistry.registerRecordListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new AdImpressionHandler());
        EventRegistry.registerEventListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new RecentInstallEventSender());
        EventRegistry.registerTextListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new NamedEventSender());
        EventRegistry.registerLevelListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new LevelProgressConsumer());
        EventRegistry.registerPageListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new PageProgressConsumer());
        EventRegistry.registerMessageListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new TenjinEventTracker());
        EventRegistry.registerEntryListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new AdRevenueConsumer());
        EventRegistry.registerTagListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new MessageForwarder());
        EventRegistry.registerNameListener(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), new StringEventConsumer());
    }

    /**
     * Gated by a remote flag; when the flag is off, nothing is sent and getTenjinSdk is not
     * called.
     */
    public static void trackEvent(String eventName) {
        if (!RemoteConfig.isTenjinEventsEnabled()) return;
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    public static void onActivityStopped(Activity activity) {
    }

    public static void onActivityCreated(Activity activity, Application application, boolean isMainProcess) {
    }

    /**
     * The launch counter starts at 1 and is written back one higher on each call until it passes
     * 3. Example: calls with 1 and 2 only increment; the call with 3 checks the day-three and
     * reward events and stores 4; later calls return early without writing, so both events are
     * tried at most once.
     */
    public static void trackDailyProgress() {
        try {
            int launchCount = SafePrefs.getInt(launchCountKey, 1);
            AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]) + launchCount);
            if (launchCount > 3) {
                AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
                return;
            }

            if (launchCount == 3) {
                AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
                // The day-three event needs the session setting to equal a fixed value.
                if (StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]).equals(mechanismOperatingRoutine.getSetting(sessionKey))) {
                    TenjinSDK sdk = TenjinTracker.getTenjinSdk();
                    if (sdk != null) {
                        sdk.eventWithName(day3Event);
                    }

                    AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11));
                }

                if (mechanismOperatingRoutine.isCheckDue()) {
                    AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11) + SafePrefs.getBoolean(StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11), false));
                    // The reward event needs isCheckDue, a stored boolean and a matching reward
                    // setting, all on the third launch.
                    if (SafePrefs.getBoolean(StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11), false) && StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]).equals(mechanismOperatingRoutine.getSetting(rewardKey))) {
                        TenjinSDK sdk = TenjinTracker.getTenjinSdk();
                        if (sdk != null) {
                            sdk.eventWithName(rewardEvent);
                        }

                        AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
                    }
                }
            }

            // Skipped when an exception is thrown above, so that launch is counted again on the
            // next call.
            SafePrefs.putInt(launchCountKey, launchCount + 1);
        } catch (Exception e) {
            AppLogger.debug(logTag, e.getMessage());
        }

    }

    /**
     * Connects on every call; only the attribution request is limited to once per process.
     */
    public static void startSession(Activity activity) {
        try {
            TenjinSDK sdk = getTenjinSdk();
            if (sdk != null) {
                sdk.connect();
                String attribution = SafePrefs.getString(StringDecoder.decodeKeyLast(new byte[0], new byte[0],(byte)-11), "");
                AppLogger.verbose(logTag, StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]) + attribution);
                // Requests attribution only while no attribution string is stored and none has
                // been requested since the process started.
                if (TextUtils.isEmpty(attribution) && attributionStartTime == 0L) {
                    attributionStartTime = System.currentTimeMillis();
                    requestAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            AppLogger.debug(logTag, e.getMessage());
        }

    }

    /**
     * Sends a transaction only when the revenue setting equals a fixed value, passing a quantity
     * of 1 and the ad fields in the order the SDK call takes them. data is read only when an
     * instance exists, and a null data then throws, since nothing here catches it.
     */
    public static void trackTransaction(AdRevenueData data) {
        if (!StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]).equals(mechanismOperatingRoutine.getSetting(revenueEnabledKey))) {
            AppLogger.infoUntagged(StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
        } else {
            AppLogger.debugUntagged(StringDecoder.decodeKeyFirst((byte)-11, new byte[0], new byte[0]));
            TenjinSDK sdk = TenjinTracker.getTenjinSdk();
            if (sdk != null) {
                sdk.transaction(data.network, data.format, 1, data.amount, data.adUnit, data.currency);
            }
        }

    }

    public static void onActivityPaused(Activity activity) {
    }

    /**
     * Logs the name before the remote flag check, so events that are dropped are still logged.
     */
    public static void trackCustomEvent(String eventName) {
        AppLogger.verbose(logTag, StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]) + eventName);
        if (!RemoteConfig.isTenjinEventsEnabled()) return;
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * The session comes first so the SDK is built and connected before scheduleRetry may send an
     * event.
     */
    public static void onActivityResumed(Activity activity) {
        startSession(activity);
        scheduleRetry(activity);
    }

    /**
     * Returns null without building anything while no activity is current. On the first build it
     * sets the subversion, store type and customer user id, then hands the installation and
     * customer ids to EventRegistry.
     */
    static TenjinSDK getTenjinSdk() {
        if (TenjinTracker.sdkInstance != null) {
            return TenjinTracker.sdkInstance;
        } else {
            Activity activity = asFullRef.getCurrentActivity();
            if (activity == null) {
                return null;
            } else {
                try {
                    sdkInstance = TenjinSDK.getInstance(activity, tenjinAppKey);
                    sdkInstance.appendAppSubversion(mechanismOperatingRoutine.getSubversion());
                    sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
                    sdkInstance.setCustomerUserId(DeviceIdProvider.getDeviceId());
                    EventRegistry.setCurrentChannel(StringDecoder.decodeKeyMiddle(new byte[0],(byte)-11, new byte[0]), sdkInstance.getAnalyticsInstallationId(), sdkInstance.getCustomerUserId());
                    return sdkInstance;
                } catch (Exception e) {
                    AppLogger.debug(logTag, e.getMessage());
                    return null;
                }
            }
        }
    }
}
