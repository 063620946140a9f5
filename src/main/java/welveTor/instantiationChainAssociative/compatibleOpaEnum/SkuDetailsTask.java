/*
 * Forwards one SkuDetails entry's sku, price, title and description, in that order, to mechSearch
 * on bitwiseContainmentTa.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import com.android.billingclient.api.SkuDetails;

class SkuDetailsTask implements Runnable {
    final SkuDetails details;

    SkuDetailsTask(SkuDetails details) {
        this.details = details;
    }

    @Override
    public void run() {
        bitwiseContainmentTa.mechSearch(
                details.getSku(),
                details.getPrice(),
                details.getTitle(),
                details.getDescription()
        );
    }
}
