package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import ads.banner.AdNetwork;


/**
 * The lifecycle facade the activity calls: it starts, stops, pauses, resumes, releases and reconnects every adapter
 * of the hub, and keeps the hub's weighted order and mode.
 */
public class AdLifecycle {
    static String TAG = AdLifecycle.class.getSimpleName();

    public static void startAll() {
        AdRegistry.runSafely(new RestartTask());
    }

    public static void stopAll() {
        AdRegistry.runSafely(new ResetStateTask());
    }

    public static void pauseAll() {
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                for (AdNetwork ad : AdRegistry.pluginMap.values()) {
                    ad.stop();
                }
            }
        });
    }

    public static void resumeAll() {
        AdRegistry.runSafely(new ResumeTask(true));
    }

    public static void releaseAll() {
        SplashAdManager.destroyAll();
    }

    /** Starts the hub if it is not started yet, then reconnects the adapters (reload). */
    public static void checkAndConnect(Context context) {
        if (!AdRegistry.isInitialized()) {
            AdRegistry.start((Activity) context);
        }
        AdRegistry.runSafely(new ReloadAdaptersTask());
    }

    /** Rebuilds the weighted lists from the hub's priorities. */
    static void rebuild() {
        AdRegistry.itemStore.resetAll();
        applyPriorities(AdRegistry.keyIndexMap);
    }

    /** The hub uses the weighted order while the SDK mode is on. */
    static void requestRefresh() {
        AdRegistry.state = AdRegistry.sdkReady ? SessionMode.ORDERED : SessionMode.DEFAULT;
    }

    static void applyPriorities(Map<String, Integer> priorities) {
        if (priorities == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : priorities.entrySet()) {
            AdRegistry.itemStore.recordItem(entry.getKey(), entry.getValue());
        }
    }
}
