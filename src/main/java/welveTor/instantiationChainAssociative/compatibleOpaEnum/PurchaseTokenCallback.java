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
    final String type;

    PurchaseTokenCallback(PurchaseHandler handler, String sku, Purchase purchase, String type) {
        manager = handler;
        this.sku = sku;
        this.purchase = purchase;
        this.type = type;
    }

    @Override
    public void onFail(String s) {
        AppLogger.info(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -12, new byte[]{}) + s);
        BillingBridge.postPurchaseError(-1, s);
    }

    @Override
    public void onSuccess(String successMsg) {
        BillingBridge.lastState = successMsg;
        AppLogger.error(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -12, new byte[]{}) + BillingBridge.lastState);
        try {
            BillingHelper.verifyPurchase(manager.callback,
                    sku, purchase.getPurchaseToken(),
                    BillingBridge.lastState,
                    new TokenCallback(this)
            );
        } catch (IOException e) {
            AppLogger.error(BillingBridge.getTag(), e.getMessage());
            BillingBridge.postPurchaseError(-1, e.getMessage());
        }
    }

}
