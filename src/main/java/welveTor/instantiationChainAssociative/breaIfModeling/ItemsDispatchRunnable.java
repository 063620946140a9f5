/*
 * Used by SplashAdManager to sort registered entries. Entries not yet shown, or skippable, cause
 * one delayed show on the listener. Entries already shown and not skippable are marked skipped and
 * given firstDelay.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ItemsDispatchRunnable implements Runnable {
    final SplashAdManager listener;
    final long firstDelay;
    final long secondDelay;

    ItemsDispatchRunnable(SplashAdManager listener, long firstDelay, long secondDelay) {
        this.listener = listener;
        this.firstDelay = firstDelay;
        this.secondDelay = secondDelay;
    }

    @Override
    public void run() {
        AppLogger.verbose(SplashAdManager.TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}));
        boolean hasAvailable = false;
        for (AdNetwork item : AdRegistry.pluginMap.values()) {
            if (!item.isShown() || item.isSkippable()) {
                AppLogger.verbose(SplashAdManager.TAG, StringDecoder.decodeSeedFirst((byte) 89, new byte[]{}, new byte[]{}) + item.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89) + item.isShown() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 89, new byte[]{}) + item.isRewarded() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 89));
                // hasAvailable limits showWithDelay to one call per run; for example, three
                // qualifying entries still produce a single call.
                if (!hasAvailable) {
                    this.listener.showWithDelay(this.firstDelay, this.secondDelay);
                    hasAvailable = true;
                }
            } else {
                // Shown, non-skippable entries never trigger the listener; they only get the first
                // delay.
                item.setSkipped(true);
                item.scheduleDelay(this.firstDelay);
            }
        }
    }
}
