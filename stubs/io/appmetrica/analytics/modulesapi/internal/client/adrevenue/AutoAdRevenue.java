/* Stand-in for the AppMetrica modules API (AAR-only SDK): the least that lets the AppMetrica FairBid module class in this tree compile. */
package io.appmetrica.analytics.modulesapi.internal.client.adrevenue;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/** One ad impression's revenue, as a module reports it. */
public final class AutoAdRevenue {
    public final BigDecimal adRevenue;
    public final Currency currency;
    public final AutoAdType adType;
    public final String adNetwork;
    public final String adUnitId;
    public final String adUnitName;
    public final String adPlacementId;
    public final String adPlacementName;
    public final String precision;
    public final Map<String, String> payload;

    public AutoAdRevenue(BigDecimal adRevenue, Currency currency, AutoAdType adType, String adNetwork, String adUnitId,
            String adUnitName, String adPlacementId, String adPlacementName, String precision, Map<String, String> payload) {
        this.adRevenue = adRevenue;
        this.currency = currency;
        this.adType = adType;
        this.adNetwork = adNetwork;
        this.adUnitId = adUnitId;
        this.adUnitName = adUnitName;
        this.adPlacementId = adPlacementId;
        this.adPlacementName = adPlacementName;
        this.precision = precision;
        this.payload = payload;
    }
}
