package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.banner.MaxAdAdapter;
import ads.banner.ScoredItem;
import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.backwardFunc.LoadCallback;
import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * The ad plugin hub: the ad-network adapters by key, the weighted order of the networks, the thread the ad work runs
 * on and the hub's state.
 */
public class AdRegistry {
    static String logTag = AdRegistry.class.getSimpleName();

    public static final Map<String, AdNetwork> pluginMap = new LinkedHashMap<>();
    public static Map<String, Integer> counters = new HashMap<>();
    public static Map<String, Integer> keyIndexMap = new HashMap<>();
    public static ScoredItemStore itemStore = new ScoredItemStore();
    public static subroutineStatusArgument currentActivity;

    public static boolean sdkReady = false;
    public static boolean noDelay = false;
    public static boolean reloadAllowed = false;

    static SessionMode state = SessionMode.DEFAULT;
    static boolean initialized = false;
    private static int attempts = 0;
    static Handler handler;

    /** Registers the adapters, starts their SDKs and starts the hub for the activity. */
    public static synchronized void start(Activity activity) {
        currentActivity = (subroutineStatusArgument) activity;
        if (pluginMap.isEmpty()) {
            register(new MaxAdAdapter());
        }
        for (AdNetwork adapter : pluginMap.values()) {
            adapter.runDiagnosticsAndLoad(activity);
        }
        initialized = true;
        daReferPro.setListener(new ConfigLoaded());
        runSafely(new ModeSwitchTask(sdkReady, 0));
    }

    /** The game's remote configuration was loaded: its values go to RemoteConfig's cache. */
    static final class ConfigLoaded implements LoadCallback {
        private final RemoteConfigWriter writer = new RemoteConfigWriter();

        @Override
        public void onLoaded() {
            JSONObject json = daReferPro.getJson();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                writer.onPair(key, json.optString(key));
            }
        }
    }

    static void register(AdNetwork adapter) {
        AppLogger.verbose(logTag, adapter.getAdKey());
        pluginMap.put(adapter.getAdKey(), adapter);
    }

    public static SessionMode getState() {
        return state;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isAllowed() {
        return currentActivity != null;
    }

    public static void incrementAttempts() {
        attempts++;
    }

    public static ArrayList<ScoredItem> getPriorityList() {
        return itemStore.getPrimaryItems();
    }

    public static ArrayList<ScoredItem> getSecondaryItems() {
        return itemStore.getSecondaryItems();
    }

    public static ArrayList<ScoredItem> getTertiaryItems() {
        return itemStore.getRankedItems();
    }

    public static ArrayList<ScoredItem> getScoredItems() {
        return itemStore.getRecentItems();
    }

    public static ArrayList<ScoredItem> getStoredItems() {
        return itemStore.getStoredItems();
    }

    static synchronized Handler handler() {
        if (handler == null || !handler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread(logTag);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Runs the task on the hub's thread; an exception in it is logged and does not stop the thread. */
    public static void runSafely(Runnable task) {
        handler().post(new SafeTask(task));
    }

    public static void runSafelyDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(new SafeTask(task), delayMillis);
    }

    private static final class SafeTask implements Runnable {
        private final Runnable task;

        SafeTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Exception e) {
                AppLogger.error(logTag, String.valueOf(e));
            }
        }
    }
}
