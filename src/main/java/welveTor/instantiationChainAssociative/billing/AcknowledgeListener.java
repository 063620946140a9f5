package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/** Answer to acknowledging a purchase: each callback tracks it, or hears that finishing it failed. */
class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

  final BillingHelper helper;
  final String activityName;
  final Purchase purchase;

  AcknowledgeListener(BillingHelper helper, String activityName, Purchase purchase) {
    this.helper = helper;
    this.activityName = activityName;
    this.purchase = purchase;
  }

  @Override
  public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    for (BillingCallback callback : BillingHelper.callbacks) {
      if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
        callback.trackPurchase(purchase, callback.activityName.equals(activityName));
      } else {
        callback.onError(BillingEvent.CONSUME, billingResult, callback.activityName.equals(activityName),
            billingResult.getDebugMessage());
      }
    }
  }
}
