/* Stand-in for Facebook Audience Network (AAR-only SDK; the "_2" names are the obfuscated build's): the least that lets the classes placed in its packages compile. */
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface RewardedInterstitialAdApi {
    Ad.LoadConfigBuilder buildLoadAdConfig_2();

    FullScreenAd.ShowConfigBuilder buildShowAdConfig_2();
}
