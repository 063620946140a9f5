/*
 * Records one SKU in the persisted list it belongs to, but only once a billing service exists and
 * the store is ready. A SKU ending in a decoded suffix has that suffix stripped and goes into
 * restoredPurchases. Any other SKU goes unchanged into skuList. A list is saved through
 * BillingHelper, under its own key, only when a new entry was actually added.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PendingItemTask implements Runnable {

    final String sku;

    PendingItemTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        // Without a service or a ready store nothing is recorded, and postFailure is called with
        // code -1.
        if ((bitwiseContainmentTa.billingService == null) || (!bitwiseContainmentTa.storeReady)) {
            bitwiseContainmentTa.postFailure(-1, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91));
        } else {
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}) + this.sku);
            if (this.sku.endsWith(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91))) {
                // Keys with the suffix are stored without it in the restored set
                String baseKey = this.sku.substring(0, this.sku.length() - StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91).length());
                // The stripped key is checked, not the full SKU, so "x" plus the suffix and a
                // later repeat of it count as one entry.
                if (!bitwiseContainmentTa.restoredPurchases.contains(baseKey)) {
                    bitwiseContainmentTa.restoredPurchases.add(baseKey);
                    BillingHelper.saveList(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}), bitwiseContainmentTa.restoredPurchases);
                }

            } else if (!bitwiseContainmentTa.skuList.contains(this.sku)) {
                bitwiseContainmentTa.skuList.add(this.sku);
                BillingHelper.saveList(StringDecoder.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}), bitwiseContainmentTa.skuList);
            }
        }
    }

}
