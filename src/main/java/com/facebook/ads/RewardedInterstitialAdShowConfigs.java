/*
 * Exposes the build step of a rewarded interstitial show config builder as a static call that
 * yields a FullScreenAd.ShowAdConfig.
 */
package com.facebook.ads;

public final class RewardedInterstitialAdShowConfigs {
    /**
     * Returns whatever the builder's build yields.
     */
    public static FullScreenAd.ShowAdConfig build(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder rewardedInterstitialAdShowConfigBuilder) {
        return rewardedInterstitialAdShowConfigBuilder.build();
    }
}
