/*
 * Receives the billing client's connection outcome and passes it to every callback in
 * BillingHelper.callbacks, marking which callback belongs to the activity this listener was built
 * for. On a successful setup it asks the helper to query both product lists and the existing
 * in-app purchases, then hands those purchases to handlePurchases. On failure it logs the response
 * code and debug message and reports SETUP_FAILED to each callback. A disconnect notifies every
 * callback and writes a log line.
 */
package welveTor.instantiationChainAssociative.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res2.StringDecoder;

import java.util.List;

class BillingSetupListener implements BillingClientStateListener {

    @Override
    public void onBillingServiceDisconnected() {

        for (BillingCallback callback : BillingHelper.callbacks) {

            callback.onServiceDisconnected();
        }

        BillingHelper.logIfDebug(StringDecoder.decodeSeedFirst((byte) 16, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            for (BillingCallback callback : BillingHelper.callbacks) {

                // The boolean tells each callback whether it owns the activity that started the
                // connection; callbacks for other activities are still notified, with false.
                callback.onBillingConnected(callback.activityName.equals(activityName));
            }

            // These three queries run only after setup reports OK, because they need a connected
            // client; their results arrive asynchronously.
            helper.querySkuListInApp(activityName);
            helper.querySkuListSubs(activityName);

            helper.queryInAppPurchases(activityName, new PurchasesResponseListener() {

                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {

                    // The purchase list is forwarded whatever the inner billingResult reports.
                    helper.handlePurchases(activityName, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}), list);
                }
            });

        } else {

            BillingHelper.logIfDebug(StringDecoder.decodeSeedFirst((byte) 16, new byte[]{}, new byte[]{}) + billingResult.getResponseCode());
            BillingHelper.logIfDebug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 16) + billingResult.getDebugMessage());

            for (BillingCallback callback : BillingHelper.callbacks) {

                callback.onError(BillingEvent.SETUP_FAILED, billingResult, callback.activityName.equals(activityName), null);
            }
        }
    }

    // ── internals

    final BillingHelper helper;
    /**
     * Key compared with each callback's activityName to decide which callback the outcome is
     * addressed to.
     */
    final String activityName;

    // ── constructors

    BillingSetupListener(BillingHelper helper, String activityName) {
        super();

        this.helper = helper;
        this.activityName = activityName;
    }
}
