/* Stand-in for the FairBid SDK (AAR-only SDK): the least that lets the AppMetrica FairBid module class in this tree compile. */
package com.fyber.fairbid.ads;

public interface ImpressionData {
    enum PriceAccuracy {
        UNDISCLOSED, PREDICTED, PROGRAMMATIC
    }

    double getNetPayout();

    String getCurrency();

    PlacementType getPlacementType();

    String getDemandSource();

    String getCreativeId();

    PriceAccuracy getPriceAccuracy();
}
