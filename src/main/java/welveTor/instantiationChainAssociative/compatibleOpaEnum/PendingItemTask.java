package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PendingItemTask implements Runnable {

    final String key;

    PendingItemTask(String paramString) {
        this.key = paramString;
    }

    @Override
    public void run() {
        if ((BillingBridge.billingService == null) || (!BillingBridge.storeReady)) {
            BillingBridge.postFailure(-1, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
        } else {
            AppLogger.info(BillingBridge.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}) + this.key);
            if (this.key.endsWith(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91))) {
                // Keys with the suffix are stored without it in the restored set
                String value = this.key;
                String baseKey = value.substring(0, value.length() - StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91).length());
                if (!BillingBridge.restoredPurchases.contains(baseKey)) {
                    BillingBridge.restoredPurchases.add(baseKey);
                    BillingHelper.saveStringList(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}), BillingBridge.restoredPurchases);
                }

            } else if (!BillingBridge.skuList.contains(this.key)) {
                BillingBridge.skuList.add(this.key);
                BillingHelper.saveStringList(StringDecoder.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}), BillingBridge.skuList);
            }
        }
    }

}
