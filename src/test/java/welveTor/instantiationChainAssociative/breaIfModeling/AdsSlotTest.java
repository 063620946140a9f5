package welveTor.instantiationChainAssociative.breaIfModeling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.banner.MaxAdAdapter;
import ads.banner.AdNetwork;
import SeldaZa.AdInfo;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;
import welveTor.NativeCalls;
import welveTor.binaryArEnd.chaiInfrastructure.netFlRecord;
import welveTor.enResScheme.packageContainer.GameThreadExecutor;
import welveTor.enResScheme.packageContainer.backwardFunc.daReferPro;
import welveTor.enResScheme.packageContainer.callbacks.AdImpressionEvent;
import welveTor.enResScheme.packageContainer.callbacks.EventRegistry;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.breaIfModeling.ads.AdManager;

/**
 * The ad slots the game drives through creationFulBackground, with the AppLovin MAX stand-in behind the hub.
 * Slot arguments are 1-based as the game passes them: row = slot id + 1, column = slot type + 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeCalls.Ui.class, NativeCalls.Reward.class, AdSchedulingTest.ShadowBridge.class})
public class AdsSlotTest {
    private Activity activity;
    private MaxAdAdapter max;

    @Before
    public void setUp() throws Exception {
        MaxAdImpl.impressionRevenue = 0.25;
        tearDown();
        HubTestSupport.resetHub();
        AdNetwork.setRootLayout(null);
        AdNetwork.lastRequestTime = 0;
        AdNetwork.lastDismissTime = 0;
        creationFulBackground.controller = new AdManager();
        activity = Robolectric.buildActivity(subroutineStatusArgument.class).setup().get();
        iterateMember.setTaskRunner(new GameThreadExecutor((subroutineStatusArgument) activity));
        AdRegistry.start(activity);
        max = (MaxAdAdapter) AdRegistry.pluginMap.values().iterator().next();
        creationFulBackground.infIdeDat();
        idle();
    }

    @After
    public void tearDown() throws Exception {
        idle();
        for (AdNetwork plugin : AdRegistry.pluginMap.values()) {
            plugin.onComplete();
        }
        AdRegistry.pluginMap.clear();
        AdInfo.setListener(null);
        iterateMember.setTaskRunner(null);
        daReferPro.loadJson("");
        NativeCalls.clear();
    }

    private static void idle() {
        HubTestSupport.idle();
    }

    private long shows() {
        long[] stats = max.getStats(max.getAdKey());
        return stats == null ? 0 : stats[1];
    }

    @Test
    public void bindingStartsMaxAndAddsTheAdRoot() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, AdNetwork.getRootLayout().getParent());
        assertTrue(AppLovinSdk.getInstance(activity).isInitialized());
        assertTrue(max.isAdReady());
        assertTrue(max.isRewardReady());
    }

    @Test
    public void slotIsReadyOnlyWhenItsOwnAdLoaded() {
        assertTrue(creationFulBackground.atHeapBrace(-1000, 3));
        creationFulBackground.namespaceChilSubt(0, 0, true, 7, 1, 300, 50);
        creationFulBackground.funcInte(7, 1);
        creationFulBackground.namespaceChilSubt(0, 0, true, -1001, 2, 100, 100);
        creationFulBackground.funcInte(-1001, 2);
        idle();
        NativeCalls.clear();
        assertFalse(creationFulBackground.atHeapBrace(1, 1));
        assertFalse(creationFulBackground.atHeapBrace(6, 1));
        assertFalse(creationFulBackground.atHeapBrace(2, 2));
        creationFulBackground.borderCallback(2, 2);
        idle();
        assertFalse(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative"));
    }

    @Test
    public void noReadyRewardTellsTheGameItIsUnavailable() throws Exception {
        AdScheduler.infIdeDat();
        idle();
        MaxRewardedAd.getInstance(AdInfo.getAdUnitId(), activity).destroy();
        AdScheduler.dismissFirstReady();
        idle();
        assertEquals(0, shows());
        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative(, {\"\":-1000})"));
    }

    @Test
    public void emptyWeightedListTellsTheGameNothingWasShown() throws Exception {
        AdScheduler.infIdeDat();
        AdRegistry.runSafely(new ModeSwitchTask(true, 0));
        idle();
        try {
            for (Runnable show : new Runnable[]{AdScheduler::dismissFirstReady, AdScheduler::dismissFirstReadyVariant, AdScheduler::dismissFirstReadyAlt}) {
                NativeCalls.clear();
                show.run();
                idle();
                assertEquals(0, shows());
                assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative(, {\"\":-1000})"));
            }
        } finally {
            AdRegistry.state = SessionMode.DEFAULT;
        }
    }

    @Test
    public void showInSlotShowsTheInterstitialReportsRevenueAndTellsTheGame() throws Exception {
        netFlRecord.initialize(activity);
        final List<AdImpressionEvent> impressions = new ArrayList<>();
        EventRegistry.registerRecordListener("ads-test", impressions::add);
        creationFulBackground.borderCallback(-1000, 3);
        idle();
        assertEquals(1, shows());
        assertEquals(0.25, ((MaxAd) impressions.get(0).adInfo).getRevenue(), 0.0);
        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative(, " + max.getAdKey() + ")"));
        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("fleCreatePr(0.25, "));
        assertTrue(max.isAdReady());
    }

    @Test
    public void showInSlotWithNoInterstitialLoadedLoadsItThroughThePlugin() throws Exception {
        AdLifecycle.releaseAll();
        assertFalse(max.isAdReady());
        creationFulBackground.borderCallback(-1000, 3);
        idle();
        assertEquals(0, shows());
        assertTrue(max.isAdReady());
        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative(, " + max.getAdKey() + ")"));
    }

    private long rewards() {
        long[] stats = max.getStats(max.getAdKey());
        return stats == null ? 0 : stats[5];
    }

    @Test
    public void rewardedSlotGrantsTheRewardAndStampsItsTime() throws Exception {
        AdNetwork.lastRewardTime = 0;
        creationFulBackground.borderCallback(-1000, 8);
        idle();
        assertEquals(1, rewards());
        assertTrue(AdNetwork.lastRewardTime > 0);
    }

    @Test
    public void scoredChainShowsTheBetterPayingUnit() throws Exception {
        MaxAdImpl.impressionRevenue = 0.1;
        creationFulBackground.borderCallback(-1000, 3);
        idle();
        daReferPro.loadJson("{\"\":\"true\"}");
        creationFulBackground.borderCallback(-1000, 3);
        idle();
        assertEquals(2, shows());
        assertEquals(1, rewards());
    }

    @Test
    public void weightedOrderShowsThroughTheNetworksScoredItem() throws Exception {
        AdRegistry.keyIndexMap.put(max.getAdKey(), 1);
        AdRegistry.runSafely(new ModeSwitchTask(true, 0));
        idle();
        try {
            creationFulBackground.borderCallback(-1000, 3);
            idle();
            assertEquals(1, shows());
            assertEquals(1, AdRegistry.getScoredItems().get(0).getHits());
        } finally {
            AdRegistry.state = SessionMode.DEFAULT;
        }
    }

    @Test
    public void bannerSlotKeepsTheDismissCooldown() throws Exception {
        creationFulBackground.namespaceChilSubt(0, 0, true, 6, 1, 300, 50);
        creationFulBackground.funcInte(6, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        creationFulBackground.borderCallback(6, 1);
        assertTrue(AdNetwork.lastRequestTime > 0);
        AdNetwork.lastRequestTime = 0;
        creationFulBackground.borderCallback(6, 1);
        assertEquals(0, AdNetwork.lastRequestTime);
    }

    @Test
    public void placedBannerFollowsTheTopOrBottomFlag() throws Exception {
        creationFulBackground.namespaceChilSubt(20, 30, true, 6, 1, 300, 50);
        creationFulBackground.namespaceChilSubt(20, 30, false, 7, 1, 300, 50);
        idle();
        RelativeLayout root = AdNetwork.getRootLayout();
        assertEquals(2, root.getChildCount());
        RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams) root.getChildAt(0).getLayoutParams();
        RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams) root.getChildAt(1).getLayoutParams();
        assertEquals(300, top.width);
        assertEquals(30, top.topMargin);
        assertEquals(0, top.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(30, bottom.bottomMargin);
        assertEquals(RelativeLayout.TRUE, bottom.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void refreshingAPlacedBannerLoadsAndShowsOnlyIt() throws Exception {
        creationFulBackground.namespaceChilSubt(0, 0, true, 6, 1, 300, 50);
        creationFulBackground.namespaceChilSubt(0, 0, false, 7, 1, 300, 50);
        idle();
        View banner = AdNetwork.getRootLayout().getChildAt(0);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        creationFulBackground.funcInte(6, 1);
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(creationFulBackground.atHeapBrace(6, 1));
        assertEquals(View.INVISIBLE, AdNetwork.getRootLayout().getChildAt(1).getVisibility());
        assertFalse(creationFulBackground.atHeapBrace(7, 1));
    }

    @Test
    public void scoredBannerChainChoosesByTheBannersRevenue() throws Exception {
        creationFulBackground.namespaceChilSubt(0, 0, true, 6, 1, 300, 50);
        creationFulBackground.funcInte(6, 1);
        idle();
        AdSchedulingTest.events.clear();
        daReferPro.loadJson("{\"\":\"true\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        creationFulBackground.borderCallback(6, 1);
        assertTrue(AdSchedulingTest.events.toString(), AdSchedulingTest.events.contains(max.getAdKey() + 0.25));
    }

    @Test
    public void nativeSlotShowsTheAdWithBadgeAndPulse() throws Exception {
        creationFulBackground.namespaceChilSubt(0, 0, true, -1001, 2, 100, 100);
        creationFulBackground.funcInte(-1001, 2);
        idle();
        assertTrue(creationFulBackground.atHeapBrace(-1001, 2));
        ViewGroup slot = (ViewGroup) AdNetwork.getRootLayout().getChildAt(0);
        assertEquals(1, slot.getChildCount());
        ViewGroup ad = (ViewGroup) ((ViewGroup) slot.getChildAt(0)).getChildAt(0);
        ImageView badge = (ImageView) ((ViewGroup) ad.getChildAt(2)).getChildAt(0);
        assertEquals(0x7f08027d, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertNotNull(ad.getChildAt(3).getAnimation());
    }

    @Test
    public void refreshedNativeSlotReplacesItsOldAd() throws Exception {
        creationFulBackground.namespaceChilSubt(0, 0, true, -1001, 2, 100, 100);
        creationFulBackground.funcInte(-1001, 2);
        idle();
        ViewGroup slot = (ViewGroup) AdNetwork.getRootLayout().getChildAt(0);
        View old = slot.getChildAt(0);
        creationFulBackground.funcInte(-1001, 2);
        idle();
        assertEquals(View.INVISIBLE, old.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        idle();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) != old);
    }

    @Test
    public void mainSlotShowsTheInterstitialOrTellsTheGameWhileOneIsOnScreen() throws Exception {
        creationFulBackground.getController().showAll(activity, false);
        idle();
        assertEquals(1, shows());
        AdNetwork.fullScreenShowing = true;
        creationFulBackground.getController().showAll(activity, false);
        idle();
        assertEquals(1, shows());
        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative(, {\"\":-1000})"));
    }

    @Test
    public void replayModeReplaysTheRequestInItsActivityAfterTheDismiss() throws Exception {
        daReferPro.loadJson("{\"\":\"2\"}");
        creationFulBackground.borderCallback(-1000, 3);
        idle();
        assertEquals(1, shows());
        assertSame(activity, creationFulBackground.getController().pendingActivity);
        assertTrue(NativeCalls.CALLS.toString(), NativeCalls.called("effPollIterative(, {\"\":-1000})"));
    }

    @Test
    public void mainSlotModeFourShowsNothing() throws Exception {
        daReferPro.loadJson("{\"\":\"4\"}");
        creationFulBackground.borderCallback(-1000, 3);
        idle();
        assertEquals(0, shows());
        assertTrue(max.isAdReady());
    }

    @Test
    public void bannerRequestsWithinTheThrottleSecondsAreSkipped() throws Exception {
        daReferPro.loadJson("{\"\":\"true\"}");
        creationFulBackground.namespaceChilSubt(0, 0, true, 6, 9, 300, 50);
        idle();
        AdNetwork.lastRequestTime = ShadowSystem.currentTimeMillis() - 1000;
        long before = AdNetwork.lastRequestTime;
        creationFulBackground.borderCallback(6, 9);
        idle();
        assertEquals(before, AdNetwork.lastRequestTime);
    }
}
