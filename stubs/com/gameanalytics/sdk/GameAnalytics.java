/*
 * Stand-in for the GameAnalytics Android SDK (com.gameanalytics.sdk, served as an AAR from GameAnalytics' own
 * repository). Only the members the app calls: it keeps the build, the keys and the design events it is given
 * (a list tests can read) and logs them; nothing is sent.
 */
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {
    private static final String TAG = "GameAnalytics";

    /** Design events received since start, as "eventId" or "eventId=value". */
    public static final List<String> designEvents = new ArrayList<>();
    public static String build;
    public static String gameKey;
    public static boolean initialized;

    public static synchronized void configureBuild(String buildName) {
        build = buildName;
        Log.i(TAG, "configureBuild " + buildName);
    }

    public static synchronized void initialize(Activity activity, String gameKeyValue, String secretKeyValue) {
        gameKey = gameKeyValue;
        initialized = true;
        Log.i(TAG, "initialize " + gameKeyValue + " build " + build);
    }

    public static synchronized void addDesignEvent(String eventId) {
        designEvents.add(eventId);
        Log.i(TAG, "design event " + eventId);
    }

    public static synchronized void addDesignEvent(String eventId, double value) {
        designEvents.add(eventId + "=" + value);
        Log.i(TAG, "design event " + eventId + " = " + value);
    }
}
