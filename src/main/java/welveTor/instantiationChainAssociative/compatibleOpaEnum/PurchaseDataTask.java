package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.Purchase;

import strings.StringDecoder;

import sdk.core.logging.util.Logger;

class PurchaseDataTask implements Runnable {

    final Purchase purchase;

    PurchaseDataTask(Purchase purchaseToObtain) {
        this.purchase = purchaseToObtain;
    }

    @Override
    public void run() {
        if (purchase.getProducts().size() > 0) {
            Logger.verbose(BillingBridge.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + purchase.getProducts().get(0));
            String data = purchase.getOriginalJson();
            Logger.verbose(BillingBridge.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + data);
            BillingBridge.genData(
                    data,
                    purchase.getSignature(),
                    purchase.getProducts().get(0),
                    purchase.getOrderId(),
                    purchase.getDeveloperPayload());
        }
    }

}
