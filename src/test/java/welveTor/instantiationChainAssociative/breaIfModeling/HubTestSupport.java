package welveTor.instantiationChainAssociative.breaIfModeling;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.banner.AdNetwork;

/** Shared by the ad tests: puts the hub's statics back to their start values and runs its queued work. */
final class HubTestSupport {
    private HubTestSupport() {
    }

    static void resetHub() {
        AdRegistry.initialized = false;
        AdRegistry.itemStore = new ScoredItemStore();
        AdRegistry.keyIndexMap.clear();
        AdRegistry.state = SessionMode.DEFAULT;
        AdRegistry.sdkReady = false;
        AdNetwork.setSessionListener(null);
        AdNetwork.setRefreshListener(null);
        AdNetwork.fullScreenShowing = false;
        AdNetwork.adBlocked = false;
        AdNetwork.hasLoaded = false;
        AdNetwork.lastRewardTime = 0;
        AdNetwork.lastInterstitialTime = 0;
        AdScheduler.interactsRoutineParse(0);
    }

    /** Runs what the hub thread and the main looper have queued, until both are quiet. */
    static void idle() {
        for (int i = 0; i < 6; i++) {
            shadowOf(AdRegistry.handler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
