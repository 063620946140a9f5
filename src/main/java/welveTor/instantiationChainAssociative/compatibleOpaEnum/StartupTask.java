package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import java.util.concurrent.CountDownLatch;

import welveTor.instantiationChainAssociative.common.util.AppLogger;
import app.res2.StringDecoder;

class StartupTask implements Runnable {
    StartupTask() {
    }

    @Override
    public void run() {
        if (StoreManager.billingService == null || !StoreManager.storeReady) {
            StoreManager.postLaunchError(-1, StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91));
            StoreManager.registrationStarted = false;
            return;
        }
        AppLogger.info(StoreManager.getTag(), StringDecoder.decodeSeedFirst((byte) 91, new byte[0], new byte[0]));
        if (StoreManager.billingService != null) {
            // Count the queries that have to finish before setup completes
            int i = 0;
            if (StoreManager.skuList.size() > 0) {
                StoreManager.queryPurchasesAsync(StoreManager.activity);
                i = 1;
            } else {
                StoreManager.skuQueryDone = true;
            }
            if (StoreManager.restoredPurchases.size() > 0) {
                StoreManager.queryRestoredPurchases(StoreManager.activity);
                i++;
            } else {
                StoreManager.restoreQueryDone = true;
            }
            AppLogger.info(StoreManager.getTag(), StringDecoder.decodeWithSeed(new byte[0], new byte[0], (byte) 91) + i);
            StoreManager.setupLatch = new CountDownLatch(i);
            try {
                new Thread(new ConnectionCheckTask(this)).start();
            } catch (Exception e) {
                StoreManager.postLaunchError(-1, e.getMessage());
                AppLogger.error(StoreManager.getTag(), e.getMessage());
            }
        }
    }
}
