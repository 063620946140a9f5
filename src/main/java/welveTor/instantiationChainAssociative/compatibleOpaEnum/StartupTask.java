package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import java.util.concurrent.CountDownLatch;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import app.res2.StringDecoder;

class StartupTask implements Runnable {
    StartupTask() {
    }

    @Override
    public void run() {
        if (bitwiseContainmentTa.billingService == null || !bitwiseContainmentTa.storeReady) {
            bitwiseContainmentTa.postLaunchError(-1, StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
            bitwiseContainmentTa.registrationStarted = false;
            return;
        }
        AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]));
        if (bitwiseContainmentTa.billingService != null) {
            // Count the queries that have to finish before setup completes
            int i = 0;
            if (bitwiseContainmentTa.skuList.size() > 0) {
                bitwiseContainmentTa.refreshHistory(bitwiseContainmentTa.activity);
                i = 1;
            } else {
                bitwiseContainmentTa.consumeInFlight = true;
            }
            if (bitwiseContainmentTa.restoredPurchases.size() > 0) {
                bitwiseContainmentTa.refreshPurchases(bitwiseContainmentTa.activity);
                i++;
            } else {
                bitwiseContainmentTa.restoreInFlight = true;
            }
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91) + i);
            bitwiseContainmentTa.setupLatch = new CountDownLatch(i);
            try {
                new Thread(new ConnectionCheckTask(this)).start();
            } catch (Exception e) {
                bitwiseContainmentTa.postLaunchError(-1, e.getMessage());
                AppLogger.error(bitwiseContainmentTa.getTag(), e.getMessage());
            }
        }
    }
}
