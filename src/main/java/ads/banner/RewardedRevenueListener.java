/*
 * Passes each MAX revenue-paid event for a rewarded ad to the adapter's reportRevenue, together
 * with the stored activity.
 */
package ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class RewardedRevenueListener implements MaxAdRevenueListener {
    final MaxAdAdapter adapter;
    final Activity activity;
    RewardedRevenueListener(MaxAdAdapter adapter, Activity activity){
        this.adapter = adapter;
        this.activity = activity;
    }
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        adapter.reportRevenue(activity, ad);
    }
}
