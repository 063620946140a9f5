/*
 * Holds static forwarders for a rewarded video load config builder: withBid passes the bid payload
 * through, and build turns the builder into an Ad.LoadAdConfig. Both methods carry the same
 * Benchmark values.
 */
package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedVideoAdLoadConfigs {
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadConfigBuilder withBid(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder, String bidPayload) {
        return rewardedVideoAdLoadConfigBuilder.withBid(bidPayload);
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig build(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder) {
        return rewardedVideoAdLoadConfigBuilder.build();
    }
}
