/*
 * Walks every registered ad network and marks each one whose second load is done but that is not
 * yet active as active, stamping it with this task's start time. The first network that fails that
 * test makes the host manager schedule delayed activation, and later failures do not schedule it
 * again.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ActivateSessionsTask implements Runnable {
    final SplashAdManager host;
    final long startTime;
    final long delay;

    ActivateSessionsTask(SplashAdManager splashAdManager, long startTime, long delay) {
        this.host = splashAdManager;
        this.startTime = startTime;
        this.delay = delay;
    }

    @Override
    public void run() {
        // Makes sure activateDelayed runs at most once per run, however many networks fail the
        // check.
        boolean startedMonitoring = false;
        AppLogger.verbose(SplashAdManager.TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 89));
        for (AdNetwork ad : AdRegistry.pluginMap.values()) {
            if (ad.isSecondLoaded() && !ad.isActive()) {
                ad.setActive(true);
                ad.setStartTime(this.startTime);
                // Networks that pass skip the logging and scheduling below.
                continue;
            }
            AppLogger.verbose(SplashAdManager.TAG, StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}) + ad.getAdKey() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 89) + ad.isFirstLoaded() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}) + ad.isSecondLoaded() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 89));
            if (!startedMonitoring) {
                // For example, with three networks where only the first is second-loaded, this
                // call happens once, while the loop is on the second network.
                this.host.activateDelayed(this.startTime, this.delay);
                startedMonitoring = true;
            }
        }
    }
}
