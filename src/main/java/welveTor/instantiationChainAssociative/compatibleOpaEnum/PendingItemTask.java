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
        if ((bitwiseContainmentTa.billingService == null) || (!bitwiseContainmentTa.storeReady)) {
            bitwiseContainmentTa.postFailure(-1, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
        } else {
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}) + this.key);
            if (this.key.endsWith(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91))) {
                // Keys with the suffix are stored without it in the restored set
                String value = this.key;
                String baseKey = value.substring(0, value.length() - StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91).length());
                if (!bitwiseContainmentTa.restoredPurchases.contains(baseKey)) {
                    bitwiseContainmentTa.restoredPurchases.add(baseKey);
                    BillingHelper.saveList(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}), bitwiseContainmentTa.restoredPurchases);
                }

            } else if (!bitwiseContainmentTa.skuList.contains(this.key)) {
                bitwiseContainmentTa.skuList.add(this.key);
                BillingHelper.saveList(StringDecoder.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}), bitwiseContainmentTa.skuList);
            }
        }
    }

}
