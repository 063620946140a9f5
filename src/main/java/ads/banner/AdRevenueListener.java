package ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener implements MaxAdRevenueListener {
    final MaxAdAdapter adapter;
    final Activity activity;
    AdRevenueListener(MaxAdAdapter adapter, Activity activity){
        this.adapter = adapter;
        this.activity = activity;
    }
    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        adapter.reportRevenue(activity, maxAd);
    }
}
