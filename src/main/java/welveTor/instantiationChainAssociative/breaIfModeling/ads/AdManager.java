package welveTor.instantiationChainAssociative.breaIfModeling.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ads.banner.AdNetwork;
import ads.banner.DismissCallback;
import ads.banner.ScoredItem;

import org.json.JSONObject;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.breaIfModeling.ActionStep;
import welveTor.instantiationChainAssociative.breaIfModeling.AdRegistry;
import welveTor.instantiationChainAssociative.breaIfModeling.AdScheduler;
import welveTor.instantiationChainAssociative.breaIfModeling.BestMatchFinder;
import welveTor.instantiationChainAssociative.breaIfModeling.ScoreFunction;
import welveTor.instantiationChainAssociative.breaIfModeling.ServiceConsumer;
import welveTor.instantiationChainAssociative.breaIfModeling.SessionMode;
import welveTor.instantiationChainAssociative.breaIfModeling.ZeroValueFunction;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.common.util.DimenUtil;

/**
 * Coordinates ad loading and display across the registered ad plugins.
 *
 * This class handles:
 * - Preparing the root container for ad views.
 * - Enforcing a cooldown between loads.
 * - Choosing a plugin per slot type based on remote switches.
 * - Handling dismiss callbacks.
 */
public class AdManager implements DismissCallback, AdNetwork.ResultHolder {

