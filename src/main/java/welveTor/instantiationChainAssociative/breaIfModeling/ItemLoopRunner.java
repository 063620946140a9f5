package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.sdk.banner.core.SyncService;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ItemLoopRunner implements Runnable {
    @Override
    public void run() {
        try {
            for (SyncService item : processAttrCompatible.pluginMap.values()) {
                AppLogger.verbose(constructSourceEquivalence.getLogTag(), item.getAdKey() + StringDecoder.decodeSeedFirst((byte) 23, new byte[]{}, new byte[]{}));
                item.reloadNow();
                item.applyPendingState();
                item.scheduleDelayedLoad();
            }
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeSeedFirst((byte) 23, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
