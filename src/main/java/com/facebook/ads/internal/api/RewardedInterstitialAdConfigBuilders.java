/*
 * Provides static entry points that ask a RewardedInterstitialAdApi for a show config builder or a
 * load config builder, each forwarding directly to the given API object.
 */
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public final class RewardedInterstitialAdConfigBuilders {
    public static FullScreenAd.ShowConfigBuilder buildShowAdConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildShowAdConfig();
    }

    public static Ad.LoadConfigBuilder buildLoadAdConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildLoadAdConfig();
    }
}
