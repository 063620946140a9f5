package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/** Hands product details to every registered callback, telling each whether its activity asked for them. */
class SkuListDetailsHandler implements SkuDetailsResponseListener {

  final BillingHelper helper;
  final String type;
  final String activityName;

  SkuListDetailsHandler(BillingHelper helper, String type, String activityName) {
    this.helper = helper;
    this.type = type;
    this.activityName = activityName;
  }

  @Override
  public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
    for (BillingCallback callback : BillingHelper.callbacks) {
      boolean isMine = callback.activityName.equals(activityName);
      if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
        callback.onSkuDetailsResponse(type, skuDetailsList, isMine);
      } else {
        callback.onError(BillingEvent.QUERY, billingResult, isMine, billingResult.getDebugMessage());
      }
    }
  }
}
