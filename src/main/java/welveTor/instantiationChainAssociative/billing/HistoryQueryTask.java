package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

/** Hands the purchase history to the callback of the activity that asked, or the failure to every callback. */
class HistoryQueryTask implements PurchaseHistoryResponseListener {

  final BillingHelper helper;
  final String activityName;

  HistoryQueryTask(BillingHelper helper, String activityName) {
    this.helper = helper;
    this.activityName = activityName;
  }

  @Override
  public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
    for (BillingCallback callback : BillingHelper.callbacks) {
      boolean isMine = callback.activityName.equals(activityName);
      if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
        callback.onError(BillingEvent.HISTORY, billingResult, isMine, billingResult.getDebugMessage());
      } else if (isMine) {
        callback.onPurchaseHistoryResponse(records);
      }
    }
  }
}
