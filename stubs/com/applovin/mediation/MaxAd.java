/*
 * Stand-in for the AppLovin MAX SDK's loaded-ad description (AAR-only SDK).
 */
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getPlacement();

    double getRevenue();

    String getRevenuePrecision();
}
