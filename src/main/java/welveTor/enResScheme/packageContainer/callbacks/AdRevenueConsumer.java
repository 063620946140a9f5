/*
 * Consumer that hands each ad revenue record directly to TenjinTracker.trackTransaction.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import java.util.function.Consumer;

class AdRevenueConsumer implements Consumer<AdRevenueData> {
    @Override
    public void accept(AdRevenueData data) {
        TenjinTracker.trackTransaction(data);
    }
}
