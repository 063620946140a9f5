/* Stand-in for the FairBid SDK (AAR-only SDK): the least that lets the AppMetrica FairBid module class in this tree compile. */
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER, REWARDED, INTERSTITIAL
}
