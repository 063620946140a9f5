package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ConnectionCheckTask implements Runnable {
    final StartupTask listener;

    ConnectionCheckTask(StartupTask listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            AppLogger.info(BillingManager.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 37, new byte[]{}));
            // Blocks until billing setup has finished
            BillingManager.setupLatch.await();
            BillingManager.registrationStarted = false;
            if (BillingManager.restoreInFlight && BillingManager.consumeInFlight) {
                AppLogger.info(BillingManager.getTag(), StringDecoder.decodeSeedFirst((byte) 37,
                        new byte[]{}, new byte[]{}));
                BillingManager.postRestoreDone();
            } else if (BillingManager.billingResult == null) {
                AppLogger.info(BillingManager.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                        new byte[]{}, (byte) 37));
                BillingManager.postLaunchError(-2, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 37, new byte[]{}));
            } else {
                AppLogger.info(BillingManager.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 37, new byte[]{}));
                if (BillingManager.billingResult == null) {
                    BillingManager.postLaunchError(-2, StringDecoder.decodeWithSeed(new byte[]{},
                            new byte[]{}, (byte) 37));
                } else {
                    BillingManager.postLaunchError(BillingManager.billingResult.getResponseCode(),
                            BillingManager.billingResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            AppLogger.debug(BillingManager.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 37) + e.getMessage());
        }
    }
}
