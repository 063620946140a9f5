/*
 * For each registered AdNetwork, in order, it reloads the entry, applies its pending state and
 * schedules a delayed load.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ItemLoopRunner implements Runnable {
    @Override
    public void run() {
        // The try surrounds the whole loop, so an exception from one entry skips every later entry
        // and is only logged.
        try {
            for (AdNetwork item : AdRegistry.pluginMap.values()) {
                AppLogger.verbose(AdScheduler.LOG_TAG, item.getAdKey() + StringDecoder.decodeSeedFirst((byte) 23, new byte[]{}, new byte[]{}));
                item.reloadNow();
                item.applyPendingState();
                item.scheduleDelayedLoad();
            }
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeSeedFirst((byte) 23, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
