package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class InitTask implements Runnable {

    InitTask() {

    }

    @Override
    public void run() {
        AppLogger.info(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}));
        try {

            BillingHelper.setLoggingEnabled(true);
            BillingHelper.setAutoReconnect(true);
            BillingBridge.setRestoredPurchases(BillingHelper.loadStringList(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{})));
            BillingBridge.skuList = BillingHelper.loadStringList(StringDecoder.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}));
            BillingBridge.setPurchaseHistory(BillingHelper.loadStringList(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91)));
            BillingHelper.saveRestoredPurchases(BillingBridge.restoredPurchases);
            BillingHelper.saveSkuList(BillingBridge.skuList);
            BillingBridge.setPurchaseToken(BillingBridge.buildUserId(BillingBridge.activity));
            BillingBridge.billingService = BillingHelper.getBuilder().setListener(BillingBridge.activity, new PurchaseHandler(BillingBridge.activity)).build(BillingBridge.activity);
        } catch (Exception e) {
            BillingBridge.postInitError(-1, e.getMessage());
        }
    }

}
