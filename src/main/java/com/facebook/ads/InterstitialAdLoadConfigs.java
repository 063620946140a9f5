/*
 * Holds static helpers that forward to an interstitial load config builder: one adds a bid
 * payload, and the other builds the load config.
 */
package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

public final class InterstitialAdLoadConfigs {
    public static Ad.LoadConfigBuilder withBid(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder, String bidPayload) {
        return interstitialAdLoadConfigBuilder.withBid(bidPayload);
    }

    /**
     * In this class only build carries Benchmark, with warnAtMillis 1 and failAtMillis 5.
     */
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig build(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder) {
        return interstitialAdLoadConfigBuilder.build();
    }
}
