/*
 * Runs the billing setup step against state shared through bitwiseContainmentTa. If the billing
 * service is missing or the store is not ready, it reports a launch error and stops. Otherwise it
 * starts a details query for each non-empty product list, marks empty lists as already loaded, and
 * sets a latch counting the queries started. A SetupWaitTask thread then takes over.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import java.util.concurrent.CountDownLatch;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import app.res2.StringDecoder;

class BillingSetupTask implements Runnable {
    BillingSetupTask() {
    }

    @Override
    public void run() {
        if (bitwiseContainmentTa.billingService == null || !bitwiseContainmentTa.storeReady) {
            bitwiseContainmentTa.postLaunchError(-1, StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
            // Resetting registrationStarted lets setup be started again after this failure.
            bitwiseContainmentTa.registrationStarted = false;
            return;
        }
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]));
        if (bitwiseContainmentTa.billingService != null) {
            // Count the queries that have to finish before setup completes
            int pendingQueries = 0;
            // No query for an empty skuList; the loaded flag is set directly so nothing waits on
            // it.
            if (bitwiseContainmentTa.skuList.size() > 0) {
                bitwiseContainmentTa.queryInAppDetails(bitwiseContainmentTa.activity);
                pendingQueries = 1;
            } else {
                bitwiseContainmentTa.inAppDetailsLoaded = true;
            }
            if (bitwiseContainmentTa.restoredPurchases.size() > 0) {
                bitwiseContainmentTa.querySubsDetails(bitwiseContainmentTa.activity);
                pendingQueries++;
            } else {
                bitwiseContainmentTa.subsDetailsLoaded = true;
            }
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91) + pendingQueries);
            // The count is 0, 1 or 2; for example 3 SKUs and no restored purchases give a count of
            // 1.
            bitwiseContainmentTa.setupLatch = new CountDownLatch(pendingQueries);
            try {
                new Thread(new SetupWaitTask(this)).start();
            } catch (Exception e) {
                bitwiseContainmentTa.postLaunchError(-1, e.getMessage());
                AppLogger.error(bitwiseContainmentTa.getTag(), e.getMessage());
            }
        }
    }
}
