/*
 * Runnable that handles one purchase history record. When run, it logs the record's first product
 * id, then passes the original JSON, the signature, that product id, an empty string and the
 * developer payload to bitwiseContainmentTa.genData.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.PurchaseHistoryRecord;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PurchaseRecordTask implements Runnable {

    final PurchaseHistoryRecord record;

    PurchaseRecordTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        // A record with an empty product list is skipped, since get(0) would throw on it.
        if (record.getProducts().size() > 0) {
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 90) + record.getProducts().get(0));
            bitwiseContainmentTa.genData(record.getOriginalJson(), record.getSignature(), record.getProducts().get(0), "", record.getDeveloperPayload());
        }
    }
}
