package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public final class DalriTia_2 {
    /**
     * Returns a show builder taken from the given api.
     */
    public static FullScreenAd.ShowConfigBuilder DalriTia(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildShowAdConfig_2();
    }

    public static Ad.LoadConfigBuilder hb1kJkCWA(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        // Returns a load builder taken from the given api.
        return rewardedInterstitialAdApi.buildLoadAdConfig_2();
    }
}
