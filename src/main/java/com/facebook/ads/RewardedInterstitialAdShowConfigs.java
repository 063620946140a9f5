package com.facebook.ads;

public final class SeldaZa_2 {
    /**
     * Returns whatever the builder's build_2 yields.
     */
    public static FullScreenAd.ShowAdConfig hb1kJkCWA(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder rewardedInterstitialAdShowConfigBuilder) {
        return rewardedInterstitialAdShowConfigBuilder.build_2();
    }
}
