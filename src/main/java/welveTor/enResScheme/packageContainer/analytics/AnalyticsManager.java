/*
 * Sends the app's analytics calls to the GameAnalytics SDK through one instance that is created
 * when the class loads and registers itself in ComponentRegistry. onActivityCreated must run
 * first: it reads gameKey and secretKey through mechanismOperatingRoutine.savCli, configures the
 * build string and initializes the SDK, and only after that does isTrackable let events through.
 * Each track method except trackScreen asks isTrackable, which also checks RemoteEventSettings for
 * the event name, before it sends a design event. sanitizeKey maps names and error text onto an
 * allowed character set before they are joined into event ids.
 */
package welveTor.enResScheme.packageContainer.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Sends analytics events to GameAnalytics.
 */
public class AnalyticsManager extends AnalyticsBase {

    private static final java.lang.String
            TAG = app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116);
    /**
     * Each of these constants is decoded once, while the class is statically initialized.
     */
    public static final java.lang.String
            gameKeyName  = app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{});
    public static final java.lang.String
            secretKeyName= app.res2.StringDecoder.decodeSeedFirst((byte) 116, new byte[]{},new byte[]{});
    public static final java.lang.String
            buildKeyName = app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116);
    public static final java.lang.String
            platformKeyName = app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{});
    public static final java.lang.String
            sessionKeyName = app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116);
    public static final java.lang.String
            eventPrefix= app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{});
    public static final java.lang.String
            errorEventPrefix= app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{});
    public static final java.lang.String
            valueKeyName= app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{});
    public static final java.lang.String
            versionKeyName= app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116);
    /**
     * This instance is built during class initialization, so the constructor's registration runs
     * once, and only on the first use of the class, such as getInstance.
     */
    private static final AnalyticsManager instance = new AnalyticsManager();
    public static AnalyticsManager getInstance() {
        return instance;
    }
    // Replaces every character outside the allowed set with '_'
    public static java.lang.String sanitizeKey(final java.lang.String key) {
        if(TextUtils.isEmpty(key)) {
            AppLogger.error(TAG,app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}));
            return "";
        }
        String validKey = app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{});
        String finalKey = key;
        for (int i = 0; i < key.length(); i++) {
            String currentChar = String.valueOf(key.charAt(i));
            if (!validKey.contains(currentChar)) {
                AppLogger.verbose(TAG, app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{}) + currentChar);
                finalKey = finalKey.replace(key.charAt(i), '_');
            }
        }
        AppLogger.verbose(TAG, app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}) + finalKey);
        return finalKey;
    }

    /**
     * This flag is false until onActivityCreated finds both keys non-empty, and nothing in this
     * class sets it back to false.
     */
    private boolean initialized = false;
    public boolean isTrackable(java.lang.String eventName) {
        if( !initialized ) {
            return false;
        }
        // Once the manager is initialized, the result depends per event name on the remote
        // settings.
        return welveTor.enResScheme.packageContainer.binarySav.RemoteEventSettings.isAllowedByRemote(eventName);
    }

    private AnalyticsManager() {
        // self register
        ComponentRegistry.register(app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116),this);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        AppLogger.verbose(TAG,app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}));

        try
        {
            String gameKey = mechanismOperatingRoutine.savCli(app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116));
            String secretKey = mechanismOperatingRoutine.savCli(app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116));

            // If either key is missing, the method returns before the flag is set, so every later
            // tracking call is dropped.
            if(TextUtils.isEmpty(gameKey) || TextUtils.isEmpty(secretKey)) {
                return;
            }
            initialized = true;

            String platform = mechanismOperatingRoutine.savCli(app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{}));
            // A build number above zero is appended to the platform string after a separator, so 3
            // gives platform + separator + "3". Zero or a negative number leaves the platform
            // unchanged.
            int build = mechanismOperatingRoutine.getSubversion();
            if(build>0) {
                platform += app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{}) + build;
            }

            // The build label is the installed versionName, then a separator, then the platform
            // string. getPackageInfo can throw NameNotFoundException, and the catch below logs it.
            GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{})+platform);

            GameAnalytics.initialize(activity,gameKey,secretKey);
            AppLogger.warning( TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116) );
            AppLogger.warning( TAG, app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{}) );
        }
        catch ( Exception e)
        {
            // Any exception from the key lookup, package info or SDK calls is reduced to a logged
            // message and is not thrown again.
            AppLogger.warning( TAG, e.getMessage() );
        }
    }

    /**
     * Track general Event
     *
     * @param eventName event name
     * @param value event value
     */
    @Override
    public void trackEvent(java.lang.String eventName, java.lang.String value) {
        AppLogger.verbose( TAG, app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}) );
        if(!isTrackable(eventName)) {
            return;
        }
        GameAnalytics.addDesignEvent(eventName);
    }

    /**
     * Track Value Event
     *
     * @param eventName event name
     * @param value Value data
     */
    @Override
    public void trackTiming(java.lang.String eventName, long value) {
        AppLogger.verbose( TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116) );
        if(!isTrackable(eventName)) {
            return;
        }
        // The value becomes part of the event id itself. For example, value 250 sends eventName +
        // separator + "250" as a single design event.
        GameAnalytics.addDesignEvent(eventName + app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{}) + value);
    }

    /**
     * Track Count Event
     *
     * @param eventName event name
     */
    @Override
    public void trackCount(java.lang.String eventName,int value) {
        AppLogger.verbose( TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116) );
        if(!isTrackable(eventName)) {
            return;
        }
        // The int is passed to the SDK's design-event overload that takes a numeric value, so the
        // count travels separately from the name.
        GameAnalytics.addDesignEvent(eventName,value);
    }

    /**
     * Track custom event
     *
     * @param eventName event name
     */
    @Override
    public void trackCustom(java.lang.String eventName,java.lang.String value) {
        AppLogger.verbose( TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116) );
        if(!isTrackable(eventName)) {
            return;
        }
        GameAnalytics.addDesignEvent(eventName);
    }

    /**
     * Log event
     *
     * @param eventName Event name
     */
    @Override
    public void trackScreen(String eventName) {
        // This method only writes a log line. It checks nothing and sends no event.
        AppLogger.verbose( TAG, app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}) );
    }

    public void trackErrorEvent(String eventID, String errorData) {
        AppLogger.verbose( TAG, app.res2.StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 116) ) ;
        // The check uses the raw eventID, before sanitizeKey rewrites it.
        if(!isTrackable(eventID)) {
            return;
        }
        // Text longer than 32 characters is cut to its first 31, so 40 characters become 31, while
        // a string of exactly 32 is kept whole.
        if(!TextUtils.isEmpty(errorData) && errorData.length()>32) {
            errorData = errorData.substring(0,31);
        }
        // A null errorData comes back as "", and sanitizeKey logs an error for it.
        errorData = sanitizeKey(errorData);
        AppLogger.verbose( TAG, app.res2.StringDecoder.decodeMiddle(new byte[]{}, (byte) 116,new byte[]{}) + errorData );
        eventID=sanitizeKey(eventID);
        // An empty errorData sends the bare eventID. Otherwise eventID, a separator and errorData
        // are sent as one id. The warning below logs that same id.
        GameAnalytics.addDesignEvent(TextUtils.isEmpty(errorData) ? eventID : eventID + app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}) + errorData);
        AppLogger.warning( TAG, app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}) + ( TextUtils.isEmpty(errorData) ? eventID : eventID + app.res2.StringDecoder.decodeSeedFirst((byte) 116,new byte[]{},new byte[]{}) + errorData ));
    }
}
