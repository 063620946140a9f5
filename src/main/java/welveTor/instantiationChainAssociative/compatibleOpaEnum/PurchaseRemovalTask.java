/*
 * Consumes one stored purchase entry. The entry is consumed only if the stored-purchases map holds
 * a decoded marker value under this purchase's token. In that case the first product id and the
 * order id are written through NativeBridge, the token is removed, and the map is saved.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import java.util.Map;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.instantiationChainAssociative.billing.BillingHelper;

class PurchaseRemovalTask implements Runnable {

    final PurchaseStateRunnable target;

    PurchaseRemovalTask(PurchaseStateRunnable target) {
        this.target = target;
    }

    @Override
    public void run() {
        Map purchases = BillingHelper.getStoredPurchases();
        // A token missing from the map gives null, which never equals the marker, so nothing
        // happens.
        if (StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -17).equals(purchases.get(target.purchase.getPurchaseToken()))) {
            NativeBridge.putString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -17), target.purchase.getProducts().get(0));
            NativeBridge.putString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}), this.target.purchase.getOrderId());
            // Removing the token before saving means a later run for the same token finds no match
            // and writes nothing again.
            purchases.remove(target.purchase.getPurchaseToken());
            BillingHelper.savePurchases(purchases);
        }
    }

}
