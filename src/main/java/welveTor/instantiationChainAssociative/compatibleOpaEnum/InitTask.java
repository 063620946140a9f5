/*
 * Sets up billing in one pass. It enables BillingHelper debug and auto-acknowledge and loads three
 * stored lists into bitwiseContainmentTa. It passes two of them to BillingHelper as subscription
 * and product id lists and reads a stored token. It then registers a PurchaseHandler and keeps the
 * initialized service in billingService.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.billing.BillingHelper;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class InitTask implements Runnable {

    InitTask() {

    }

    @Override
    public void run() {
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}));
        try {

            BillingHelper.setDebugEnabled(true);
            BillingHelper.setAutoAcknowledge(true);
            // The lists are loaded before setSubIdList and setProductIdList below, because those
            // calls pass on restoredPurchases and skuList as they stand at that point.
            bitwiseContainmentTa.setRestoredPurchases(BillingHelper.loadList(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 91, new byte[]{})));
            bitwiseContainmentTa.skuList = BillingHelper.loadList(StringDecoder.decodeSeedFirst((byte) 91, new byte[]{}, new byte[]{}));
            bitwiseContainmentTa.setPurchaseHistory(BillingHelper.loadList(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 91)));
            BillingHelper.setSubIdList(bitwiseContainmentTa.restoredPurchases);
            BillingHelper.setProductIdList(bitwiseContainmentTa.skuList);
            bitwiseContainmentTa.setPurchaseToken(bitwiseContainmentTa.readStoredValue(bitwiseContainmentTa.activity));
            // This is the last step, so billingService is only replaced when every earlier call
            // succeeded.
            bitwiseContainmentTa.billingService = BillingHelper.getInstance().register(bitwiseContainmentTa.activity, new PurchaseHandler(bitwiseContainmentTa.activity)).initialize(bitwiseContainmentTa.activity);
        } catch (Exception e) {
            // Any exception is reported with code -1 and its message. billingService then keeps
            // whatever value it had before.
            bitwiseContainmentTa.postInitError(-1, e.getMessage());
        }
    }

}
