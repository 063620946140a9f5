/*
 * Opens the purchase screen once product details arrive: it builds flow parameters from the first
 * returned entry and launches the billing flow on the stored activity through the shared
 * BillingHelper.client.
 */
package welveTor.instantiationChainAssociative.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchaseLauncher implements SkuDetailsResponseListener {

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

        // A null or empty list, as a failed query may return, launches nothing and reports
        // nothing; when several details come back, only the first is used.
        if ((skuDetailsList != null) && !skuDetailsList.isEmpty()) {

            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();

            BillingHelper.client.launchBillingFlow(activity, flowParams);
        }
    }

    // ── internals

    final Activity activity;
    final BillingHelper helper;

    // ── constructors

    PurchaseLauncher(BillingHelper helper, Activity activity) {
        super();

        this.helper = helper;
        this.activity = activity;
    }
}
