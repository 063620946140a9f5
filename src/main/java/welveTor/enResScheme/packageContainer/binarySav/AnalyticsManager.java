package welveTor.enResScheme.packageContainer.binarySav;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import welveTor.enResScheme.packageContainer.ValueCache;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * The app's own report backend (not the GameAnalytics one): events, activity states, page times and the
 * attribution are sent to the report server, whose address is the setting {@link #REPORT_URL_KEY} (remote
 * config first, then the local settings). Each report is a {@link RetryRequest}; one that runs out of attempts
 * is handed to the game.
 */
public class AnalyticsManager {
    private static final String TAG = AnalyticsManager.class.getSimpleName();
    static final String REPORT_URL_KEY = "reportUrl";
    private static final AnalyticsManager instance = new AnalyticsManager();

    final RetryContext retryContext = new RetryContext();
    // attempts a report gets before it is handed to the game
    int reportRetries = 3;
    // times the device token was missing (RetryThread gives up after 3)
    int missingTokenCount = 0;
    private final Map<String, Long> pageStarts = new HashMap<>();

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public static void recordEntry(String name, String value) {
        instance.report(mechanismOperatingRoutine.getAppContext(), name, value);
    }

    public void logEvent(Context context, String name, String value) {
        report(context, name, value);
    }

    public void trackEvent(Context context, String name, String value) {
        report(context, name, value);
    }

    public void recordTracked(Context context, String page, String state) {
        report(context, page, state);
    }

    public void onPageStart(String page) {
        pageStarts.put(page, System.currentTimeMillis());
    }

    public void onPageEnd(String page) {
        Long start = pageStarts.remove(page);
        if (start != null) {
            report(mechanismOperatingRoutine.getAppContext(), page, String.valueOf(System.currentTimeMillis() - start));
        }
    }

    public void onPageVisible(String page) {
        AppLogger.verbose(TAG, page);
    }

    public void onPageHidden(String page) {
        AppLogger.verbose(TAG, page);
    }

    /** The install is attributed: send the device token (RetryThread waits for it). */
    public void onAttributionReady() {
        new RetryThread(this, mechanismOperatingRoutine.getAppContext()).start();
    }

    /** The advertising id, or null while it cannot be had. */
    String getDeviceToken(Context context) {
        String token = context == null ? null : ValueCache.fetchValue(context);
        return TextUtils.isEmpty(token) ? null : token;
    }

    void dispatchReport(Context context, String name, String value, boolean post, int attempts, int retryDelaySeconds) {
        String url = RemoteConfig.loadString(REPORT_URL_KEY, context);
        if (TextUtils.isEmpty(url)) {
            AppLogger.verbose(TAG, name);
            return;
        }
        try {
            JSONObject payload = new JSONObject();
            payload.put(name, value);
            retryContext.maxAttempts = attempts;
            RetryRequest request = new RetryRequest(retryContext, retryContext, context, url, payload.toString(), 0, name, post ? "POST" : "GET");
            request.setRetryPolicy(false, retryDelaySeconds, retryDelaySeconds);
            request.dispatch();
        } catch (Exception e) {
            AppLogger.warn(TAG, e.getMessage());
        }
    }

    private void report(Context context, String name, String value) {
        dispatchReport(context, name, value, true, reportRetries, 0);
    }
}
