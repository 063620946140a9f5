package ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * The ad-network adapter: one network's
 * ad units by slot type, the slot views it places, its per-key statistics and the shared ad state of the app.
 *
 * <p>Slot types: 0, 8 and 10 are banners; 1, 3, 4 and 5 native ads; 2 and 6 interstitials; 7 and 9 rewarded ads.
 * A network implements the {@code load}/{@code show}/{@code isUnitReady}/{@code isSlotReady}/{@code createView}
 * hooks; the SDK's callbacks run the package's tasks, which call back into the hooks here.</p>
 */
public abstract class AdNetwork {
    static final int FORMAT_BANNER = 0;
    static final int FORMAT_NATIVE = 1;
    static final int FORMAT_INTERSTITIAL = 2;
    static final int FORMAT_REWARDED = 3;

    // ----- shared state of the ad layer -----
    private static RelativeLayout rootLayout;
    private static RelativeLayout bannerLayout;
    private static DismissCallback dismissListener;
    private static Runnable completeCallback;
    private static AdLoadCallback loadCallback;
    private static AdRefreshListener refreshListener;
    private static LifecycleCallback sessionListener;
    private static ResultHolder rewardHolder;
    private static ResultHolder interstitialHolder;
    private static ResultHolder altHolder;
    private static int counter;
    private static int status;

    public static long lastDismissTime;
    public static long lastRequestTime;
    public static long lastRewardTime;
    public static long lastInterstitialTime;
    public static boolean hasLoaded;
    public static boolean mainSlotScheduled;
    /** A full-screen ad is on screen. */
    public static boolean fullScreenShowing;
    public static boolean closeRequested;
    public static boolean fallbackRequested;
    public static boolean sdkInitialized;
    public static boolean adBlocked;
    static boolean testMode;
    public static String adUnitKey = "";
    public static String fallbackUnitKey = "";
    public static String secondaryUnitKey = "";
    public static int maxQueueSize = 1;

    // ----- this network -----
    public boolean bypassLimit;
    public boolean rewarded;
    public boolean isInitialized;
    public OverlayViewState placedAd;
    protected Activity activity;
    final Handler main = new Handler(Looper.getMainLooper());
    final Map<Integer, View> slotViews = new HashMap<>();
    private final Map<Integer, SlotState> slotStates = new HashMap<>();
    private final Map<Integer, OverlayQueues> historyQueues = new HashMap<>();
    private final Map<String, long[]> stats = new LinkedHashMap<>();
    private final boolean[] flags = new boolean[11];
    boolean showing;
    boolean active = true;
    boolean pending;
    boolean skipped;
    boolean visible;
    boolean autoShow;
    int shows;
    int requests;
    int loads;
    int loadAttempts;
    int retryCount;
    int priority = 3;
    double weight = 1.0;
    double timeoutRatio = 1.0;
    double value;
    double ratio = 1.0;
    double lastValue;
    double rateRatio;
    long startTime;
    long scheduleTime;

    /** Called with the result of a show request that no network could serve. */
    public interface ResultHolder {
        void onUnavailable();

        void onNotShown();

        void handle();
    }

    /** The loaded ads waiting in one slot type. */
    public static class SlotState {
        public final Collection<Object> items = new ArrayList<>();
    }

    // ----- the network's hooks -----
    public abstract String getAdKey();

    abstract void load(int format, int id);

    abstract boolean isUnitReady(int format);

    /** The ad of slot {@code id} is loaded (full-screen formats have one unit for every slot). */
    abstract boolean isSlotReady(int format, int id);

    abstract void show(int format, String placement);

    abstract View createView(int format, int id);

    /** Starts the SDK; {@link #setup()} runs once it is initialised. */
    public abstract void runDiagnosticsAndLoad(Activity activity);

    static int formatOf(int type) {
        switch (type) {
            case 0:
            case 8:
            case 10:
                return FORMAT_BANNER;
            case 2:
            case 6:
                return FORMAT_INTERSTITIAL;
            case 7:
            case 9:
                return FORMAT_REWARDED;
            default:
                return FORMAT_NATIVE;
        }
    }

