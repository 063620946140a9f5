/* Stand-in for Facebook Audience Network (AAR-only SDK): the least that lets the classes placed in its packages compile. */
package com.facebook.ads;

public class RewardedVideoAd {
    public interface RewardedVideoAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        RewardedVideoAdLoadConfigBuilder withBid(String bidPayload);

        Ad.LoadAdConfig build();
    }
}
