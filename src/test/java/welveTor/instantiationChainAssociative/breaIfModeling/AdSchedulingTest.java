package welveTor.instantiationChainAssociative.breaIfModeling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;

import ads.banner.MaxAdAdapter;
import ads.banner.AdNetwork;
import com.applovin.mediation.ads.MaxRewardedAd;
import SeldaZa.AdInfo;
import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;
import welveTor.enResScheme.packageContainer.callbacks.EventRegistry;
import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;

/** The ad scheduling jobs as the game calls them, with the AppLovin MAX stand-in behind the hub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdSchedulingTest.ShadowBridge.class, AdSchedulingTest.ShadowGame.class})
public class AdSchedulingTest {
    static final List<String> events = new ArrayList<>();
    static final List<String> game = new ArrayList<>();

    /** Records the analytics events sent to NativeBridge. */
    @Implements(className = "welveTor.binaryArEnd.queue.NativeBridge")
    public static class ShadowBridge {
        @Implementation
        public static void stringOverloaded(String name, String value) {
            events.add(String.valueOf(value));
        }

        @Implementation
        public static void reportEvent(String name, String value) {
            events.add("report" + value);
        }
    }

    /** Records the calls that reach the game's native side. */
    @Implements(className = "welveTor.enResScheme.packageContainer.iterateMember")
    public static class ShadowGame {
        @Implementation
        public static void creInformation(String name, String value, int count) {
            game.add(value + ":" + count);
        }
    }

    private subroutineStatusArgument activity;
    private MaxAdAdapter max;

    @Before
    public void setUp() throws Exception {
        events.clear();
        game.clear();
        AdRegistry.pluginMap.clear();
        HubTestSupport.resetHub();
        AdNetwork.setBannerLayout(null);
        BannerController.layoutParams = null;
        BannerController.layoutAdded = false;
        AdReload.reloadStarted = false;
        AdCooldown.lastShownTime = 0;
        Field disabled = SplashAdManager.class.getDeclaredField("disabled");
        disabled.setAccessible(true);
        disabled.set(null, false);
        AdScheduler.implementationRecursiveFunctor(0);
        activity = Robolectric.buildActivity(subroutineStatusArgument.class).setup().get();
        MaxRewardedAd.getInstance(AdInfo.getAdUnitId(), activity).destroy();
        iterateMember.setTaskRunner(Runnable::run);
        later(3_600_000);
    }

    /** The activity's start: the hub registers the MAX adapter, whose SDK loads an interstitial and a rewarded ad. */
    private void startHub() {
        AdLayoutInstaller.createLayout(activity);
        idle();
        max = (MaxAdAdapter) AdRegistry.pluginMap.get(new MaxAdAdapter().getAdKey());
    }

    private static void idle() {
        HubTestSupport.idle();
    }

    private static void later(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        idle();
    }

    @Test
    public void startRegistersTheMaxAdapterAndLoadsItsAds() {
        startHub();
        assertTrue(AdRegistry.isInitialized());
        assertEquals(1, AdRegistry.pluginMap.size());
        assertTrue(max.isAdReady());
        assertTrue(max.isRewardReady());
    }

    @Test
    public void initInstallsTheRefreshListenerThatShowsAnInterstitial() {
        startHub();
        AdScheduler.infIdeDat();
        idle();
        assertTrue(AdScheduler.infIdeDatPending);
        events.clear();
        AdScheduler.interactsRoutineParse(600);
        AdNetwork.markInterstitialTime();
        AdNetwork.notifyStepApplied();
        idle();
        assertTrue(events.contains(max.getAdKey()));
    }

    @Test
    public void showInterstitialShowsAndReportsAndStampsTheInterval() {
        startHub();
        AdScheduler.borderCallback();
        idle();
        assertTrue(max.isShownOnce());
        assertTrue(events.contains(max.getAdKey()));
        assertTrue(AdNetwork.lastInterstitialTime > 0);
    }

    @Test
    public void showInterstitialWithNothingLoadedIsRefused() {
        final boolean[] reset = {false};
        EventRegistry.registerResetAction("t", () -> reset[0] = true);
        AdRegistry.pluginMap.put("max", new MaxAdAdapter());
        AdRegistry.initialized = true;
        AdScheduler.borderCallback();
        idle();
        assertEquals("null", events.get(events.size() - 1));
        assertTrue(reset[0]);
        assertFalse(AdRegistry.pluginMap.get("max").isShownOnce());
    }

    @Test
    public void showInterstitialWithAnEmptyWeightedListIsRefused() {
        final boolean[] reset = {false};
        EventRegistry.registerResetAction("t", () -> reset[0] = true);
        startHub();
        AdRegistry.runSafely(new ModeSwitchTask(true, 0));
        idle();
        AdScheduler.borderCallback();
        idle();
        assertTrue(reset[0]);
        assertFalse(max.isShownOnce());
    }

    @Test
    public void intervalSetterRefusesAnInterstitialUntilItHasPassed() {
        startHub();
        AdScheduler.interactsRoutineParse(60);
        AdNetwork.markInterstitialTime();
        idle();
        AdScheduler.borderCallback();
        idle();
        assertFalse(max.isShownOnce());
        later(61_000);
        AdScheduler.borderCallback();
        idle();
        assertTrue(max.isShownOnce());
    }

    @Test
    public void showRewardedShowsOneAdReportsAndStampsTheRewardTime() {
        startHub();
        AdScheduler.infIdeDat();
        AdScheduler.assEqualMicr();
        idle();
        assertEquals(1, max.getStats(max.getAdKey())[1]);
        assertEquals(1, max.getStats(max.getAdKey())[5]);
        assertTrue(events.contains(max.getAdKey()));
        assertTrue(AdNetwork.lastRewardTime > 0);
    }

    @Test
    public void cooldownSetterStartsTheRewardCooldown() {
        startHub();
        AdScheduler.implementationRecursiveFunctor(60);
        idle();
        assertTrue(AdScheduler.hasReadyReward());
        assertFalse(AdScheduler.projectEquivalentSchedule());
        AdScheduler.assEqualMicr();
        idle();
        assertFalse(max.isShownOnce());
        later(61_000);
        assertTrue(AdScheduler.projectEquivalentSchedule());
    }

    @Test
    public void forcedCheckIgnoresTheIntervalAndReloads() {
        startHub();
        AdScheduler.interactsRoutineParse(600);
        AdNetwork.markInterstitialTime();
        AdScheduler.scheduleForcedCheck();
        idle();
        assertTrue(max.isShownOnce());
        later(1000);
        assertTrue(AdReload.reloadStarted);
    }

    @Test
    public void firstReadyRewardIsShownWithItsUnitKey() {
        startHub();
        AdScheduler.dismissFirstReady();
        idle();
        assertTrue(max.isShownOnce());
        assertTrue(events.contains(max.getAdKey() + AdNetwork.adUnitKey));
    }

    @Test
    public void weightedModeShowsTheFirstReadyAdOfTheWeightedList() {
        startHub();
        AdRegistry.keyIndexMap.put(max.getAdKey(), 3);
        AdRegistry.runSafely(new ModeSwitchTask(true, 0));
        idle();
        assertEquals(SessionMode.ORDERED, AdRegistry.getState());
        AdScheduler.dismissFirstReadyVariant();
        idle();
        assertTrue(max.isShownOnce());
        assertEquals(1, AdRegistry.itemStore.getPrimaryItems().get(0).getHits());
    }

    @Test
    public void scoredItemStoreKeepsAndStoresTheNetworkWeights() {
        AdRegistry.keyIndexMap.put("a", 4);
        AdRegistry.keyIndexMap.put("b", 1);
        AdLifecycle.rebuild();
        assertEquals(2, AdRegistry.getPriorityList().size());
        assertEquals("{\"a\":4,\"b\":1}".length(), asFullRef.metaGet("", "").length());
        assertTrue(asFullRef.metaGet("", "").contains("\"a\":4"));
    }

    @Test
    public void readinessQueriesFollowTheLoadedUnits() {
        AdRegistry.pluginMap.put("max", new MaxAdAdapter());
        assertFalse(AdScheduler.hasReadyAd());
        assertFalse(AdScheduler.projectEquivalentSchedule());
        AdRegistry.pluginMap.clear();
        startHub();
        assertTrue(AdScheduler.hasReadyAd());
        assertTrue(AdScheduler.hasReadyReward());
        assertTrue(AdScheduler.projectEquivalentSchedule());
    }

    @Test
    public void reloadAllRunsAfterOneSecond() {
        startHub();
        AdScheduler.arcStream();
        idle();
        assertEquals(0, max.getRetryCount());
        later(1000);
        assertEquals(1, max.getRetryCount());
    }

    @Test
    public void prepareLoadsBothFullScreenUnits() {
        MaxAdAdapter adapter = new MaxAdAdapter();
        adapter.isInitialized = true;
        adapter.setActivity(activity);
        AdRegistry.pluginMap.put("max", adapter);
        AdScheduler.quaCon();
        idle();
        assertTrue(adapter.isAdReady());
        assertTrue(adapter.isRewardReady());
    }

    @Test
    public void scoredChainRunsTheBestStepAndReportsTheScores() {
        startHub();
        assertTrue(AdScheduler.applyBestStep(false));
        assertFalse(max.isActive());
        assertTrue(events.contains(max.getAdKey()));
    }

    @Test
    public void scoredChainWithoutAnEligibleNetworkDoesNothing() {
        startHub();
        max.stop();
        assertFalse(AdScheduler.applyBestStep(false));
    }

    @Test
    public void splashShowsThePendingAdAndReports() {
        startHub();
        AdScheduler.infIdeDat();
        ActivityStateManager.initLayouts(activity);
        assertTrue(SplashAdManager.isBlocked());
        SplashAdManager.dismissAd();
        idle();
        assertEquals(1, max.getStats(max.getAdKey())[1]);
        assertTrue(events.contains("report"));
    }

    @Test
    public void splashIsBlockedAfterItsTimeout() {
        startHub();
        ActivityStateManager.initLayouts(activity);
        SplashAdManager.getInstance().startSession();
        later(SplashAdManager.getDelayMillis());
        assertTrue(AdNetwork.adBlocked);
        SplashAdManager.dismissAd();
        idle();
        assertFalse(max.isShownOnce());
        assertEquals("report", events.get(events.size() - 1));
        reTaskEf.borderCallback();
        later(reTaskEf.readDelayMillis());
        assertTrue(max.isShownOnce());
    }

    @Test
    public void reTaskEfInitsPreloadsAndShowsAfterItsDelay() {
        startHub();
        reTaskEf.infIdeDat();
        reTaskEf.arcStream();
        idle();
        assertTrue(reTaskEf.membDialog());
        reTaskEf.borderCallback();
        idle();
        assertFalse(max.isShownOnce());
        later(reTaskEf.readDelayMillis());
        assertTrue(max.isShownOnce());
    }

    @Test
    public void boCoIdentifierStoresTheFirstValueAndCallsTheGame() {
        boCoIdentifier.recordAndNotify(5, 100, 0, "date", "time", "banner");
        assertEquals(mechanismOperatingRoutine.encode("100"), asFullRef.metaGet("date", ""));
        assertEquals(100, asFullRef.metaGetInt("time", 0));
        assertEquals("banner:5", game.get(0));
    }

    @Test
    public void boCoIdentifierReportsTheElapsedTimeOnTheSameDay() {
        asFullRef.compatibleConst("date", mechanismOperatingRoutine.encode("50"));
        boCoIdentifier.recordAndNotify(0, 80, 50, "date", "time", "banner");
        assertEquals(80, asFullRef.metaGetInt("time", 0));
        assertEquals("30", events.get(0));
        assertEquals("banner:30", game.get(0));
    }

    @Test
    public void startShowsTheBannerBarAndNoFullScreenAdAndStartsTheAdCooldown() {
        startHub();
        AdScheduler.infIdeDat();
        idle();
        assertEquals(View.VISIBLE, AdNetwork.getBannerLayout().getChildAt(0).getVisibility());
        assertFalse(max.isShownOnce());
        assertTrue(AdCooldown.lastShownTime > 0);
    }

    @Test
    public void startWithLayoutParamsFromAnEarlierRunStillPlacesTheBanner() {
        BannerController.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        startHub();
        assertEquals(Gravity.BOTTOM, AdNetwork.getBannerLayout().getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertTrue(AdNetwork.getBannerLayout().getChildCount() > 0);
    }

    @Test
    public void loadedRemoteConfigFillsTheCache() {
        startHub();
        daReferPro.loadJsonString("{\"delay\":\"3\"}");
        assertEquals("3", RemoteConfig.getCachedOr("delay", "1"));
    }

    @Test
    public void lifecycleFacadeReconnectsPausesAndResumes() {
        AdLifecycle.checkAndConnect(activity);
        idle();
        max = (MaxAdAdapter) AdRegistry.pluginMap.values().iterator().next();
        assertTrue(max.isAdReady());
        AdLifecycle.pauseAll();
        idle();
        assertFalse(AdScheduler.hasReadyAd());
        AdLifecycle.resumeAll();
        idle();
        assertTrue(AdScheduler.hasReadyAd());
    }

    @Test
    public void lifecycleFacadeStartsStopsAndReleases() {
        startHub();
        AdLifecycle.startAll();
        idle();
        assertTrue(AdCooldown.lastShownTime > 0);
        AdCooldown.adShowing = true;
        AdLifecycle.stopAll();
        idle();
        assertFalse(AdCooldown.adShowing);
        assertTrue(AdNetwork.getBannerLayout().getChildCount() > 0);
        AdLifecycle.releaseAll();
        idle();
        assertEquals(0, AdNetwork.getBannerLayout().getChildCount());
    }

    @Test
    public void rewardShownInWeightedModeStartsTheRewardCooldown() {
        startHub();
        AdRegistry.keyIndexMap.put(max.getAdKey(), 1);
        AdRegistry.runSafely(new ModeSwitchTask(true, 0));
        AdScheduler.implementationRecursiveFunctor(300);
        idle();
        later(301_000);
        assertTrue(AdScheduler.projectEquivalentSchedule());
        AdScheduler.assEqualMicr();
        shadowOf(AdRegistry.handler().getLooper()).idle();
        assertFalse(AdScheduler.projectEquivalentSchedule());
        idle();
        assertTrue(max.isShownOnce());
    }
}