    void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }

    // ----- statics -----
    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void setRootLayout(RelativeLayout layout) {
        rootLayout = layout;
    }

    public static RelativeLayout getBannerLayout() {
        return bannerLayout;
    }

    public static void setBannerLayout(RelativeLayout layout) {
        bannerLayout = layout;
    }

    public static void setDismissListener(DismissCallback listener) {
        dismissListener = listener;
    }

    public static void setCompleteCallback(Runnable callback) {
        completeCallback = callback;
    }

    public static void setLoadCallback(AdLoadCallback callback) {
        loadCallback = callback;
    }

    public static void setRefreshListener(AdRefreshListener listener) {
        refreshListener = listener;
    }

    public static void setSessionListener(LifecycleCallback listener) {
        sessionListener = listener;
    }

    /** Sets who is told when a show request of the scheduler finds no ad. */
    public static void setResultHolder(ResultHolder holder) {
        rewardHolder = holder;
        interstitialHolder = holder;
        altHolder = holder;
    }

    public static ResultHolder getRewardHolder() {
        return rewardHolder;
    }

    public static ResultHolder getInterstitialHolder() {
        return interstitialHolder;
    }

    public static ResultHolder getAltHolder() {
        return altHolder;
    }

    public static void markDismissTime() {
        lastDismissTime = System.currentTimeMillis();
    }

    /** Stamps the reward time (the reward cooldown runs from it). */
    public static void markRewardTime() {
        lastRewardTime = System.currentTimeMillis();
    }

    /** Stamps the interstitial time (the interval runs from it). */
    public static void markInterstitialTime() {
        lastInterstitialTime = System.currentTimeMillis();
    }

    /** The main slot was requested: the game resumes when its ad closes. */
    public static void markResume() {
        closeRequested = true;
    }

    public static boolean isFullScreenType(int type) {
        return formatOf(type) == FORMAT_INTERSTITIAL || formatOf(type) == FORMAT_REWARDED;
    }

    public static String slotNameOf(int type) {
        return describe(type);
    }

    public static String describe(int type) {
        return type + ":" + formatOf(type);
    }

    public static void setContainerHeight(final int height) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (rootLayout != null && rootLayout.getLayoutParams() != null) {
                    rootLayout.getLayoutParams().height = height;
                    rootLayout.requestLayout();
                }
            }
        });
    }

    public static void setCounter(int value) {
        counter = value;
    }

    public static void setStatus(int value) {
        status = value;
    }

    public static void notifyStepApplied() {
        if (refreshListener != null) refreshListener.onRefresh();
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static boolean isFullScreenShowing() {
        return fullScreenShowing;
    }

    // ----- per-key statistics: [loads, shows, hides, clicks, failures, rewards, last time] -----
    private void count(String key, int index) {
        long[] s = stats.get(key);
        if (s == null) {
            s = new long[7];
            stats.put(key, s);
        }
        s[index]++;
        s[6] = System.currentTimeMillis();
    }

    public long[] getStats(String key) {
        return stats.get(key);
    }

    void markLoad(String key) { count(key, 0); }
    void markReady(String key) { count(key, 0); }
    void markShow(String key) { count(key, 1); }
    void recordShow(String key) { count(key, 1); }
    void countLoad(String key) { count(key, 0); }
    void recordHide(String key) { count(key, 2); }
    void markHide(String key) { count(key, 2); }
    void markClick(String key) { count(key, 3); }
    void recordLoad(String key) { count(key, 0); }
    void recordFailure(String key) { count(key, 4); }
    void recordReward(String key) { count(key, 5); }

    // ----- what the SDK's callbacks lead to -----
    void loaded(int format) {
        loads++;
        slotState(format).items.add(format);
    }

    void onInterstitialLoaded() { loaded(FORMAT_INTERSTITIAL); }

    void setup() {
        isInitialized = true;
        sdkInitialized = true;
        load(FORMAT_INTERSTITIAL, -1001);
        load(FORMAT_REWARDED, -1001);
    }

    void onBannerLoaded() {
        loaded(FORMAT_BANNER);
        if (loadCallback != null) loadCallback.onLoaded();
    }

    void onBannerLoadFailed() {
        if (loadCallback != null) loadCallback.onError();
        main.postDelayed(new RetryRunnable(this, 0, 0, 0), 30000L);
    }

    void onBannerClicked() {
        if (loadCallback != null) loadCallback.onClick();
    }

    void onInterstitialShown() { shown(); }
    void onRewardedShown() { shown(); }

    private void shown() {
        shows++;
        showing = true;
        fullScreenShowing = true;
    }

    void onInterstitialHidden() { closed(FORMAT_INTERSTITIAL); }
    void onRewardedHidden() { closed(FORMAT_REWARDED); }
    void onInterstitialDisplayFailed() { closed(FORMAT_INTERSTITIAL); }

    /** A full-screen ad closed: the unit reloads, then the game is told and the slot replays or completes. */
    private void closed(int format) {
        showing = false;
        fullScreenShowing = false;
        closeRequested = false;
        rewarded = false;
        slotState(format).items.clear();
        load(format, -1001);
        if (sessionListener != null) sessionListener.onStop();
        if (dismissListener != null) dismissListener.onDismiss();
        if (completeCallback != null) completeCallback.run();
    }

    void onSetupDone() {
        main.post(new SetupTask(this));
    }

    void onRewardStart() {
        rewarded = true;
    }

    void onRewardGranted() {
        markRewardTime();
    }

    void onAdClicked() { }

    void onInterstitialLoadFailed() {
        main.postDelayed(new RetryRunnable(this, 2, -1001, 0), 30000L);
    }

    void onRewardedLoadFailed() {
        main.postDelayed(new RetryRunnable(this, 7, -1001, 0), 30000L);
    }

    void onNativeLoaded() { loaded(FORMAT_NATIVE); }

    void onBannerCollapsed() { visible = true; }

    void onBannerExpanded() { visible = false; }

    void onCleanup() {
        for (View v : slotViews.values()) {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        }
        slotViews.clear();
    }

    void onRewardedLoaded(Activity activity) {
        if (activity != null) this.activity = activity;
        loaded(FORMAT_REWARDED);
    }

    // ----- gated reloads -----
    void queueRequest(int slot, int kind, long delay) {
        main.postDelayed(new QueuedLoadTask(this, kind, false, slot, null), delay);
    }

    public SlotState getSlotState(int mode) {
        SlotState s = slotStates.get(formatOf(mode));
        if (s == null) {
            s = new SlotState();
            slotStates.put(formatOf(mode), s);
        }
        return s;
    }

    private SlotState slotState(int format) {
        SlotState s = slotStates.get(format);
        if (s == null) {
            s = new SlotState();
            slotStates.put(format, s);
        }
        return s;
    }

    void onEvent(int slot, int mode, String tag) {
        setProgress(slot, mode);
    }

    /** A load of the mode's unit is under way for the slot. */
    void setProgress(int slot, int mode) {
        setFlag(mode, true);
        load(formatOf(mode), slot);
    }

    void setFlag(int mode, boolean on) {
        if (mode >= 0 && mode < flags.length) flags[mode] = on;
    }

    // ----- banner recycle -----
    OverlayQueues historyQueueOf(int priority) {
        return historyQueues.get(priority);
    }

    void reportResult(int index, int priority, String subtitle, String description, Object payload) {
        AppLogger.verbose(getAdKey(), index + " " + priority + " " + subtitle + " " + description + " " + payload);
    }

    void removeAdViews(OverlayViewState holder) {
        ViewGroup container = holder.getContainer();
        if (container != null && holder.getAnchor() != null) {
            container.removeView(holder.getAnchor());
        }
    }

    // ----- timers -----
    void scheduleRetry(long delay) { main.postDelayed(new ScheduleRetryTask(this), delay); }
    void scheduleShow(long delay) { main.postDelayed(new ShowAdTask(this), delay); }
    void startLoad() { startLoad(0); }
    void startLoad(long delay) { main.postDelayed(new StartLoadTask(this), delay); }
    public void scheduleRefresh(long delay) { main.postDelayed(new NativeRequestTask(this), delay); }
    void scheduleBannerLoad(long delay) { main.postDelayed(new BannerLoadTask(this), delay); }
    public void scheduleDelay(long delay) { main.postDelayed(new DelayedShowTask(this, 0), delay); }
    void requestLoad() { startLoad(); }

    // ----- AdManager -----
    public void applyRules(Activity activity) {
        this.activity = activity;
    }

    public boolean canShowAt(int id, int type) {
        return isInitialized && isSlotReady(formatOf(type), id);
    }

    public boolean hasStarted() {
        return bypassLimit;
    }

    /** The network is enabled (its SDK starts when the ad layer binds to the activity). */
    public boolean isEnabled() {
        return active;
    }

    public double getTopPrice(int type) {
        return isUnitReady(formatOf(type)) ? unitRevenue(formatOf(type)) : 0.0;
    }

    public double getScore(int type) {
        return getTopPrice(type);
    }

    double unitRevenue(int format) {
        return 0.0;
    }

    /** Places the view of slot {@code id} in the layout; full-screen slots have no view. */
    public void attachView(final RelativeLayout layout, final RelativeLayout.LayoutParams params, final int id, final int type) {
        final int format = formatOf(type);
        if (layout == null || format == FORMAT_INTERSTITIAL || format == FORMAT_REWARDED) return;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                View view = slotViews.get(id);
                if (view == null) {
                    view = createView(format, id);
                    slotViews.put(id, view);
                }
                if (view.getParent() != layout) {
                    if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                    layout.addView(view, params);
                } else {
                    view.setLayoutParams(params);
                }
            }
        });
    }

    public void attachView(ViewGroup layout, ViewGroup.LayoutParams params) {
        attachView((RelativeLayout) layout, (RelativeLayout.LayoutParams) params, 0, 0);
    }

    public void attachToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int id, int type) {
        attachView(layout, params, id, type);
    }

    public void attachToLayout(ViewGroup layout, ViewGroup.LayoutParams params) {
        attachView(layout, params);
    }

    public void fadeInLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, final int id, int type) {
        attachView(layout, params, id, type);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                View view = slotViews.get(id);
                if (view != null) {
                    AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                    fade.setDuration(300L);
                    view.startAnimation(fade);
                }
            }
        });
    }

    public void showInLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, final int id, int type) {
        attachView(layout, params, id, type);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                View view = slotViews.get(id);
                if (view != null) view.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Shows the slot's ad when its unit is ready, else loads it (a banner or native ad shows once loaded). */
    public void requestAd(Activity activity, int id, int type, String tag) {
        if (activity != null) this.activity = activity;
        requests++;
        int format = formatOf(type);
        if (format == FORMAT_BANNER) lastRequestTime = System.currentTimeMillis();
        final View view = slotViews.get(id);
        if (!isSlotReady(format, id)) {
            load(format, id);
        } else if (format == FORMAT_INTERSTITIAL || format == FORMAT_REWARDED) {
            show(format, tag);
        } else if (view != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void attachToActivity(Activity activity, int id, int type, String tag) {
        requestAd(activity, id, type, tag);
    }

    /** Reloads slot {@code id} (every slot of the type when id is -1). */
    public void refreshAll(Activity activity, int id, int type) {
        if (activity != null) this.activity = activity;
        int format = formatOf(type);
        if (id == -1) {
            for (Integer slot : slotViews.keySet()) load(format, slot);
        } else {
            load(format, id);
        }
    }

    // ----- the scheduler's kinds: ad = interstitial, primary/reward = rewarded, alt = interstitial -----
    public boolean isEligible() { return isInitialized && active; }
    public boolean isReady() { return isUnitReady(FORMAT_INTERSTITIAL); }
    public boolean isLoaded() { return isInitialized; }
    public boolean isAdReady() { return isUnitReady(FORMAT_INTERSTITIAL); }
    public boolean isRewardReady() { return isUnitReady(FORMAT_REWARDED); }
    public boolean isPrimaryReady() { return isUnitReady(FORMAT_REWARDED); }
    public boolean isAltReady() { return isUnitReady(FORMAT_INTERSTITIAL); }
    public boolean hasRewardPending() { return isUnitReady(FORMAT_REWARDED); }
    public boolean isBannerSlotEmpty() { return slotState(FORMAT_BANNER).items.isEmpty(); }
    public boolean isShown() { return showing; }
    public boolean isSkippable() { return !showing; }
    public boolean isRewarded() { return rewarded; }
    public boolean isFirstLoaded() { return isUnitReady(FORMAT_INTERSTITIAL); }
    public boolean isSecondLoaded() { return isUnitReady(FORMAT_REWARDED); }
    public boolean isActive() { return active; }
    public boolean isVisible() { return visible; }
    public boolean isLoadable() { return isInitialized && !showing; }
    public boolean isConfigured() { return isInitialized; }
    public boolean isClosedState() { return !showing; }
    public boolean isShownOnce() { return shows > 0; }
    public boolean isInteractive() { return isInitialized && !showing; }
    public boolean isAutoShow() { return autoShow; }

    public int getPriority() { return priority; }
    public int getLoadAttempts() { return loadAttempts; }
    public int getRetryCount() { return retryCount; }
    public double getWeight() { return weight; }
    public double getFillRatio() { return requests == 0 ? 0.0 : (double) loads / requests; }
    public double getDensity() { return loads == 0 ? 0.0 : (double) shows / loads; }
    public double getLastValue() { return lastValue; }
    public double getRateRatio() { return rateRatio; }

    public void setLoadAttempts(int n) { loadAttempts = n; }
    public void setRetryCount(int n) { retryCount = n; }
    public void setTimeoutRatio(double r) { timeoutRatio = r; }
    public void setValue(double v) { value = v; }
    public void resetRatio(double r) { ratio = r; }
    public void setLastValue(double v) { lastValue = v; }
    public void setRateRatio(double r) { rateRatio = r; }
    public void setActive(boolean b) { active = b; }
    public void setStartTime(long t) { startTime = t; }
    public void setSkipped(boolean b) { skipped = b; }
    public void setVisible(boolean b) { visible = b; }
    public void setPending(boolean b) { pending = b; }
    public void setScheduleTime(long t) { scheduleTime = t; }
    public void setActivity(Activity a) { activity = a; }

    public void scheduleRetry() { retryCount++; main.post(new ScheduleRefreshTask(this, 0)); }
    public void showAd() { show(FORMAT_INTERSTITIAL, null); }
    public void showPrimary() { show(FORMAT_REWARDED, null); }
    public void showAlt() { show(FORMAT_INTERSTITIAL, null); }
    public void prepare() { loadAll(); }
    public void postClose() { closeRequested = true; }
    public void scheduleLoad() { loadAll(); }
    public void stop() { active = false; }
    public void reloadNow() { loadAll(); }
    public void applyPendingState() { if (pending) { pending = false; loadAll(); } }
    public void scheduleDelayedLoad() { main.postDelayed(new StartTask(this), 1000L); }
    public void loadAd() { loadAttempts++; load(FORMAT_INTERSTITIAL, -1001); }
    public void requestInterstitial() { load(FORMAT_INTERSTITIAL, -1001); }
    public void loadBanner() { load(FORMAT_BANNER, 0); }
    public void startLoading() { loadAttempts++; load(FORMAT_BANNER, 0); }
    public void requestNative() { load(FORMAT_NATIVE, -1002); }
    public void requestReward() { load(FORMAT_REWARDED, -1001); }
    public void requestBanner() { load(FORMAT_BANNER, 0); }
    public void showPendingAd() { if (isUnitReady(FORMAT_INTERSTITIAL) && pending) show(FORMAT_INTERSTITIAL, null); }
    public void resetState() { showing = false; pending = false; skipped = false; }
    public void resume() { active = true; }
    public void onComplete() { onCleanup(); }

    private void loadAll() {
        load(FORMAT_INTERSTITIAL, -1001);
        load(FORMAT_REWARDED, -1001);
    }

    public void displayAd(Activity a) { setActivity(a); runDiagnosticsAndLoad(a); }
    public void attach(Activity a) { setActivity(a); }
    public void updateActivity(Activity a) { setActivity(a); }
    public void loadNative(Activity a) { setActivity(a); requestNative(); }
    public void loadFirst(Activity a) { setActivity(a); load(FORMAT_INTERSTITIAL, -1001); }
    public void loadSecond(Activity a) { setActivity(a); load(FORMAT_REWARDED, -1001); }
    public void loadWithActivity(Activity a) { setActivity(a); load(FORMAT_INTERSTITIAL, -1001); }
    public void loadRewardedAd(Activity a) { setActivity(a); load(FORMAT_REWARDED, -1001); }
    public void startAd(Activity a) { setActivity(a); runDiagnosticsAndLoad(a); }
    public void loadBanner(Activity a) { setActivity(a); requestBanner(); }
    public void tryShowRewarded(Activity a) { setActivity(a); }
    public void tryShowSplash(Activity a) { setActivity(a); }
    public void loadInterstitial(Activity a) { setActivity(a); load(FORMAT_INTERSTITIAL, -1001); }
}
