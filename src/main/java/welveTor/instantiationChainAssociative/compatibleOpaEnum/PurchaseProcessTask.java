/*
 * Handles the result of a purchase query by checking each returned Purchase. A null or empty list
 * falls back to restoreStoredPurchase. Otherwise each purchase is either passed to
 * validatePurchase or matched against a stored purchase record from BillingHelper.getStoredValue.
 * The stored record is parsed, its order id field is rewritten with the value from stripSuffix,
 * and it is used only if its product field equals the live purchase's first product and
 * isUnexpired accepts it. All results go through shared members of bitwiseContainmentTa:
 * ownedProducts, postOwnedPurchase and postRestoreResult.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;

class PurchaseProcessTask implements Runnable {

    /**
     * Supplies the activity that the restore and validation calls need.
     */
    final PurchasesQueryListener queryListener;
    final List<Purchase> purchases;

    PurchaseProcessTask(PurchasesQueryListener listener, List<Purchase> purchases) {
        this.queryListener = listener;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        // Null and empty lists take the same restore path, and nothing in the loop runs.
        if (purchases == null || purchases.size() == 0) {
            bitwiseContainmentTa.restoreStoredPurchase(queryListener.activity);
            return;
        }

        for (Purchase purchase : purchases) {
            bitwiseContainmentTa.logWithTime(StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 103) + purchase.toString());

            // A purchase with no products posts -1 and breaks out of the loop, so any later
            // purchases in the list are not processed.
            if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                bitwiseContainmentTa.postRestoreResult(-1, StringDecoder.decodeSeedFirst((byte) 103, new byte[]{},
                        new byte[]{}));
                break;
            }

            // Only the first product id is compared with the stored record; any further products
            // in the same purchase do not affect the match.
            String productId = purchase.getProducts().get(0);
            String purchaseJson = purchase.getOriginalJson();
            String cachedPurchase = BillingHelper.getStoredValue();

            // With no stored record, the live purchase always goes to validation.
            if (StringUtil.isBlank(cachedPurchase)) {
                bitwiseContainmentTa.validatePurchase(queryListener.activity, purchase, productId, purchaseJson);
            } else {
                // Reuse the cached purchase when it matches the product and is still valid
                try {
                    JSONObject cached = new JSONObject(cachedPurchase);
                    String orderId = bitwiseContainmentTa.stripSuffix(cached);
                    cached.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 103,
                            new byte[]{}), orderId);

                    AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 103,
                            new byte[]{},
                            new byte[]{}) + cached.toString());

                    // The Purchase is rebuilt from the rewritten JSON with an empty signature, and
                    // its product list is what gets added to ownedProducts.
                    Purchase cachedProduct = new Purchase(cached.toString(), "");
                    boolean withinDeadline = bitwiseContainmentTa.isUnexpired(cached);
                    boolean skuMatched = cached.optString(StringDecoder.decodeSeedFirst((byte) 103,
                            new byte[]{},
                            new byte[]{})).equals(productId);

                    if (skuMatched && withinDeadline) {
                        bitwiseContainmentTa.ownedProducts.addAll(cachedProduct.getProducts());
                        // The string posted here is the stored record as read, not the rewritten
                        // JSON built above.
                        bitwiseContainmentTa.postOwnedPurchase(cachedProduct, cachedPurchase);
                    } else {
                        // A product mismatch or an expired record sends the live purchase to
                        // validation instead.
                        bitwiseContainmentTa.validatePurchase(queryListener.activity, purchase, productId, purchaseJson);
                    }
                } catch (JSONException e) {
                    // A stored record that cannot be parsed is only logged, so this purchase is
                    // neither validated nor posted, and the loop moves on.
                    AppLogger.debug(bitwiseContainmentTa.getTag(), e.getMessage());
                }
            }
        }
    }
}
