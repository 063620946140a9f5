/*
 * Forwards each AppLovin MAX revenue-paid callback for a banner to the adapter's reportRevenue,
 * along with the activity captured when the listener was built.
 */
package ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class BannerRevenueListener implements MaxAdRevenueListener {
    final Activity activity;
    final MaxAdAdapter adapter;

    BannerRevenueListener(MaxAdAdapter maxAdAdapter, Activity activity) {
        this.adapter = maxAdAdapter;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        this.adapter.reportRevenue(this.activity, ad);
    }
}
