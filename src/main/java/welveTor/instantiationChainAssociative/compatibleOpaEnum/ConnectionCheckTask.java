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
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 37, new byte[]{}));
            // Blocks until billing setup has finished
            bitwiseContainmentTa.setupLatch.await();
            bitwiseContainmentTa.registrationStarted = false;
            if (bitwiseContainmentTa.restoreInFlight && bitwiseContainmentTa.consumeInFlight) {
                AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeSeedFirst((byte) 37,
                        new byte[]{}, new byte[]{}));
                bitwiseContainmentTa.postSetupEvent();
            } else if (bitwiseContainmentTa.billingResult == null) {
                AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                        new byte[]{}, (byte) 37));
                bitwiseContainmentTa.postLaunchError(-2, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 37, new byte[]{}));
            } else {
                AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 37, new byte[]{}));
                if (bitwiseContainmentTa.billingResult == null) {
                    bitwiseContainmentTa.postLaunchError(-2, StringDecoder.decodeWithSeed(new byte[]{},
                            new byte[]{}, (byte) 37));
                } else {
                    bitwiseContainmentTa.postLaunchError(bitwiseContainmentTa.billingResult.getResponseCode(),
                            bitwiseContainmentTa.billingResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 37) + e.getMessage());
        }
    }
}
