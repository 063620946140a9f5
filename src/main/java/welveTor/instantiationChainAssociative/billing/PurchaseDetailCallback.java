package welveTor.instantiationChainAssociative.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/** With a subscription already owned: launches the purchase flow of the new one in its place. */
class PurchaseDetailCallback implements SkuDetailsResponseListener {

  final BillingHelper helper;
  final Purchase purchase;
  final Activity activity;

  PurchaseDetailCallback(BillingHelper helper, Purchase purchase, Activity activity) {
    this.helper = helper;
    this.purchase = purchase;
    this.activity = activity;
  }

  @Override
  public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
    if ((skuDetailsList != null) && !skuDetailsList.isEmpty()) {
      BillingFlowParams flowParams = BillingFlowParams.newBuilder()
          .setSkuDetails(skuDetailsList.get(0))
          .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
              .setOldPurchaseToken(purchase.getPurchaseToken()).build())
          .build();
      BillingHelper.client.launchBillingFlow(activity, flowParams);
    }
  }
}
