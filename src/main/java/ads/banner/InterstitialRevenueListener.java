package ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class InterstitialRevenueListener implements MaxAdRevenueListener {
    final MaxAdAdapter adapter;
    final Activity activity;
    InterstitialRevenueListener(MaxAdAdapter adapter, Activity activity){
        this.adapter = adapter;
        this.activity = activity;
    }
    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        adapter.reportRevenue(activity, maxAd);
    }
}
