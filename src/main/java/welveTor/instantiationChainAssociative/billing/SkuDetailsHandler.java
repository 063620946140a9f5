package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/** Hands the product details a SkuQueryRunnable asked for to its callback, or the failure of the query. */
class SkuDetailsHandler implements SkuDetailsResponseListener {

  final SkuQueryRunnable runnable;

  SkuDetailsHandler(SkuQueryRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      runnable.callback.onSkuDetailsResponse(runnable.type, skuDetailsList, true);
    } else {
      runnable.callback.onError(BillingEvent.QUERY, billingResult, true, billingResult.getDebugMessage());
    }
  }
}
