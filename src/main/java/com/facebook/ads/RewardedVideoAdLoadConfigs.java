package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

public final class DorroLia_2 {
    /**
     * Carries a 1 ms warn and 5 ms fail threshold.
     */
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadConfigBuilder DalriTia(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder, String bidPayload) {
        return rewardedVideoAdLoadConfigBuilder.withBid_2(bidPayload);
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig hb1kJkCWA(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder) {
        // Builds from the builder's current state, so set the bid first.
        return rewardedVideoAdLoadConfigBuilder.build_2();
    }
}
