/* Stand-in for Facebook Audience Network (AAR-only SDK): the least that lets the classes placed in its packages compile. */
package com.facebook.ads;

public class RewardedInterstitialAd {
    public interface RewardedInterstitialAdShowConfigBuilder extends FullScreenAd.ShowConfigBuilder {
        FullScreenAd.ShowAdConfig build();
    }
}
