/*
 * Reports the result of consuming one purchase to every registered callback. On OK it gives each
 * callback the purchase stored at construction, together with the token the client returned.
 * Otherwise it reports a CONSUME error and, when debugging is enabled, logs the response code and
 * debug message. The purchase and activity key are fixed in the constructor, so each instance
 * belongs to a single consume request.
 */
package welveTor.instantiationChainAssociative.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

class ConsumeListener implements ConsumeResponseListener {

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            for (BillingCallback callback : BillingHelper.callbacks) {

                // Only the callback whose activityName matches gets true; every other callback
                // still hears of the completion.
                callback.onPurchaseCompleted(purchase, purchaseToken, callback.activityName.equals(activityName));
            }

        } else {

            for (BillingCallback callback : BillingHelper.callbacks) {

                callback.onError(BillingEvent.CONSUME, billingResult, callback.activityName.equals(activityName), null);
            }

            if (BillingHelper.debugEnabled) {

                BillingHelper.logIfDebug(StringDecoder.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeSeedFirst((byte) -1, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }

    // ── internals

    private String activityName;
    /**
     * Purchase being consumed, kept so the success callback receives the full object and not just
     * the token.
     */
    private Purchase purchase;
    final BillingHelper helper;

    // ── constructors

    // Constructor to set the activity key and purchase
    public ConsumeListener(BillingHelper helper, String activityName, Purchase purchase) {
        super();

        this.helper = helper;
        this.activityName = activityName;
        this.purchase = purchase;
    }
}
