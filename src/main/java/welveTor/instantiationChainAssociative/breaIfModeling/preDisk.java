package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import ads.banner.AdNetwork;


/**
 * The lifecycle facade the activity calls: it starts, stops, pauses, resumes, releases and reconnects every adapter
 * of the hub, and keeps the hub's weighted order and mode.
 */
public class preDisk {
    static String TAG = preDisk.class.getSimpleName();

    public static void startAll() {
        processAttrCompatible.runSafely(new RestartTask());
    }

    public static void stopAll() {
        processAttrCompatible.runSafely(new ResetTask2());
    }

    public static void pauseAll() {
        processAttrCompatible.runSafely(new Runnable() {
            @Override
            public void run() {
                for (AdNetwork ad : processAttrCompatible.pluginMap.values()) {
                    ad.stop();
                }
            }
        });
    }

    public static void resumeAll() {
        processAttrCompatible.runSafely(new ResumeTask(true));
    }

    public static void releaseAll() {
        SplashAdManager.destroyAll();
    }

    /** Starts the hub if it is not started yet, then reconnects the adapters (reload). */
    public static void checkAndConnect(Context context) {
        if (!processAttrCompatible.isInitialized()) {
            processAttrCompatible.start((Activity) context);
        }
        processAttrCompatible.runSafely(new DisconnectTask());
    }

    /** Rebuilds the weighted lists from the hub's priorities. */
    static void rebuild() {
        processAttrCompatible.itemStore.resetAll();
        applyPriorities(processAttrCompatible.keyIndexMap);
    }

    /** The hub uses the weighted order while the SDK mode is on. */
    static void requestRefresh() {
        processAttrCompatible.state = processAttrCompatible.sdkReady ? SessionMode.ORDERED : SessionMode.DEFAULT;
    }

    static void applyPriorities(Map<String, Integer> priorities) {
        if (priorities == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : priorities.entrySet()) {
            processAttrCompatible.itemStore.recordItem(entry.getKey(), entry.getValue());
        }
    }
}
