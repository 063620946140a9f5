/* Stand-in for the AppMetrica modules API (AAR-only SDK): the least that lets the AppMetrica FairBid module class in this tree compile. */
package io.appmetrica.analytics.modulesapi.internal.client.adrevenue;

public interface AutoAdRevenueReporter {
    void reportAutoAdRevenue(AutoAdRevenue autoAdRevenue);
}
