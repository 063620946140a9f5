/* Stand-in for Facebook Audience Network (AAR-only SDK; the "_2" names are the obfuscated build's): the least that lets the classes placed in its packages compile. */
package com.facebook.ads;

public class InterstitialAd {
    public interface InterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withBid_2(String bidPayload);

        Ad.LoadAdConfig build_2();
    }
}
