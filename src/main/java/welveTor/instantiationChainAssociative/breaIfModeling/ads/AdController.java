package welveTor.instantiationChainAssociative.breaIfModeling.ads;

import android.app.Activity;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.breaIfModeling.AdScheduler;
import welveTor.instantiationChainAssociative.breaIfModeling.AdRegistry;

/**
 * The interstitial controller of the main slot: starts the networks for the activity, preloads their
 * interstitials, tells whether one is ready, and gates the main slot by the interstitial interval.
 */
public class AdController {
    private Activity activity;

    /** The interstitial interval has elapsed since the last interstitial. */
    public static boolean checkCooldown() {
        return AdScheduler.isIntervalElapsed();
    }

    public void init(Activity activity) {
        this.activity = activity;
        for (AdNetwork plugin : AdRegistry.pluginMap.values()) {
            plugin.runDiagnosticsAndLoad(activity);
        }
    }

    public void preload(Activity activity) {
        this.activity = activity;
        for (AdNetwork plugin : AdRegistry.pluginMap.values()) {
            plugin.loadInterstitial(activity);
        }
    }

    public boolean isAdReady() {
        return AdScheduler.hasReadyAd();
    }

    public void retry() {
        preload(activity);
    }

    /** Nothing is kept between tries, so there is nothing to clear. */
    public void reset() {
    }
}
