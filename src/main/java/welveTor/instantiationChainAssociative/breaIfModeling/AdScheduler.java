/*
 * Decides when ads are shown, checked and reloaded across the networks in AdRegistry.pluginMap,
 * using static timing state that every caller shares. Each show entry point returns early with a
 * holder callback unless AdRegistry is initialized, then queues work on AdRegistry.runSafely. That
 * work shows the first suitable ready network, counts the attempt and otherwise tells the matching
 * holder nothing was available. The two setters store delays in milliseconds, which
 * isCooldownElapsed and isIntervalElapsed compare with AdNetwork timestamps. applyBestStep builds
 * config-gated scored steps for BestMatchFinder, and scheduleRun queues an ActiveItemResolver.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import ads.banner.ScoredItem;
import ads.banner.AdNetwork;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.binaryArEnd.queue.UsageTracker;
import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * All members are static, so there is one cooldown, one interval and one set of pending flags for
 * the whole process, whichever caller changes them.
 */
public class AdScheduler extends ClassNameHolder {

    /**
     * Converts the int seconds passed to the setters into the millisecond scale of
     * System.currentTimeMillis, and divides back again when the time checks log whole seconds.
     */
    private static final long MILLIS_PER_SECOND = 1000L;
    static String LOG_TAG = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92);
    /**
     * Read by runPendingActions to replay infIdeDat; this class never assigns it, so only outside
     * code can arm it.
     */
    public static boolean infIdeDatPending = false;
    public static boolean arcStreamPending = false;
    /**
     * Starts as TRUE, so applyBestStep skips AdNetwork.notifyStepApplied until outside code clears
     * it; being a boxed Boolean, it is unboxed at the check.
     */
    static Boolean notifySuppressed = Boolean.TRUE;
    static Boolean timerEnabled = Boolean.FALSE;
    static boolean settingMatches = false;
    /**
     * Starts at 0, so before the setter runs, isCooldownElapsed passes once the current time
     * reaches AdNetwork.lastRewardTime.
     */
    private static long cooldownMillis = 0;
    /**
     * Starts at 0 and is written only by interactsRoutineParse; read only by isIntervalElapsed.
     */
    private static long intervalMillis = 0;

    private static void unusedPlaceholder() { }

    /**
     * The cooldown is written inside the queued runnable, so a check made before that runnable
     * runs still sees the old value. The int is multiplied by a long constant, so the product is
     * computed in long and cannot overflow int: 30 gives 30000 ms.
     */
    @SuppressLint("NamingConventionWarning")
    public static void implementationRecursiveFunctor(int seconds) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + seconds);
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                cooldownMillis = seconds * MILLIS_PER_SECOND;
                // 290 ms is reached only when seconds is at least 1, since 0 gives 0 and 1 gives
                // 1000. The hasLoaded guard makes the stamp a one-time event, so the first
                // cooldown window starts when a positive cooldown is first set, not at a later
                // call.
                if (cooldownMillis >= 290 && !AdNetwork.hasLoaded) {
                    AdNetwork.lastRewardTime = System.currentTimeMillis();
                    AdNetwork.hasLoaded = true;
                }
            }
        });
    }

    /**
     * Queues StartupTask on the same runSafely path the other methods use; runPendingActions also
     * calls this when infIdeDatPending is set.
     */
    @SuppressLint("NamingConventionWarning")
    public static void infIdeDat() {
        AdRegistry.runSafely(new StartupTask());
    }

    /**
     * Stores the interval, for example 45 gives 45000 ms. Unlike the cooldown setter, it writes no
     * timestamp, so the window is measured from whatever AdNetwork.lastInterstitialTime already
     * holds.
     */
    @SuppressLint("NamingConventionWarning")
    public static void interactsRoutineParse(int seconds) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + seconds);
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                intervalMillis = seconds * MILLIS_PER_SECOND;
            }
        });
    }

    /**
     * Shows through the primary path (isPrimaryReady, showPrimary, adUnitKey) and reports to the
     * reward holder. Before initialization, onUnavailable fires at once on the calling thread;
     * afterwards, the search and any callback happen later inside runSafely.
     */
    public static void dismissFirstReady() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
        if (!AdRegistry.isInitialized()) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
            if (AdNetwork.getRewardHolder() != null) {
                AdNetwork.getRewardHolder().onUnavailable();
            }
            return;
        }
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                // In PRIORITY or WATERFALL mode, candidates are taken in the order of
                // getPriorityList and must also pass isEligible and RemoteConfig.isSwitch13. In
                // any other mode, the first ready plugin in map iteration order wins, with neither
                // of those checks.
                if (AdRegistry.getState() == SessionMode.PRIORITY || AdRegistry.getState() == SessionMode.WATERFALL) {
                    ArrayList<ScoredItem> list = AdRegistry.getPriorityList();
                    for (int i = 0; i < list.size(); i++) {
                        ScoredItem item = list.get(i);
                        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -93, new byte[]{}, new byte[]{}) + item.getName());
                        try {
                            // A list name with no entry in pluginMap yields null and is skipped by
                            // the null test, so stale names in the priority list do no harm.
                            AdNetwork network = AdRegistry.pluginMap.get(item.getName());
                            // isSwitch13 is tested for every item, so when it is off, no item
                            // qualifies and control falls through to the onUnavailable callback.
                            if (network != null && network.isPrimaryReady() && network.isEligible() && RemoteConfig.isSwitch13()) {
                                AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + item.getName());
                                // In this branch, the network key joined with adUnitKey goes to
                                // NativeBridge before the show; the map branch below does it
                                // after.
                                NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + AdNetwork.adUnitKey);
                                network.showPrimary();
                                // Only the priority branch calls incrementHits on the list item;
                                // both branches count the attempt on AdRegistry.
                                item.incrementHits();
                                AdRegistry.incrementAttempts();
                                // Returning here is what prevents the unavailable callback at the
                                // end from also firing after a successful show.
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.error(LOG_TAG, e.getMessage());
                        }
                    }
                } else {
                    for (AdNetwork network : AdRegistry.pluginMap.values()) {
                        if (network.isPrimaryReady()) {
                            AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + network.getAdKey());
                            network.showPrimary();
                            AdRegistry.incrementAttempts();
                            NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + AdNetwork.adUnitKey);
                            return;
                        }
                    }
                }
                // Reached only when nothing was shown, which includes an empty priority list or an
                // empty plugin map.
                if (AdNetwork.getRewardHolder() != null) {
                    AdNetwork.getRewardHolder().onUnavailable();
                }
            }
        });
    }

    /**
     * Mirrors dismissFirstReady for the isAdReady/showAd path with fallbackUnitKey and the
     * interstitial holder's onNotShown. Its priority branch does not require
     * RemoteConfig.isSwitch13.
     */
    public static void dismissFirstReadyVariant() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}));

        if (!AdRegistry.isInitialized()) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
            if (AdNetwork.getInterstitialHolder() != null) {
                AdNetwork.getInterstitialHolder().onNotShown();
            }
            return;
        }
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                if (AdRegistry.getState() == SessionMode.PRIORITY || AdRegistry.getState() == SessionMode.WATERFALL) {
                    ArrayList<ScoredItem> list = AdRegistry.getPriorityList();
                    for (int i = 0; i < list.size(); i++) {
                        ScoredItem item = list.get(i);
                        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -93, new byte[]{}, new byte[]{}) + item.getName());
                        try {
                            AdNetwork network = AdRegistry.pluginMap.get(item.getName());
                            // With no switch check here, a ready and eligible network in the
                            // priority list is always shown.
                            if (network != null && network.isAdReady() && network.isEligible()) {
                                AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + item.getName());
                                NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + AdNetwork.fallbackUnitKey);
                                network.showAd();
                                item.incrementHits();
                                AdRegistry.incrementAttempts();
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.error(LOG_TAG, e.getMessage());
                        }
                    }
                } else {
                    for (AdNetwork network : AdRegistry.pluginMap.values()) {
                        if (network.isAdReady()) {
                            AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + network.getAdKey());
                            network.showAd();
                            AdRegistry.incrementAttempts();
                            NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + AdNetwork.fallbackUnitKey);
                            return;
                        }
                    }
                }
                // Reached only when neither branch returned after a show.
                if (AdNetwork.getInterstitialHolder() != null) { AdNetwork.getInterstitialHolder().onNotShown(); }
            }
        });
    }

    /**
     * Logs, then leaves the timestamp change to AdNetwork.markRewardTime; nothing in this class
     * changes as a result.
     */
    public static void baImplicit() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}));
        AdNetwork.markRewardTime();
    }

    /**
     * Queues ReloadAllTask with a 1000 ms delay, so it runs no earlier than one second after the
     * call.
     */
    @SuppressLint("NamingConventionWarning")
    public static void arcStream() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
        AdRegistry.runSafelyDelayed(new ReloadAllTask(), 1000L);
    }

    /**
     * Neither flag is cleared here, so every call replays the matching methods again while a flag
     * stays true. When both are set, StartupTask is queued at once and ReloadAllTask a second
     * later.
     */
    public static void runPendingActions() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
        if (infIdeDatPending) {
            infIdeDat();
        }
        if (arcStreamPending) {
            arcStream();
        }
    }

    /**
     * The UsageTracker refresh is queued, but setCounter(0) and scheduleRunLite run right away on
     * the calling thread. That means scheduleRun's initialization check uses the state at call
     * time, with checkLoad and isReward both false.
     */
    @SuppressLint("NamingConventionWarning")
    public static void borderCallback() {
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().refresh();
            }
        });

        AdNetwork.setCounter(0);
        scheduleRunLite(false, false);
    }

    /**
     * Same as borderCallback, except the counter is left unchanged and the run is scheduled with
     * isReward true.
     */
    @SuppressLint("NamingConventionWarning")
    public static void assEqualMicr() {
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().refresh();
            }
        });
        scheduleRunLite(false, true);
    }

    @SuppressLint("NamingConventionWarning")
    public static void imScAssociated() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
    }

    /**
     * Unlike the two callbacks above, scheduleRunLite itself is called inside the queued runnable.
     * The initialization check in scheduleRun therefore happens when that runnable runs, with
     * checkLoad true.
     */
    public static void scheduleForcedCheck() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                scheduleRunLite(true, false);
            }
        });
    }

    /**
     * Takes the AdScheduler.class monitor, the same one the static synchronized
     * projectEquivalentSchedule holds. Returns true as soon as one network is ad-ready and either
     * eligible or running in UNRESTRICTED mode; an empty map gives false.
     */
    public static boolean hasReadyAd() {
        synchronized (AdScheduler.class) {
            for (AdNetwork network : AdRegistry.pluginMap.values()) {
                if (network.isAdReady()) {
                    if (network.isEligible() || AdRegistry.getState() == SessionMode.UNRESTRICTED) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Same scan as hasReadyAd, using isRewardReady. Java monitors are reentrant, so the call from
     * projectEquivalentSchedule, which already holds this lock, does not block.
     */
    public static boolean hasReadyReward() {
        synchronized (AdScheduler.class) {
            for (AdNetwork network : AdRegistry.pluginMap.values()) {
                if (network.isRewardReady()) {
                    if (network.isEligible() || AdRegistry.getState() == SessionMode.UNRESTRICTED) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void prefixExpressionRe() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
    }

    /**
     * Applies three gates in order: initialization, then cooldown, then a reward-ready network.
     * Because the cooldown is tested before the plugin scan, a running cooldown returns false
     * without touching any network.
     */
    public static synchronized boolean projectEquivalentSchedule() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
        if (!AdRegistry.isInitialized()) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}));
            return false;
        }
        if (!isCooldownElapsed()) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}));
            return false;
        }
        boolean ready = hasReadyReward();
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92) + ready);
        return ready;
    }

    /**
     * Calls prepare on every plugin directly on the calling thread, not through runSafely and not
     * under the class lock.
     */
    @SuppressLint("NamingConventionWarning")
    public static void quaCon() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
        for (AdNetwork network : AdRegistry.pluginMap.values()) {
            network.prepare();
        }
    }

    // Collects the candidate steps enabled by the config and runs the best-scoring one.
    static boolean applyBestStep(boolean drainQueue) {
        // The stop step is added unconditionally, so the array passed to BestMatchFinder always
        // holds at least one entry. The most it holds is eight: stop, reset, slot6, slot2, slot7,
        // slot9, last value and rate ratio.
        List<ActionStep> steps = new ArrayList<>();
        // The first ratio scales the reset step's fill-ratio scorer, and the second scales the
        // slot6 price scorer. Both are read even when the switches leave those steps out.
        float fillRatioScale = RemoteConfig.getRatio2();
        float slot6PriceScale = RemoteConfig.getRatio4();

        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + slot6PriceScale);
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + fillRatioScale);

        ActionStep stopStep = new ActionStep();
        stopStep.name = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92);
        stopStep.scorer = new WeightFunction();
        // Each action is built with drainQueue. In the inline actions below, true means the
        // network key is also reported through AdReload.onAdRequested after the action.
        stopStep.action = new StopConsumer(drainQueue);
        steps.add(stopStep);

        if (RemoteConfig.isSwitch1()) {
            ActionStep resetStep = new ActionStep();
            resetStep.name = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92);
            resetStep.scorer = new ScaledFillRatioFunction(fillRatioScale);
            resetStep.action = new ResetConsumer(drainQueue);
            steps.add(resetStep);
        }

        // The slot6 step depends on the same switch as the reset step, and frameCached below needs
        // it too, so with switch1 off only the stop step and the two switch8 steps can appear.
        boolean ad1Cached = RemoteConfig.isSwitch1();
        if (ad1Cached) {
            ActionStep slot6Step = new ActionStep();
            slot6Step.name = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92);
            slot6Step.scorer = new ScaledSlot6PriceFunction(slot6PriceScale);
            slot6Step.action = new ViewSetupConsumer(drainQueue);
            steps.add(slot6Step);
        }

        // True only when switch1 and switch4 are both on; it gates the slot2, slot7 and slot9
        // steps together.
        boolean frameCached = false;
        if (ad1Cached && RemoteConfig.isSwitch4()) {
            frameCached = true;
        }

        if (frameCached) {
            ActionStep slot2Step = new ActionStep();
            slot2Step.name = StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{});
            slot2Step.scorer = new ScoreFunction();
            slot2Step.action = new SessionStartConsumer(drainQueue);
            steps.add(slot2Step);
        }

        if (frameCached) {
            ActionStep slot7Step = new ActionStep();
            slot7Step.name = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{});
            // Both branches return getScore(7), so the scorer passes slot 7's score through
            // unchanged, negative or not.
            slot7Step.scorer = new ZeroValueFunction() {
                @Override
                public Double apply(AdNetwork network) {
                    if (network.getScore(7) < 0.0) {
                        return network.getScore(7);
                    } else {
                        return network.getScore(7);
                    }
                }
            };
            slot7Step.action = new ServiceConsumer() {
                @Override
                public void accept(AdNetwork network) {
                    AppLogger.verbose(LOG_TAG, network.getAdKey() + StringDecoder.decodeSeedFirst((byte) -93, new byte[]{}, new byte[]{}));
                    // Attaches a full-size view with id -1001 for slot 7 to the root layout, then
                    // to the current activity, and sets mainSlotScheduled.
                    network.attachToLayout(AdNetwork.getRootLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 7);
                    network.attachToActivity(AdRegistry.currentActivity, -1001, 7, null);
                    if (drainQueue) {
                        AdReload.onAdRequested(network.getAdKey());
                    }
                    AdNetwork.mainSlotScheduled = true;
                }
            };
            steps.add(slot7Step);
        }

        if (frameCached) {
            ActionStep slot9Step = new ActionStep();
            slot9Step.name = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{});
            // Same pass-through scorer as slot 7, using slot 9's score.
            slot9Step.scorer = new ZeroValueFunction() {
                @Override
                public Double apply(AdNetwork network) {
                    if (network.getScore(9) < 0.0) {
                        return network.getScore(9);
                    } else {
                        return network.getScore(9);
                    }
                }
            };
            slot9Step.action = new ServiceConsumer() {
                @Override
                public void accept(AdNetwork network) {
                    AppLogger.verbose(LOG_TAG, network.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}));
                    // Same attachment as the slot 7 action, with slot index 9.
                    network.attachToLayout(AdNetwork.getRootLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 9);
                    network.attachToActivity(AdRegistry.currentActivity, -1001, 9, null);
                    if (drainQueue) {
                        AdReload.onAdRequested(network.getAdKey());
                    }
                    AdNetwork.mainSlotScheduled = true;
                }
            };
            steps.add(slot9Step);
        }

        if (RemoteConfig.isSwitch8()) {
            ActionStep lastValueStep = new ActionStep();
            lastValueStep.name = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{});
            // Scores each network by its last value. The action sets that value to 0.0 after
            // postClose, so the same network scores zero on this step next time unless the value
            // is set again.
            lastValueStep.scorer = new ZeroValueFunction() {
                @Override
                public Double apply(AdNetwork network) {
                    return network.getLastValue();
                }
            };
            lastValueStep.action = new ServiceConsumer() {
                @Override
                public void accept(AdNetwork network) {
                    AppLogger.verbose(LOG_TAG, network.getAdKey() + StringDecoder.decodeSeedFirst((byte) -93, new byte[]{}, new byte[]{}));
                    network.postClose();
                    network.setLastValue(0.0);
                    if (drainQueue) {
                        AdReload.onAdRequested(network.getAdKey());
                    }
                    NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey());
                }
            };
            steps.add(lastValueStep);
        }

        if (RemoteConfig.isSwitch8()) {
            ActionStep rateRatioStep = new ActionStep();
            rateRatioStep.name = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{});
            // Scores by rate ratio. The action resets it to 0.0 after scheduleLoad, so one network
            // cannot keep winning this step without a fresh value.
            rateRatioStep.scorer = new ZeroValueFunction() {
                @Override
                public Double apply(AdNetwork network) {
                    return network.getRateRatio();
                }
            };
            rateRatioStep.action = new ServiceConsumer() {
                @Override
                public void accept(AdNetwork network) {
                    AppLogger.verbose(LOG_TAG, network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93));
                    network.scheduleLoad();
                    network.setRateRatio(0.0);
                    if (drainQueue) {
                        AdReload.onAdRequested(network.getAdKey());
                    }
                    NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey());
                }
            };
            steps.add(rateRatioStep);
        }

        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}));
        // A false result means no step was applied, and the method returns without counting an
        // attempt or notifying.
        if (!BestMatchFinder.findBestMatch(steps.toArray(new ActionStep[steps.size()]), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}))) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}));
            return false;
        }
        // The attempt count rises only after a step was applied; the notification also needs
        // notifySuppressed to be false.
        AdRegistry.incrementAttempts();
        if (!notifySuppressed) {
            AdNetwork.notifyStepApplied();
        }
        return true;
    }

    /**
     * The initialization check runs on the calling thread and returns silently, with no holder
     * callback, unlike the show methods. Otherwise all three flags are passed unchanged to the
     * queued ActiveItemResolver.
     */
    public static void scheduleRun(boolean checkLoad, boolean force, boolean isReward) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
        if (!AdRegistry.isInitialized()) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
            return;
        }
        AdRegistry.runSafely(new ActiveItemResolver(checkLoad, force, isReward));
    }

    /**
     * Fixes force to false; every call in this class goes through here.
     */
    public static void scheduleRunLite(boolean checkLoad, boolean isReward) {
        scheduleRun(checkLoad, false, isReward);
    }

    /**
     * Mirrors dismissFirstReady for the isAltReady/showAlt path with secondaryUnitKey and the alt
     * holder. Like dismissFirstReady, its priority branch requires RemoteConfig.isSwitch13.
     */
    public static void dismissFirstReadyAlt() {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
        if (!AdRegistry.isInitialized()) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
            if (AdNetwork.getAltHolder() != null) {
                AdNetwork.getAltHolder().onUnavailable();
            }
            return;
        }
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                if (AdRegistry.getState() == SessionMode.PRIORITY || AdRegistry.getState() == SessionMode.WATERFALL) {
                    ArrayList<ScoredItem> list = AdRegistry.getPriorityList();
                    for (int i = 0; i < list.size(); i++) {
                        ScoredItem item = list.get(i);
                        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}) + item.getName());
                        try {
                            AdNetwork network = AdRegistry.pluginMap.get(item.getName());
                            if (network != null && network.isAltReady() && network.isEligible() && RemoteConfig.isSwitch13()) {
                                AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -93, new byte[]{}, new byte[]{}) + item.getName());
                                NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + AdNetwork.secondaryUnitKey);
                                network.showAlt();
                                item.incrementHits();
                                AdRegistry.incrementAttempts();
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.error(LOG_TAG, e.getMessage());
                        }
                    }
                } else {
                    for (AdNetwork network : AdRegistry.pluginMap.values()) {
                        if (network.isAltReady()) {
                            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}) + network.getAdKey());
                            network.showAlt();
                            AdRegistry.incrementAttempts();
                            NativeBridge.stringOverloaded(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}), network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -93) + AdNetwork.secondaryUnitKey);
                            return;
                        }
                    }
                }
                if (AdNetwork.getAltHolder() != null) { AdNetwork.getAltHolder().onUnavailable(); }
            }
        });
    }

    /**
     * Worked example: lastRewardTime 1,000,000, cooldown 30,000, now 1,020,000. Since 1,020,000 <
     * 1,030,000, the result is false with 10 s left. At now = 1,030,000 the test is no longer
     * strict, so it returns true exactly at the deadline.
     */
    public static boolean isCooldownElapsed() {
        long now = System.currentTimeMillis();
        if (now < AdNetwork.lastRewardTime + cooldownMillis) {
            AppLogger.error(LOG_TAG, String.format(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92), cooldownMillis));
            // Long division truncates, so 9,500 ms remaining is logged as 9 seconds.
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + cooldownMillis / MILLIS_PER_SECOND + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + (AdNetwork.lastRewardTime + cooldownMillis - now) / MILLIS_PER_SECOND + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
            return false;
        }
        // Logs how far past the deadline the current time is, in whole seconds; this is 0 exactly
        // at the deadline.
        AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92) + cooldownMillis / MILLIS_PER_SECOND + StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + (now - AdNetwork.lastRewardTime - cooldownMillis) / MILLIS_PER_SECOND + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
        return true;
    }

    /**
     * Same strict comparison as isCooldownElapsed, using lastInterstitialTime and intervalMillis.
     * With the default interval of 0, it is true whenever the current time has reached
     * lastInterstitialTime.
     */
    public static boolean isIntervalElapsed() {
        long now = System.currentTimeMillis();
        if (now < AdNetwork.lastInterstitialTime + intervalMillis) {
            AppLogger.error(LOG_TAG, String.format(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92), intervalMillis));
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + intervalMillis / MILLIS_PER_SECOND + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}) + (AdNetwork.lastInterstitialTime + intervalMillis - now) / MILLIS_PER_SECOND + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -92, new byte[]{}));
            return false;
        }
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + intervalMillis / MILLIS_PER_SECOND + StringDecoder.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + (now - AdNetwork.lastInterstitialTime - intervalMillis) / MILLIS_PER_SECOND + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -92));
        return true;
    }
}
