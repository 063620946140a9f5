/*
 * Each run handles one purchase through one of two branches. In the first, a product listed in
 * skuList but absent from purchaseHistory is looked up in the stored pending map. If it is there,
 * owned in-app purchases are queried, and the product is consumed if still owned, or delivered and
 * removed from the map if not. In the second, a product in ownedProducts is checked and delivered,
 * and any other product is acknowledged. Failures are reported through postPurchaseError with code
 * -1.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;
import app.res2.StringDecoder;

// Handles one purchase: re-checks stored pending products, or validates and delivers an owned one.
class PurchaseProcessor implements Runnable {
    /**
     * Only the first product id, getProducts().get(0), is ever used; an empty product list throws
     * and reaches the outer catch.
     */
    final Purchase purchase;
    /**
     * Supplies the expiry check and one optional string field in the owned-product path.
     */
    final JSONObject purchaseJson;

    PurchaseProcessor(Purchase purchase, JSONObject jSONObject) {
        this.purchase = purchase;
        this.purchaseJson = jSONObject;
    }

    @Override
    public void run() {
        try {
            // If skuList or purchaseHistory is null, the condition is false and the owned-product
            // branch runs instead.
            if (bitwiseContainmentTa.skuList != null && bitwiseContainmentTa.skuList.contains(this.purchase.getProducts().get(0)) && bitwiseContainmentTa.purchaseHistory != null && !bitwiseContainmentTa.purchaseHistory.contains(this.purchase.getProducts().get(0))) {
                // The map is keyed by product id, and this same instance is later edited and
                // saved.
                Map<String, String> pendingPurchases = BillingHelper.getPurchaseMap();
                for (String str : pendingPurchases.keySet()) {
                    AppLogger.error(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]) + str + StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + pendingPurchases.get(str));
                }
                // If the product is not a key in the map, this branch ends without a query,
                // delivery or error.
                if (pendingPurchases.containsKey(this.purchase.getProducts().get(0))) {
                    AppLogger.error(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]) + ((String) this.purchase.getProducts().get(0)));
                    // A false return means the query was not issued, and a purchase error is
                    // posted instead.
                    if (!bitwiseContainmentTa.billingService.queryInAppForActivity(bitwiseContainmentTa.activity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            // Result handling, including postSuccess and saving the map, runs on
                            // the activity's UI thread rather than the thread that delivered the
                            // response.
                            bitwiseContainmentTa.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<Purchase> list = purchases;
                                    // A null list stops processing with a -1 purchase error, so
                                    // nothing is consumed or delivered.
                                    if (list == null) {
                                        AppLogger.error(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], Byte.MIN_VALUE, new byte[0]));
                                        bitwiseContainmentTa.postPurchaseError(-1, StringDecoder.decodeWithSeed(new byte[0], new byte[0], Byte.MIN_VALUE));
                                        return;
                                    }
                                    Iterator<Purchase> it = list.iterator();
                                    boolean found = false;
                                    // The loop stops at the first purchase whose first product
                                    // matches. For example, the list [A, B] and purchase B set
                                    // found on the second pass.
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        } else if (((String) it.next().getProducts().get(0)).equals(PurchaseProcessor.this.purchase.getProducts().get(0))) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], Byte.MIN_VALUE, new byte[0]) + found);
                                    if (found) {
                                        AppLogger.error(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst(Byte.MIN_VALUE, new byte[0], new byte[0]));
                                        // If the billing service has gone, a still-owned purchase
                                        // is left unconsumed and no error is posted.
                                        if (bitwiseContainmentTa.billingService != null) {
                                            bitwiseContainmentTa.billingService.consumeForActivity(bitwiseContainmentTa.activity, PurchaseProcessor.this.purchase);
                                            return;
                                        }
                                        return;
                                    }
                                    // No longer owned: deliver it and drop it from the stored pending map
                                    AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], Byte.MIN_VALUE));
                                    bitwiseContainmentTa.postSuccess((String) PurchaseProcessor.this.purchase.getProducts().get(0), PurchaseProcessor.this.purchase.getOrderId(), PurchaseProcessor.this.purchase.getDeveloperPayload());
                                    // The product is removed before saveSubscriptions so the saved
                                    // map no longer lists it.
                                    pendingPurchases.remove(PurchaseProcessor.this.purchase.getProducts().get(0));
                                    BillingHelper.saveSubscriptions(pendingPurchases);
                                }
                            });
                        }
                    })) {
                        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                        bitwiseContainmentTa.postPurchaseError(-1, StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                    }
                }
            } else {
                AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]));
                // With no billing service, this branch only logs.
                if (bitwiseContainmentTa.billingService != null) {
                    try {
                        AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + ((String) this.purchase.getProducts().get(0)));
                        // Membership in ownedProducts decides between delivering and
                        // acknowledging.
                        if (bitwiseContainmentTa.ownedProducts.contains(this.purchase.getProducts().get(0))) {
                            String tag = bitwiseContainmentTa.getTag();
                            StringBuilder sb = new StringBuilder();
                            sb.append(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]));
                            Purchase purchase3 = this.purchase;
                            sb.append((String) purchase3.getProducts().get(0));
                            AppLogger.verbose(tag, sb.toString());
                            // Computed up front but used only when the field below is non-blank.
                            boolean valid = bitwiseContainmentTa.isUnexpired(this.purchaseJson);
                            String fieldValue = this.purchaseJson.optString(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]));
                            AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + fieldValue);
                            // A non-blank field makes delivery depend on isUnexpired, while a
                            // blank field delivers unconditionally.
                            if (!StringUtil.isBlank(fieldValue)) {
                                AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + valid);
                                // An invalid purchase whose field equals one fixed decoded value
                                // also clears the stored value with saveValue("").
                                if (!valid && StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90).equals(fieldValue)) {
                                    BillingHelper.saveValue("");
                                }
                                if (valid) {
                                    AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90) + ((String) this.purchase.getProducts().get(0)));
                                    Purchase purchase4 = this.purchase;
                                    bitwiseContainmentTa.postSuccess((String) purchase4.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                    bitwiseContainmentTa.postRestoreEvent();
                                }
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                                sb2.append((String) this.purchase.getProducts().get(0));
                                AppLogger.verbose(bitwiseContainmentTa.getTag(), sb2.toString());
                                AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[0], (byte) 90, new byte[0]) + this.purchase.getOrderId());
                                AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + this.purchase.getDeveloperPayload());
                                bitwiseContainmentTa.postSuccess((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                bitwiseContainmentTa.postRestoreEvent();
                                AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]) + ((String) this.purchase.getProducts().get(0)));
                            }
                            // Removal happens whether or not the product was delivered, so a later
                            // purchase of the same product takes the acknowledge path.
                            bitwiseContainmentTa.ownedProducts.remove(this.purchase.getProducts().get(0));
                            AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 90, new byte[0], new byte[0]));
                            return;
                        }
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 90));
                        sb3.append((String) this.purchase.getProducts().get(0));
                        AppLogger.verbose(bitwiseContainmentTa.getTag(), sb3.toString());
                        // Products not in ownedProducts are only acknowledged here; postSuccess is
                        // not called for them.
                        bitwiseContainmentTa.billingService.acknowledgeForActivity(bitwiseContainmentTa.activity, this.purchase);
                    } catch (Exception e) {
                        AppLogger.error(bitwiseContainmentTa.getTag(), e.getMessage());
                        bitwiseContainmentTa.postPurchaseError(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            bitwiseContainmentTa.postPurchaseError(-1, e.getMessage());
            AppLogger.error(bitwiseContainmentTa.getTag(), e.getMessage());
        }
    }
}
