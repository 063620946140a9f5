package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Receives what the store reports. BillingHelper keeps the registered callbacks and tells each whether the event
 * belongs to it (its activityName is the key of the activity that caused it). Every method does nothing unless a
 * subclass overrides it.
 */
public abstract class BillingCallback {

  /** Key of the activity this callback was registered for (set by BillingHelper.register). */
  String activityName = "";

  public void onBillingEvent(BillingEvent event, boolean isMine) {
  }

  public void onError(BillingEvent event, BillingResult result, boolean isMine, String message) {
  }

  public void onBillingConnected(boolean isMine) {
  }

  public void onServiceDisconnected() {
  }

  /** A purchase the store reports as owned; true when it is to be consumed. */
  public boolean isPurchaseAllowed(String productType, Purchase purchase, boolean isMine) {
    return false;
  }

  public void onPurchaseVerified(Purchase purchase) {
  }

  /** A purchase that the purchase flow updated; true when it is to be consumed. */
  public boolean onPurchaseUpdated(Purchase purchase, boolean isMine) {
    return false;
  }

  public void onPurchaseCompleted(Purchase purchase, String purchaseToken, boolean isMine) {
  }

  public void trackPurchase(Purchase purchase, boolean isMine) {
  }

  public void onSkuDetailsResponse(String productType, List<SkuDetails> skuDetailsList, boolean isMine) {
  }

  public void onPurchaseHistoryResponse(List<PurchaseHistoryRecord> records) {
  }
}
