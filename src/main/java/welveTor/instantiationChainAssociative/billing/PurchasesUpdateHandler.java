/*
 * Handles purchase updates pushed by the billing client. For an OK result with a list, each
 * purchase is checked against every registered callback. A token already recorded in the
 * stored-purchases map with the marker string is only logged; otherwise the callback is told. For
 * the callback that owns activityKey, a completed purchase may then be consumed or acknowledged,
 * depending on its product type and the helper's flags. A pending purchase has its token saved so
 * later updates recognise it. Any other result is reported as a PURCHASE error. While activityKey
 * is null, no callback matches it.
 */
package welveTor.instantiationChainAssociative.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.res2.StringDecoder;

import java.util.List;
import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchasesUpdateHandler implements PurchasesUpdatedListener {

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        BillingHelper.logIfDebug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + billingResult.getResponseCode() + billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

            for (Purchase purchase : purchases) {

                for (BillingCallback callback : BillingHelper.callbacks) {

                    // The same decoded marker is written for pending purchases below, so a token
                    // first seen as pending is only logged here and not reported again.
                    if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92).equals(BillingHelper.getStoredPurchases().get(purchase.getPurchaseToken()))) {

                        BillingHelper.logIfDebug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + purchase.getSkus().toString());

                    } else {

                        // The return value says whether the callback handled the purchase; below
                        // it decides whether a purchase of the first product type is consumed.
                        boolean handled = callback.onPurchaseUpdated(purchase, callback.activityName.equals(activityKey));

                        // Consume or acknowledge only for the owning callback, a PURCHASED state
                        // and at least one SKU; the get(0) on the next line relies on the list
                        // being non-empty.
                        if (callback.activityName.equals(activityKey) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {

                            // The first product ID alone decides the type for the whole purchase.
                            String sku = helper.getProductType(purchase.getProducts().get(0));

                            BillingHelper.logIfDebug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + purchase.getProducts().toString() + StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + sku);

                            // if skip consume, nothing else to do
                            if (BillingHelper.acknowledgeFlag) {

                                // do nothing else

                            } else {

                                // With acknowledgeFlag clear, one type is consumed if the callback
                                // handled it, or else acknowledged when autoAcknowledge is on and
                                // the purchase is not yet acknowledged; the other type is only
                                // ever acknowledged, under those same two conditions.
                                if (StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}).equals(sku)) {

                                    if (handled) {

                                        BillingHelper.logIfDebug(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}));

                                        helper.consume(activityKey, purchase);

                                    } else if (BillingHelper.autoAcknowledge && !purchase.isAcknowledged()) {

                                        BillingHelper.logIfDebug(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + sku);

                                        helper.acknowledge(activityKey, purchase);
                                    }

                                } else if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}).equals(sku) && BillingHelper.autoAcknowledge && !purchase.isAcknowledged()) {

                                    BillingHelper.logIfDebug(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + sku);

                                    helper.acknowledge(activityKey, purchase);
                                }
                            }

                        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

                            // Read-modify-write of the persisted map: the token is added and the
                            // whole map saved back, so later updates for it hit the marker check
                            // above.
                            Map<String, String> map = BillingHelper.getStoredPurchases();

                            map.put(purchase.getPurchaseToken(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92));

                            BillingHelper.savePurchases(map);

                            AppLogger.log(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}) + purchase.getSkus().toString());

                            BillingHelper.logIfDebug(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}) + purchase.getSkus().toString());
                        }
                    }
                }
            }

        } else {

            // An OK result with a null list also lands in this branch and is reported as a
            // PURCHASE error.
            if (BillingHelper.debugEnabled) {

                BillingHelper.logIfDebug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + billingResult.getResponseCode() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92) + billingResult.getDebugMessage());
            }

            for (BillingCallback callback : BillingHelper.callbacks) {

                // Every callback is told, with true only for the one whose activityName equals
                // activityKey.
                callback.onError(BillingEvent.PURCHASE, billingResult, callback.activityName.equals(activityKey), null);
            }
        }
    }

    // ── internals

    public String activityKey;
    final BillingHelper helper;

    // ── constructors

    PurchasesUpdateHandler(BillingHelper helper) {
        super();

        this.helper = helper;
    }
}
