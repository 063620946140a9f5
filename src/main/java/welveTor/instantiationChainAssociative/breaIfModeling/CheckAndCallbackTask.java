/*
 * Starts the first and second loads that have not yet happened for each registered ad network,
 * against the current activity. It then starts the manager's session. An exception from any load
 * or from startSession is logged at debug level and ends the task.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class CheckAndCallbackTask implements Runnable {
    final SplashAdManager manager;

    CheckAndCallbackTask(SplashAdManager splashAdManager) {
        this.manager = splashAdManager;
    }

    @Override
    public void run() {
        try {
            AppLogger.verbose(SplashAdManager.TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 89) + AdRegistry.pluginMap.values().size());
            for (AdNetwork ad : AdRegistry.pluginMap.values()) {
                if (!ad.isFirstLoaded()) {
                    AppLogger.info(SplashAdManager.TAG, StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}) + ad.getAdKey() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 89));
                    ad.loadFirst(AdRegistry.currentActivity);
                }
                // This check is separate from the first, so one network can start both loads in
                // the same pass.
                if (!ad.isSecondLoaded()) {
                    AppLogger.info(SplashAdManager.TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}) + ad.getAdKey() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 89));
                    ad.loadSecond(AdRegistry.currentActivity);
                }
            }
            // This runs only if every load call returned without throwing.
            this.manager.startSession();
        } catch (Exception e) {
            AppLogger.debug(StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
