/*
 * Adapts AppLovin MAX revenue callbacks to the adapter, passing the Activity captured at
 * construction together with the paid ad.
 */
package ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class NativeRevenueListener implements MaxAdRevenueListener {
    final MaxAdAdapter owner;
    final Activity activity;

    NativeRevenueListener(MaxAdAdapter adapter, Activity activity) {
        owner = adapter;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.reportRevenue(activity, ad);
    }
}
