/*
 * Waits for billing setup to finish and then reports the outcome. It blocks on setupLatch, so it
 * must run on a thread that is allowed to block. After the latch opens it clears
 * registrationStarted. It posts a setup event only if both the subscription and the in-app details
 * have loaded. Otherwise it posts a launch error: -2 when no billingResult exists, or the result's
 * own response code and debug message when one does.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SetupWaitTask implements Runnable {
    final BillingSetupTask setupTask;

    SetupWaitTask(BillingSetupTask setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void run() {
        try {
            AppLogger.info(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 37, new byte[]{}));
            // Blocks until billing setup has finished
            bitwiseContainmentTa.setupLatch.await();
            // Clearing registrationStarted here is what lets PurchaseQueryTask accept requests
            // again. On interruption this line is never reached.
            bitwiseContainmentTa.registrationStarted = false;
            // Both detail flags must be set; if only one list loaded, the launch-error path is
            // taken.
            if (bitwiseContainmentTa.subsDetailsLoaded && bitwiseContainmentTa.inAppDetailsLoaded) {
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
            // An interrupted wait is only logged: no event or error is posted, and
            // registrationStarted is left unchanged.
            AppLogger.debug(bitwiseContainmentTa.getTag(), StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) 37) + e.getMessage());
        }
    }
}
