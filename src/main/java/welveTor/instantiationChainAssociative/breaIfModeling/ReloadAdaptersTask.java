/*
 * Runnable that reloads every registered ad network when AdRegistry.reloadAllowed is set or
 * AdScheduler reports a ready reward; otherwise it logs an error and calls AdScheduler.arcStream()
 * instead. On the reload path it sets AdReload.reloadStarted first, then calls reloadNow on each
 * entry in AdRegistry.pluginMap.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import java.util.Iterator;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ReloadAdaptersTask implements Runnable {
    public void run() {
        if (!AdRegistry.reloadAllowed && !AdScheduler.hasReadyReward()) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)23), StringDecoder.decodeSeedFirst((byte)23, new byte[]{}, new byte[]{}));
            AdScheduler.arcStream();
        } else {
            AdReload.reloadStarted = true;

            // One exception ends the whole loop: networks after the failing one in pluginMap are
            // skipped this run, only the message is logged, and reloadStarted stays true.
            try {
                Iterator<AdNetwork> iterator = AdRegistry.pluginMap.values().iterator();

                while(iterator.hasNext()) {
                    AdNetwork service = iterator.next();
                    AppLogger.verbose(AdScheduler.LOG_TAG, service.getAdKey() + StringDecoder.decodeSeedFirst((byte)23, new byte[]{}, new byte[]{}));
                    service.reloadNow();
                }
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decodeSeedFirst((byte)23, new byte[]{}, new byte[]{}), e.getMessage());
            }

        }
    }
}
