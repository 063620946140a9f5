/*
 * Passes one purchase's original JSON, signature, first product id, order id and developer payload
 * to bitwiseContainmentTa.genData. The first product and the JSON are logged before the call.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchaseDataTask implements Runnable {

    final Purchase purchase;

    PurchaseDataTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // A purchase with an empty product list is skipped, since get(0) would throw. When several
        // products are listed, only the first is used.
        if (purchase.getProducts().size() > 0) {
            AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + purchase.getProducts().get(0));
            String data = purchase.getOriginalJson();
            AppLogger.verbose(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + data);
            bitwiseContainmentTa.genData(
                    data,
                    purchase.getSignature(),
                    purchase.getProducts().get(0),
                    purchase.getOrderId(),
                    purchase.getDeveloperPayload());
        }
    }

}
