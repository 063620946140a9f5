/*
 * Stand-in for the AppLovin MAX SDK's internal ad object behind MaxAd (AAR-only SDK).
 * No network: every load is served by the SDK itself ("AppLovin") with the revenue set in impressionRevenue.
 */
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public class MaxAdImpl implements MaxAd {
    /** Revenue (USD) that each impression pays; the SDK has no network, so it is 0 unless set. */
    public static volatile double impressionRevenue = 0.0;

    private final MaxAdFormat format;
    private final String adUnitId;
    private String placement;
    private final double revenue;

    public MaxAdImpl(MaxAdFormat format, String adUnitId) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.revenue = impressionRevenue;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public double getRevenue() {
        return revenue;
    }

    @Override
    public String getRevenuePrecision() {
        return "exact";
    }
}
