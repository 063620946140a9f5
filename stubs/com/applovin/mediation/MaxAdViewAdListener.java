/*
 * Stand-in for the AppLovin MAX SDK's banner (MaxAdView) listener (AAR-only SDK).
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
