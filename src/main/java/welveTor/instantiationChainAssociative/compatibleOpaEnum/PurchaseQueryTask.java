/*
 * Starts a purchase or subscription flow for one sku after checking, in order, that an activity
 * exists, that the billing service is present and storeReady is set, and that registrationStarted
 * is clear. An sku listed in skuList goes to querySkuDetailsInApp. An sku in restoredPurchases
 * first calls queryProduct with the stored purchaseToken. On success that query stores lastState
 * and then asks queryPurchasesSubs for existing subscriptions, which leads to either
 * queryPurchaseDetail or querySubs. Failures are reported through postPurchaseError with code -1
 * or -2.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.res2.StringDecoder;

import java.util.List;

import welveTor.instantiationChainAssociative.billing.FailCallback;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchaseQueryTask implements Runnable {
    /**
     * Product id this task queries; it is captured by the nested callbacks.
     */
    final String sku;

    PurchaseQueryTask(String productId) {
        this.sku = productId;
    }

    @Override
    public void run() {
        // With no activity only a log line is written; no error is posted, since later steps all
        // need the activity.
        if (bitwiseContainmentTa.activity == null) {
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 90,
                    new byte[]{}, new byte[]{}));
            return;
        }
        if (bitwiseContainmentTa.billingService == null || !bitwiseContainmentTa.storeReady) {
            bitwiseContainmentTa.postPurchaseError(-1, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 90, new byte[]{}));
            return;
        }
        // While registrationStarted is set, the setup wait has not finished yet. SetupWaitTask
        // clears it after its latch opens, so requests made in the meantime get -2.
        if (bitwiseContainmentTa.registrationStarted) {
            bitwiseContainmentTa.postPurchaseError(-2, StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 90));
            return;
        }
        if (bitwiseContainmentTa.billingService != null) {
            try {
                // skuList is checked first, so an sku in both lists takes the in-app path. An sku
                // in neither list triggers no call and no result.
                if (bitwiseContainmentTa.skuList.contains(sku)) {
                    bitwiseContainmentTa.billingService.querySkuDetailsInApp(bitwiseContainmentTa.activity, sku);
                } else if (bitwiseContainmentTa.restoredPurchases.contains(sku)) {
                    bitwiseContainmentTa.billingService.queryProduct(bitwiseContainmentTa.purchaseToken, new FailCallback() {
                        @Override
                        public void onSuccess(String state) {
                            // lastState is stored before the subscription query so that later
                            // steps can read the state returned here.
                            bitwiseContainmentTa.lastState = state;
                            AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                    (byte) -29, new byte[]{}) + bitwiseContainmentTa.lastState);
                            // An owned purchase is handled directly; otherwise a new purchase flow starts
                            if (!bitwiseContainmentTa.billingService.queryPurchasesSubs(bitwiseContainmentTa.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
                                    // The billing listener's result is moved onto the activity's
                                    // UI thread before the next billing call.
                                    bitwiseContainmentTa.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // An existing subscription sends its first purchase to
                                            // queryPurchaseDetail; with none, a new subscription
                                            // flow starts.
                                            if (purchases != null && purchases.size() > 0) {
                                                bitwiseContainmentTa.billingService.queryPurchaseDetail(bitwiseContainmentTa.activity, purchases.get(0), sku);
                                            } else {
                                                bitwiseContainmentTa.billingService.querySubs(bitwiseContainmentTa.activity, sku);
                                            }
                                        }
                                    });
                                }
                            })) {
                                bitwiseContainmentTa.billingService.querySubs(bitwiseContainmentTa.activity, sku);
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                    (byte) -29, new byte[]{}) + error);
                            bitwiseContainmentTa.postPurchaseError(-2, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                    (byte) -29, new byte[]{}));
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception thrown while starting these calls is posted as -1 with its
                // message, which may be null.
                bitwiseContainmentTa.postPurchaseError(-1, e.getMessage());
                AppLogger.debug(bitwiseContainmentTa.getTag(), e.getMessage());
            }
        }
    }
}
