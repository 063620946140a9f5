package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

public final class DalriTia_2 {
    public static Ad.LoadConfigBuilder DalriTia(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder, String bidPayload) {
        return interstitialAdLoadConfigBuilder.withBid_2(bidPayload);
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig hb1kJkCWA(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder) {
        // Builds from the builder's current state, so set the bid first.
        return interstitialAdLoadConfigBuilder.build_2();
    }
}