    /**
     * Log tag for debugging.
     */
    private static final String TAG = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{});
    public static final String LOG_TAG_ALT = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{});

    /**
     * Common small margin used for layout placement (in dp).
     */
    private static final int MARGIN_SMALL_DP = 10;

    /**
     * Larger margin for other layout use cases (in dp).
     */
    private static final int MARGIN_LARGE_DP = 40;

    /**
     * Predefined slot IDs loaded before the main slot.
     */
    public static final int[] SLOT_IDS = {};

    public static final int DEFAULT_SLOT = 5;

    /**
     * Indicates if ad loading operations have started.
     */
    private boolean started = false;

    /**
     * Indicates whether the manager has released its resources.
     */
    private boolean released = false;

    /**
     * Tracks whether the root container has been added to the activity's view hierarchy.
     */
    private boolean containerAdded = false;

    /**
     * Map of slot-level visibility flags.
     */
    private Map<Integer, Boolean> slotEnabled = new HashMap<>();

    // Parameters of the last deferred request, replayed on dismiss
    public Activity pendingActivity; // Activity to load the ad in
    public int pendingId;            // Ad slot ID
    public int pendingSlot;          // Ad slot type
    public String pendingLabel;      // Tag of the request
    public boolean pendingRequiresDeposit; // Payload reporting flag of the request
    public boolean pendingPremium;   // Chain and extra logging flag of the request

    /**
     * Callback triggered when an ad is dismissed.
     * This logic is guarded by a configuration check (number 14 == 2).
     * If true, retries ad loading using previously cached parameters.
     */
    @Override
    public void onDismiss() {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}));

        if (RemoteConfig.getNumber14() == 2) {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}));

            // Retry ad load with previously cached parameters
            loadAd(pendingActivity, pendingId, pendingSlot, pendingLabel, pendingRequiresDeposit, pendingPremium, true);
        }
    }

    /**
     * A show request that the scheduler took found no ad: the game is told as when nothing loads in the main slot.
     */
    @Override
    public void onUnavailable() {
        iterateMember.postMessagePair(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74), buildPayload(-1001, 2));
    }

    @Override
    public void onNotShown() {
        onUnavailable();
    }

    @Override
    public void handle() {
        onUnavailable();
    }

    /**
     * Applies rules to all registered ad plugins based on the current Activity context,
     * but only if the manager has started and has not been released.
     *
     * @param activity The current foreground Activity to apply rules against.
     */
    public void applyRulesToAll(Activity activity) {
        // Exit if the manager has been released or not started yet
        if (released || !started) {
            return;
        }

        // Iterate through all currently registered ad plugins
        for (AdNetwork network : AdRegistry.pluginMap.values()) {
            network.applyRules(activity);
        }
    }

    /**
     * Dispatches an ad load request for a given ad plugin and slot.
     * Optionally assigns the container view based on slot type and logs the action.
     *
     * @param plugin     AdNetwork instance for the ad plugin
     * @param id         Ad unit ID
     * @param forceLog   Whether to force log this ad event via NativeBridge
     * @param tag        Optional tag to uniquely identify this request
     * @param activity   Activity context for ad loading
     * @param slot       Ad slot type
     * @param suffixAllowed Whether the matched-plugin suffix may be added to the load summary
     */
    static void dispatchLoad(AdNetwork plugin, int id, boolean forceLog, String tag, Activity activity, int slot, boolean suffixAllowed) {
        // Check if ad can be shown based on network switch and plugin readiness
        int canLoad = RemoteConfig.isSwitch40() && plugin.canShowAt(id, slot) ? 1 : 0;

        // Suffix appended to the load summary when the plugin matched
        String pluginIdentifier = !RemoteConfig.isSwitch24() && !suffixAllowed || canLoad == 0 ? "" : StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74);

        // Optional forced logging of load attempt
        if (forceLog) {
            NativeBridge.log(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}),
                StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + slotName(slot));
        }

        // Always log ad load summary
        NativeBridge.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}),
            StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + slotName(slot) + pluginIdentifier);
        AppLogger.verbose(TAG, plugin.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + id
            + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + slot);

        // Slot assignment and view placement based on type
        if (slot == 2) {
            plugin.attachView(AdNetwork.getRootLayout(),
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, slot);
        }

        if (slot == 7) {
            plugin.fadeInLayout(AdNetwork.getRootLayout(),
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, slot);
        }

        if (slot == 9) {
            plugin.showInLayout(AdNetwork.getRootLayout(),
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, slot);
        }

        if (slot == 6) {
            plugin.attachView(AdNetwork.getRootLayout(),
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, slot);
        }

        // If tag provided, place the ad under the requested id
        if (!TextUtils.isEmpty(tag)) {
            if (slot == 0) {
                plugin.attachView(AdNetwork.getRootLayout(),
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), id, slot);
            }

            if (slot == 8) {
                plugin.fadeInLayout(AdNetwork.getRootLayout(),
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), id, slot);
            }

            if (slot == 10) {
                plugin.showInLayout(AdNetwork.getRootLayout(),
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), id, slot);
            }
        }
        // Trigger ad request and mark resume for matching slot types
        plugin.requestAd(activity, id, slot, tag);

        if (AdNetwork.isFullScreenType(slot)) {
            AdNetwork.markResume();
        }

        // Notify listeners about this plugin loading
        iterateMember.postMessagePair(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), plugin.getAdKey());
    }

    /**
     * Starts the ad loading process for all registered plugins if the manager has not already started.
     * Initializes a root layout and registers the dismiss listener and completion callback.
     *
     * @param activity The current foreground Activity to be used for loading ads and building layouts.
     */
    public void start(Activity activity) {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}));
        if (started) return;

        started = true;

        // Initialize ad plugins that are ready or when the session is shared.
        for (AdNetwork network : AdRegistry.pluginMap.values()) {
            if (network.isEnabled() || AdRegistry.getState() == SessionMode.SHARED) {
                AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74));
                network.runDiagnosticsAndLoad(activity);
            }
        }

        // Initialize the root layout for ads if not already created.
        if (AdNetwork.getRootLayout() == null) {
            AdNetwork.setRootLayout(new RelativeLayout(activity));
            // Add container view only if not already added.
            if (!containerAdded) {
                containerAdded = true;
                activity.addContentView(AdNetwork.getRootLayout(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // Register this manager for dismiss callbacks.
        AdNetwork.setDismissListener(this);

        // Install the completion callback for this activity.
        AdNetwork.setCompleteCallback(new StartCompleteTask(this, activity));
    }

    /**
     * Checks whether sufficient time has passed since the last ad dismissal.
     *
     * @return {@code true} if the cooldown period has elapsed; {@code false} otherwise.
     */
    public static boolean isCooldownPassed() {
        int delayMillis;

        try {
            // Retrieve the cooldown interval (in seconds) from remote config.
            int delaySec = Integer.parseInt(
                RemoteConfig.getCachedOr(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74)));

            delayMillis = delaySec * 1000;
        } catch (NumberFormatException e) {
            AppLogger.warn(AdManager.TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
            delayMillis = 1000;
        }

        AppLogger.info(AdManager.TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + delayMillis);

        long now = System.currentTimeMillis();
        long cooldownEnd = AdNetwork.lastDismissTime + delayMillis;

        if (now < cooldownEnd) {
            AppLogger.warn(AdManager.TAG, String.format(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), delayMillis));

            AppLogger.verbose(AdManager.TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + delayMillis / 1000
                + StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{})
                + (AdNetwork.lastDismissTime + delayMillis - now) / 1000
                + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}));

            return false;
        }

        AppLogger.verbose(AdManager.TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + delayMillis / 1000
            + StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{})
            + (now - AdNetwork.lastDismissTime - delayMillis) / 1000
            + StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));

        return true;
    }

    /**
     * Builds and runs the scored chain for slot types 2, 7 and 9 (and 6 when enabled).
     *
     * @param activity Activity context
     * @param adId     Ad slot ID
     * @param slotType Requested slot type
     * @param logged   Whether to log the forced load event
     * @param tag      Optional request tag
     * @return {@code true} if a step was chosen
     */
    private static boolean runInterstitialChain(Activity activity, int adId, int slotType, boolean logged, String tag) {
        List<ActionStep> chain = new ArrayList<>();

        ActionStep primaryStep = new ActionStep();
        primaryStep.name = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{});
        primaryStep.scorer = new ScoreFunction();
        primaryStep.action = new SlotLoadConsumer(adId, logged, tag, activity);
        chain.add(primaryStep);

        ActionStep slot7Step = new ActionStep();
        slot7Step.name = StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{});
        slot7Step.scorer = new Slot7PriceFunction();
        slot7Step.action = new Slot7LoadConsumer(adId, logged, tag, activity);
        chain.add(slot7Step);

        ActionStep slot9Step = new ActionStep();
        slot9Step.name = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74);
        slot9Step.scorer = new ZeroValueFunction() {
            @Override
            public Double apply(AdNetwork network) {
                return network.getTopPrice(9);
            }
        };
        slot9Step.action = new ServiceConsumer() {
            @Override
            public void accept(AdNetwork network) {
                AdManager.dispatchLoad(network, adId, logged, tag, activity, 9, RemoteConfig.isFallbackEnabled());
            }
        };
        chain.add(slot9Step);

        // Slot type 6 step, only when enabled by remote config
        if (RemoteConfig.isSwitch33()) {
            ActionStep slot6Step = new ActionStep();
            slot6Step.name = StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{});
            slot6Step.scorer = new ZeroValueFunction() {
                @Override
                public Double apply(AdNetwork network) {
                    return network.getTopPrice(6);
                }
            };
            slot6Step.action = new ServiceConsumer() {
                @Override
                public void accept(AdNetwork network) {
                    AdManager.dispatchLoad(network, adId, logged, tag, activity, 6, RemoteConfig.isFallbackEnabled());
                    AdNetwork.fallbackRequested = true;
                }
            };
            chain.add(slot6Step);
        }

        // Try to select and dispatch the highest-priority ad
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
        boolean result = BestMatchFinder.findBestMatch(chain.toArray(new ActionStep[chain.size()]), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74));
        if (!result) AppLogger.verbose(TAG,
            StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));

        return result;
    }

    /**
     * Builds and runs the scored chain for slot types 0, 8 and 10.
     *
     * @param activity Activity context
     * @param adId     Ad slot ID
     * @param slotType Requested slot type
     * @param logged   Whether to log the forced load event
     * @param tag      Optional request tag
     * @return {@code true} if a step was chosen
     */
    private static boolean runBannerChain(Activity activity, int adId, int slotType, boolean logged, String tag) {
        List<ActionStep> chain = new ArrayList<>();

        ActionStep bannerStep = new ActionStep();
        bannerStep.name = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{});
        bannerStep.scorer = new ZeroValueFunction() {
            @Override
            public Double apply(AdNetwork network) {
                return network.getTopPrice(0);
            }
        };
        bannerStep.action = new ServiceConsumer() {
            @Override
            public void accept(AdNetwork network) {
                AdManager.dispatchLoad(network, adId, logged, tag, activity, 0, RemoteConfig.isBannerOverride() || network.hasStarted());
            }
        };
        chain.add(bannerStep);

        ActionStep slot8Step = new ActionStep();
        slot8Step.name = StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{});
        slot8Step.scorer = new ZeroValueFunction() {
            @Override
            public Double apply(AdNetwork network) {
                return network.getTopPrice(8);
            }
        };
        slot8Step.action = new ServiceConsumer() {
            @Override
            public void accept(AdNetwork network) {
                AdManager.dispatchLoad(network, adId, logged, tag, activity, 8, RemoteConfig.isBannerOverride() || network.hasStarted());
            }
        };
        chain.add(slot8Step);

        ActionStep slot10Step = new ActionStep();
        slot10Step.name = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74);
        slot10Step.scorer = new ZeroValueFunction() {
            @Override
            public Double apply(AdNetwork network) {
                return network.getTopPrice(10);
            }
        };
        slot10Step.action = new ServiceConsumer() {
            @Override
            public void accept(AdNetwork network) {
                AdManager.dispatchLoad(network, adId, logged, tag, activity, 10, RemoteConfig.isBannerOverride() || network.hasStarted());
            }
        };
        chain.add(slot10Step);

        // Try to select and dispatch the highest-priority ad
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
        boolean result = BestMatchFinder.findBestMatch(chain.toArray(new ActionStep[chain.size()]), StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
        if (!result) AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));

        return result;
    }

    public boolean isFullScreenShowing() {
        return AdNetwork.fullScreenShowing;
    }

    /**
     * Checks whether an ad can be shown for the given id and slot type.
     *
     * @param id   Ad unit ID to check.
     * @param type Ad slot type.
     * @return {@code true} if a remote switch allows the type or a plugin can serve it.
     */
    public boolean canShowSlot(int id, int type) {
        AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + id
            + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + type);

        // Remote switches can allow a slot type outright.
        if (RemoteConfig.isSwitch24()
            || ((RemoteConfig.isBannerOverride()) && (type == 0 || type == 8 || type == 10))
            || ((RemoteConfig.isSlotOneEnabled()) && (type == 1))
            || (RemoteConfig.isFallbackEnabled() && (type == 2 || type == 7))
            || RemoteConfig.isSlotThreeEnabled() && type == 3) {
            return true;

        } else {
            for (AdNetwork network : AdRegistry.pluginMap.values()) {
                if (network.hasStarted() && (type == 0 || type == 8 || type == 10)) {
                    return true;
                }
            }
            for (AdNetwork network : AdRegistry.pluginMap.values()) {
                if (network.canShowAt(id, type) && (network.isEnabled() || AdRegistry.getState() == SessionMode.SHARED)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Initiates the ad loading process for a given activity context, ad slot ID, type, and optional conditions.
     *
     * This method includes checks and logic for:
     * - Handling dismiss cooldowns
     * - Ad slot eligibility per active plugin
     * - Deferring to the scheduler depending on remote config
     * - Dispatching ad load requests
     *
     * @param context         The current {@link Activity} context.
     * @param id              The unique ad unit or slot ID.
     * @param type            The ad slot type.
     * @param tag             Optional tag to track or assign additional context (can be null).
     * @param requiresDeposit Whether to report the request payload before loading.
     * @param premium         Passed to the scored chains; also enables an extra load log.
     * @param skipScheduler   If true, the scheduler is not used instead of loading slot type 2.
     */
    public void loadAd(Activity context, int id, int type, String tag, boolean requiresDeposit, boolean premium, boolean skipScheduler) {
        AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74)
            + id + StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + type
            + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + tag);
        AdNetwork.mainSlotScheduled = false;
        slotEnabled.put(id, true);

        if (!AdRegistry.isInitialized()) {
            return;
        }

        if (!AdRegistry.isAllowed()) {
            return;
        }

        // Slot type 0 requests respect the dismiss cooldown
        if (type == 0 && id != -1000) {
            if (!isCooldownPassed()) return;
            AdNetwork.markDismissTime();
        }

        // Skip requests that come too soon after the last one (in seconds)
        if (RemoteConfig.isThrottleEnabled() && (type == 0 || type == 8 || type == 10)) {
            if (System.currentTimeMillis() - AdNetwork.lastRequestTime < RemoteConfig.getRequestIntervalSeconds() * 1000) {
                AppLogger.error(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
                return;
            }
        }

        if (requiresDeposit) {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + buildPayload(id, type));
            iterateMember.postMessagePair(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), buildPayload(id, type));
        }

        NativeBridge.log(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}),
            StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + slotName(type));

        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}));

        if (RemoteConfig.getNumber14() == 4 && type == 2) {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
            return;
        }

        if (RemoteConfig.getNumber14() == 0 && type == 2) {
            boolean rewardedReady = RemoteConfig.isSwitch40() ? (canShowSlot(id, 7) || canShowSlot(id, 9)) : false;

            if (RemoteConfig.isSwitch2() && !canShowSlot(id, type) && !rewardedReady && AdScheduler.hasReadyAd()) {
                AdScheduler.dismissFirstReadyVariant();
                return;
            }
        }

        boolean rolledScheduler = false;
        if (RemoteConfig.getNumber14() == 3 && type == 2) {
            int roll = new Random().nextInt(100);
            AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + roll);
            rolledScheduler = roll < RemoteConfig.getNumber10();
        }

        if (RemoteConfig.getNumber14() == 2 && type == 2) {
            this.pendingActivity = context;
            this.pendingId = id;
            this.pendingSlot = type;
            this.pendingLabel = tag;
            this.pendingRequiresDeposit = requiresDeposit;
            this.pendingPremium = premium;
        }

        if ((RemoteConfig.getNumber14() == 1 || rolledScheduler) && type == 2) {
            if (!skipScheduler) {
                if (!RemoteConfig.isSwitch2()) {
                    AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
                    if (AdScheduler.hasReadyAd()) AdScheduler.dismissFirstReadyVariant();
                    return;
                } else {
                    if (AdScheduler.hasReadyAd()) {
                        AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}));
                        AdScheduler.dismissFirstReadyVariant();
                        return;
                    }
                }
            }
        }

        if (RemoteConfig.getNumber14() == 2 && type == 2 && !skipScheduler) {
            if (AdScheduler.hasReadyAd()) {
                AdScheduler.dismissFirstReadyVariant();
                return;
            }
        }

        if (RemoteConfig.isSwitch40()) {
            boolean targetAdded;
            if ((type == 2 || type == 7 || type == 9)) {
                targetAdded = runInterstitialChain(context, id, type, premium, tag);
                if (targetAdded) return;
            }
            if (type == 0 || type == 8 || type == 10) {
                targetAdded = runBannerChain(context, id, type, premium, tag);
                if (targetAdded) return;
            }
        }

        boolean rewardedAlternative, bannerAlternative;

        if (AdRegistry.getState() != SessionMode.LOCAL && AdRegistry.getState() != SessionMode.REMOTE) {
            // Load from the first eligible plugin in the map
            for (AdNetwork network : AdRegistry.pluginMap.values()) {
                rewardedAlternative = RemoteConfig.isSwitch40() && type == 2 ? network.canShowAt(id, 7) : false;
                bannerAlternative = RemoteConfig.isSwitch40() && type == 0 ? (network.canShowAt(id, 8) || network.canShowAt(id, 10)) : false;

                if ((network.canShowAt(id, type) || rewardedAlternative || bannerAlternative || RemoteConfig.isSwitch24()
                    || (((RemoteConfig.isBannerOverride()) || network.hasStarted()) && (type == 0 || type == 8 || type == 10))
                    || ((RemoteConfig.isSlotOneEnabled()) && (type == 1)) || ((RemoteConfig.isFallbackEnabled()) && (type == 2))
                    || (RemoteConfig.isSlotThreeEnabled() && type == 3))) {
                    try {
                        String matchSuffix = (RemoteConfig.isSwitch24()
                            || (((RemoteConfig.isBannerOverride()) || network.hasStarted()) && (type == 0 || type == 8 || type == 10))
                            || ((RemoteConfig.isSlotOneEnabled()) && (type == 1)) || ((RemoteConfig.isFallbackEnabled()) && (type == 2))
                            || RemoteConfig.isSlotThreeEnabled() && type == 3)
                            ? ((network.canShowAt(id, type) || rewardedAlternative || bannerAlternative)
                            ? StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) : "") : "";

                        NativeBridge.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}),
                            StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + slotName(type) + matchSuffix);

                        AppLogger.verbose(AdManager.TAG, network.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74));

                        if (!TextUtils.isEmpty(tag)) {
                            network.attachView(AdNetwork.getRootLayout(),
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), id, type);
                        }

                        network.requestAd(context, id, type, tag);

                        if (type == 2) {
                            AdNetwork.markResume();
                        }

                        // Notify listeners about plugin loading
                        iterateMember.postMessagePair(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), network.getAdKey());
                    } catch (NullPointerException ex) {
                        AppLogger.warn(AdManager.TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74));
                    } catch (NoClassDefFoundError ex) {
                        AppLogger.warn(AdManager.TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74));
                    }
                    return;
                }
            }

        } else {
            // Use ScoredItem based ad sequencing instead of map
            ArrayList<ScoredItem> itemList = AdRegistry.getScoredItems();

            if (slotEnabled.get(id) == null || !slotEnabled.get(id)) {
                AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + slotEnabled.get(id));
                return;
            }

            for (int i = 0; i < itemList.size(); i++) {
                ScoredItem item = itemList.get(i);

                AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + item.getName());

                try {
                    AdNetwork network = AdRegistry.pluginMap.get(item.getName());

                    rewardedAlternative = RemoteConfig.isSwitch40() && type == 2 ? network.canShowAt(id, 7) : false;
                    bannerAlternative = RemoteConfig.isSwitch40() && type == 0 ? (network.canShowAt(id, 8) || network.canShowAt(id, 10)) : false;

                    if (network == null) {
                        continue;
                    }

                    if (!network.canShowAt(id, type) && !rewardedAlternative && !bannerAlternative && !RemoteConfig.isSwitch24()
                        && !(((RemoteConfig.isBannerOverride()) || network.hasStarted()) && (type == 0 || type == 8 || type == 10))
                        && !((RemoteConfig.isSlotOneEnabled()) && (type == 1)) && !((RemoteConfig.isFallbackEnabled()) && (type == 2))
                        && !(RemoteConfig.isSlotThreeEnabled() && type == 3)) {
                        continue;
                    }

                    if (!network.isEnabled()) {
                        continue;
                    }

                    String matchSuffix = (RemoteConfig.isSwitch24() || (((RemoteConfig.isBannerOverride()) || network.hasStarted()) && (type == 0 || type == 8 || type == 10))
                        || ((RemoteConfig.isSlotOneEnabled()) && (type == 1)) || ((RemoteConfig.isFallbackEnabled()) && (type == 2))
                        || (RemoteConfig.isSlotThreeEnabled()) && type == 3)
                        ? ((network.canShowAt(id, type) || rewardedAlternative || bannerAlternative)
                        ? StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) : "") : "";

                    if (premium) {
                        NativeBridge.log(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + slotName(type));
                    }

                    NativeBridge.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}),
                        StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + slotName(type) + matchSuffix);

                    AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + id
                        + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + type);

                    if (!TextUtils.isEmpty(tag)) {
                        network.attachView(AdNetwork.getRootLayout(),
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), id, type);
                    }

                    network.requestAd(context, id, type, tag);

                    if (type == 2) {
                        AdNetwork.markResume();
                    }

                    item.incrementHits();

                    // Notify listeners about plugin loading
                    iterateMember.postMessagePair(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), item.getName());

                    return;
                } catch (Exception e) {
                    AppLogger.warn(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }

        NativeBridge.log(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74),
            StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}) + slotName(type));

        // Nothing was loaded: report the payload of the main slot
        if (type == 2) {
            AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + buildPayload(-1001, 2));

            iterateMember.postMessagePair(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74),
                buildPayload(-1001, 2));
        }
    }

    /**
     * Requests a new ad without the final override flag.
     *
     * @param activity        The current Activity.
     * @param id              Ad unit ID
     * @param type            Ad slot type
     * @param tag             Optional request tag
     * @param requiresDeposit Whether to report the request payload before loading
     * @param premium         Passed to the scored chains; also enables an extra load log
     */
    public void loadAd(Activity activity, int id, int type, String tag, boolean requiresDeposit, boolean premium) {
        loadAd(activity, id, type, tag, requiresDeposit, premium, false);
    }

    /**
     * Requests a new ad with default flags.
     *
     * @param activity        The current Activity.
     * @param id              Ad unit ID
     * @param type            Ad slot type
     * @param tag             Optional request tag
     * @param requiresDeposit Whether to report the request payload before loading
     */
    public void loadAd(Activity activity, int id, int type, String tag, boolean requiresDeposit) {
        loadAd(activity, id, type, tag, requiresDeposit, false);
    }

    private void showPreset(Context context, int id) {
        switch (id) {
            default:
                AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + id);
                break;

            case -1002: {
                placeInLayout(AdNetwork.getRootLayout(), DimenUtil.dpToPx(context, MARGIN_LARGE_DP), 0, true, id, 1, DimenUtil.dpToPx(context,
                    MARGIN_SMALL_DP), DimenUtil.dpToPx(context, MARGIN_SMALL_DP));
                break;
            }

            case -1004: {
                placeInLayout(AdNetwork.getRootLayout(), DimenUtil.dpToPx(context, MARGIN_LARGE_DP), 0, false, id, 1, DimenUtil.dpToPx(context,
                    MARGIN_SMALL_DP), DimenUtil.dpToPx(context, MARGIN_SMALL_DP));
                break;
            }

            case -1003: {
                placeInLayout(AdNetwork.getRootLayout(), DimenUtil.screenWidth((Activity) context) -
                    DimenUtil.dpToPx(context, MARGIN_LARGE_DP), 0, true, id, 1, DimenUtil.dpToPx(context, MARGIN_SMALL_DP), DimenUtil.dpToPx(context, MARGIN_SMALL_DP));
                break;
            }

            case -1005: {
                placeInLayout(AdNetwork.getRootLayout(), DimenUtil.screenWidth((Activity) context) -
                    DimenUtil.dpToPx(context, MARGIN_LARGE_DP), 0, false, id, 1, DimenUtil.dpToPx(context, MARGIN_SMALL_DP), DimenUtil.dpToPx(context, MARGIN_SMALL_DP));
                break;
            }
        }
    }

    /**
     * Loads the predefined slots (when enabled remotely) and the main slot -1001,
     * or reports the main slot payload when loading is not allowed.
     *
     * @param context         The Activity context used for ad display.
     * @param requiresDeposit Passed as the payload reporting flag of the main slot request.
     * @param premium         Passed as the chain flag of the main slot request.
     * @param skipCooldown    If true, the cooldown check of the controller is skipped.
     */
    public void showAll(Context context, boolean requiresDeposit, boolean premium, boolean skipCooldown) {
        AdRegistry.runSafely(new Runnable() {
            @Override
            public void run() {
                AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50),
                    StringDecoder.decodeSeedFirst((byte) -50, new byte[]{}, new byte[]{}) + AdNetwork.fullScreenShowing);
                if ((skipCooldown ? !isFullScreenShowing() : !isFullScreenShowing() && AdController.checkCooldown())) {
                    int[] list = AdManager.SLOT_IDS;
                    int slotLength = list.length;
                    boolean enabled = Boolean.parseBoolean(RemoteConfig.getCachedOr(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50),
                        StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50)));

                    if (enabled) {
                        try {
                            slotLength = RemoteConfig.getInt(StringDecoder.decodeSeedFirst((byte) -50, new byte[]{}, new byte[]{}), 0);

                            slotLength = Math.min(slotLength, list.length);

                            AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50),
                                StringDecoder.decodeSeedFirst((byte) -50, new byte[]{}, new byte[]{}) + slotLength);
                        } catch (Exception ex) {
                            AppLogger.warn(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50), ex.getMessage());
                        }

                        if (slotLength > 0) {
                            for (int i = 0; i < slotLength; i++) {
                                AppLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50),
                                    StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}) + AdManager.SLOT_IDS[i]);
                                showPreset(context, AdManager.SLOT_IDS[i]);
                                loadAd((Activity) context, AdManager.SLOT_IDS[i], 1, null, true);
                            }
                        } else {
                            AppLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50),
                                StringDecoder.decodeSeedFirst((byte) -50, new byte[]{}, new byte[]{}));
                        }
                    }
                    placeInLayout(AdNetwork.getRootLayout(), 0, 0, false, -1001, 2, DimenUtil.screenWidth((Activity) context),
                        DimenUtil.screenHeight((Activity) context));

                    loadAd((Activity) context, -1001, 2, null, requiresDeposit, premium);
                    final int finalLength = slotLength;

                    // Refresh the predefined slots once loading completes
                    AdNetwork.setCompleteCallback(new Runnable() {
                        @Override
                        public void run() {
                            if (enabled) {
                                Activity activity = iterateMember.getActivity();

                                if (finalLength > 0) {
                                    for (int i = 0; i < finalLength; i++) {
                                        AppLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 117),
                                            StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 117) + AdManager.SLOT_IDS[i]);

                                        refreshAll(activity, AdManager.SLOT_IDS[i], 1);
                                    }
                                } else {
                                    AppLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 117),
                                        StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 117));
                                }
                            }
                        }
                    });
                } else {
                    AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -50),
                        StringDecoder.decodeSeedFirst((byte) -50, new byte[]{}, new byte[]{}) + buildPayload(-1001, 2));
                    iterateMember.postMessagePair(StringDecoder.decodeSeedFirst((byte) -50, new byte[]{}, new byte[]{}),
                        buildPayload(-1001, 2));

                    if ((RemoteConfig.isSwitch33())) {
                        AdNetwork.setContainerHeight(0);
                    }
                }
            }
        });
    }

    /**
     * Same as {@link #showAll(Context, boolean, boolean, boolean)} with the cooldown check applied.
     *
     * @param context         The Activity context used for ad display.
     * @param requiresDeposit Passed as the payload reporting flag of the main slot request.
     * @param premium         Passed as the chain flag of the main slot request.
     */
    public void showAll(Context context, boolean requiresDeposit, boolean premium) {
        showAll(context, requiresDeposit, premium, false);
    }

    /**
     * Same as {@link #showAll(Context, boolean, boolean)} with the chain flag off.
     *
     * @param context         The Activity context used for ad display.
     * @param requiresDeposit Passed as the payload reporting flag of the main slot request.
     */
    public void showAll(Context context, boolean requiresDeposit) {
        showAll(context, requiresDeposit, false);
    }

    /**
     * Constructs a JSON string payload with metadata for the given ad slot ID and type.
     *
     * @param id   The ad unit or content ID.
     * @param type The type of ad slot or placement.
     * @return A JSON string containing the payload information, or an empty string if an error occurs.
     */
    protected String buildPayload(int id, int type) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), "");
            payload.put(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), type + 1);
            payload.put(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74), id + 1);

            return payload.toString();
        } catch (Exception e) {
            AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + e.getMessage());
            return "";
        }
    }

    // Returns a human-readable name for the given ad slot type
    private static String slotName(int type) {
        return AdNetwork.slotNameOf(type);
    }

    /**
     * Triggers an ad reload operation across all registered plugins.
     *
     * @param context   The current Activity context.
     * @param id        The unique identifier of the ad slot; -1 also clears the slot flags.
     * @param type      The ad slot type.
     */
    public void refreshAll(Activity context, int id, int type) {
        try {
            AppLogger.warn(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}));
            if (id == -1) {
                slotEnabled.clear();
            }
            for (AdNetwork network : AdRegistry.pluginMap.values()) {
                AppLogger.warn(StringDecoder.decodeSeedFirst((byte) -74, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + network.getAdKey());
                network.refreshAll(context, id, type);
            }
        } catch (Exception e) {
            AppLogger.warn(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -74) + e.getMessage());
        }
    }


    public void showInDefaultLayout(int leftMargin, int verticalMargin, boolean atTop, int id, int type, int width, int height) {
        if (AdNetwork.getRootLayout() != null) {
            placeInLayout(AdNetwork.getRootLayout(), leftMargin, verticalMargin, atTop, id, type, width, height);
        }
    }

    /**
     * Places all active ad views into the specified layout at the given position.
     *
     * @param layout The parent layout into which ad views will be placed.
     * @param leftMargin The left margin.
     * @param verticalMargin The top margin, or the bottom margin when aligned to the bottom.
     * @param atTop If true, the view is placed from the top; otherwise, it is aligned to the bottom.
     * @param id The slot ID passed to each plugin.
     * @param type The slot type passed to each plugin.
     * @param width The desired width of the ad view.
     * @param height The desired height of the ad view.
     */
    public void placeInLayout(RelativeLayout layout, int leftMargin, int verticalMargin, boolean atTop, int id, int type, int width, int height) {
        if (layout != null) {
            for (AdNetwork network : AdRegistry.pluginMap.values()) {
                AppLogger.warn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -74, new byte[]{}) + network.getAdKey());

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                params.width = width;
                params.height = height;

                if (atTop) {
                    params.setMargins(leftMargin, verticalMargin, 0, 0);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(leftMargin, 0, 0, verticalMargin);
                }
                network.attachView(layout, params, id, type);
            }
        }
    }
}
