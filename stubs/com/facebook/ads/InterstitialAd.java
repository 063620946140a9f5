/* Stand-in for Facebook Audience Network (AAR-only SDK): the least that lets the classes placed in its packages compile. */
package com.facebook.ads;

public class InterstitialAd {
    public interface InterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withBid(String bidPayload);

        Ad.LoadAdConfig build();
    }
}
