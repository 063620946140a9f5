/*
 * Handles the outcome of one step for a purchase. A failure is logged and reported as a purchase
 * error with code -1. On success, the returned string is stored in bitwiseContainmentTa.lastState.
 * BillingHelper.fetchUrl is then called with the handler's activity, the SKU, the purchase token,
 * that state and a TokenCallback wrapping this object, which continues the flow.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

import java.io.IOException;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.billing.FailCallback;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchaseTokenCallback implements FailCallback {

    final String sku;
    final Purchase purchase;
    final PurchaseHandler manager;
    final String purchaseJson;

    PurchaseTokenCallback(PurchaseHandler handler, String sku, Purchase purchase, String purchaseJson) {
        manager = handler;
        this.sku = sku;
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void onFail(String s) {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -12, new byte[]{}) + s);
        bitwiseContainmentTa.postPurchaseError(-1, s);
    }

    @Override
    public void onSuccess(String successMsg) {
        // lastState is set first so that the log line and the request below both use the value
        // just received.
        bitwiseContainmentTa.lastState = successMsg;
        AppLogger.error(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -12, new byte[]{}) + bitwiseContainmentTa.lastState);
        try {
            BillingHelper.fetchUrl(manager.activity,
                    sku, purchase.getPurchaseToken(),
                    bitwiseContainmentTa.lastState,
                    new TokenCallback(this)
            );
        } catch (IOException e) {
            // An IOException from fetchUrl is logged and also reported as a purchase error with
            // code -1, the same way onFail reports failures.
            AppLogger.error(bitwiseContainmentTa.getTag(), e.getMessage());
            bitwiseContainmentTa.postPurchaseError(-1, e.getMessage());
        }
    }

}
