/*
 * Listens to interstitial ad events and turns each shown impression into an automatic ad revenue
 * report. Only onShow does any work: it reads payout, currency, placement type, demand source,
 * creative id and price accuracy from the impression data. It maps the placement type onto the
 * reporter's ad type and hands the built record to the reporter taken from the stored client
 * context. The other callbacks are empty, and nothing is reported when the impression data is
 * null.
 */
package io.appmetrica.analytics.adrevenue.fyber.v3.impl;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.AutoAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.AutoAdRevenueReporter;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.AutoAdType;

import java.math.BigDecimal;
import java.util.Currency;

public final class c implements InterstitialListener {

    /**
     * Supplies the revenue reporter, which is fetched again on each shown impression rather than
     * cached.
     */
    public final ClientContext clientContext;
    public final b b = new b();

    public c(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    @Override
    public void onAvailable(String adNetwork) {

    }

    @Override
    public void onUnavailable(String adNetwork) {

    }

    @Override
    public void onRequestStart(String adNetwork, String requestId) {

    }

    @Override
    public void onShow(String adNetwork, ImpressionData impressionData) {
        if (impressionData != null) {
            AutoAdRevenueReporter reporter = clientContext.getAutoAdRevenueReporter();
            // The payout is converted with BigDecimal.valueOf, which goes through the double's
            // shortest decimal string. A payout of 0.0125 therefore becomes exactly 0.0125 rather
            // than its long binary expansion.
            double netPayout = impressionData.getNetPayout();
            // NaN and infinite payouts are reported as zero
            BigDecimal adRevenue = BigDecimal.valueOf(
                Double.isNaN(netPayout) || Double.isInfinite(netPayout) ? 0.0 : netPayout);
            // Currency.getInstance throws if the impression's currency string is not a known ISO
            // 4217 code. The exception leaves onShow before the report is sent.
            Currency currency = Currency.getInstance(impressionData.getCurrency());
            PlacementType placementType = impressionData.getPlacementType();
            AutoAdType autoAdType;
            // A missing placement type leaves the ad type null instead of mapping it to OTHER.
            if (placementType == null) {
                autoAdType = null;
            } else {
                switch (placementType) {
                    case BANNER:
                        autoAdType = AutoAdType.BANNER;
                        break;
                    case REWARDED:
                        autoAdType = AutoAdType.REWARDED;
                        break;
                    case INTERSTITIAL:
                        autoAdType = AutoAdType.INTERSTITIAL;
                        break;
                    // Any placement other than banner, rewarded or interstitial is reported as
                    // OTHER.
                    default:
                        autoAdType = AutoAdType.OTHER;
                        break;
                }
            }
            String adNetworkName = impressionData.getDemandSource();
            String adUnitId = impressionData.getCreativeId();
            String precision = impressionData.getPriceAccuracy().toString();
            // The local values fill the first five positions and the ninth; every other position
            // is passed null.
            AutoAdRevenue autoAdRevenue = new AutoAdRevenue(
                adRevenue,
                currency,
                autoAdType,
                adNetworkName,
                adUnitId,
                null,
                null,
                null,
                precision,
                null
            );
            reporter.reportAutoAdRevenue(autoAdRevenue);
        }
    }

    @Override
    public void onHide(String adNetwork) {

    }

    @Override
    public void onClick(String adNetwork) {

    }

    @Override
    public void onShowFailure(String adNetwork, ImpressionData impressionData) {

    }
}
