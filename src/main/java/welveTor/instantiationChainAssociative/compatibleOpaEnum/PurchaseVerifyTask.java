/*
 * Continues a purchase check once a state string has been obtained, acting as the FailCallback for
 * that lookup. onSuccess stores the state in lastState and sends the sku, the purchase token and
 * that state to BillingHelper.fetchUrl. The server response is merged with the purchase's own JSON
 * through BillingHelper.mergeJson. The products are then recorded as owned, the purchase is posted
 * as owned only if the merged record is unexpired, and restorePending is set before
 * checkRestoreFinished is called. Every failure path, whether the lookup, the request, JSON
 * parsing or a thrown exception, ends in postRestoreResult.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.billing.FailCallback;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.http.ResponseCallback;

class PurchaseVerifyTask implements FailCallback {
    /**
     * Passed unchanged to fetchUrl.
     */
    final subroutineStatusArgument context;
    final String sku;
    final Purchase purchase;
    /**
     * Original purchase JSON; it is the local side of the merge with the server response.
     */
    final String purchaseJson;

    PurchaseVerifyTask(subroutineStatusArgument context, String productId, Purchase purchase, String purchaseJson) {
        this.context = context;
        this.sku = productId;
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void onSuccess(String state) {
        // lastState must be set first, because fetchUrl reads it as an argument.
        bitwiseContainmentTa.lastState = state;
        AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 91,
                new byte[]{},
                new byte[]{}) + bitwiseContainmentTa.lastState);

        try {

            BillingHelper.fetchUrl(
                    context,
                    sku,
                    purchase.getPurchaseToken(),
                    bitwiseContainmentTa.lastState,
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                                        new byte[]{}, (byte) 81) + response);
                                // The server response and the local JSON are both parsed inside
                                // this try, so malformed text on either side posts -1 instead of
                                // throwing.
                                JSONObject serverJson = new JSONObject(response);
                                JSONObject localJson = new JSONObject(purchaseJson);
                                JSONObject merged = BillingHelper.mergeJson(localJson, serverJson);
                                // Products are added before the expiry check, so an expired
                                // purchase is still counted in ownedProducts even though it is not
                                // posted.
                                bitwiseContainmentTa.ownedProducts.addAll(purchase.getProducts());
                                if (bitwiseContainmentTa.isUnexpired(merged)) {
                                    bitwiseContainmentTa.postOwnedPurchase(purchase, merged.toString());
                                }
                                // restorePending is set after any owned post, so
                                // checkRestoreFinished sees this purchase as handled.
                                bitwiseContainmentTa.restorePending = true;
                                bitwiseContainmentTa.checkRestoreFinished();
                            } catch (JSONException e) {
                                bitwiseContainmentTa.postRestoreResult(-1, e.getMessage());
                                AppLogger.debug(bitwiseContainmentTa.getTag(), e.getMessage());
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 81,
                                    new byte[]{},
                                    new byte[]{}) + code +
                                    StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                            (byte) 81, new byte[]{}) + message);
                            // The server's error code is passed through unchanged as the restore
                            // result code.
                            bitwiseContainmentTa.postRestoreResult(code, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 81)
                                    + message);
                        }
                    }
            );
        } catch (Exception e) {
            // This catches exceptions thrown while fetchUrl is being called, not failures reported
            // later through onError.
            bitwiseContainmentTa.postRestoreResult(-1, e.getMessage());
            AppLogger.debug(bitwiseContainmentTa.getTag(), e.getMessage());
        }
    }

    @Override
    public void onFail(String error) {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{},
                (byte) 91) + error);
        // A failed state lookup is reported with code -1 and the failure text unchanged.
        bitwiseContainmentTa.postRestoreResult(-1, error);
    }
}
