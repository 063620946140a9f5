/*
 * Stand-in for the AppLovin MAX SDK's impression-level revenue listener (AAR-only SDK).
 */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
