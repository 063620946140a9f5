package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.SyncService;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ResetTask implements Runnable {
    @Override
    public void run() {
                AppLogger.verbose(AdScheduler.LOG_TAG, StringDecoder.decodeSeedFirst((byte) -114, new byte[] { }, new byte[] { }));
                for (SyncService j: processAttrCompatible.pluginMap.values()) {
                    j.scheduleRetry();
                    j.requestNative();
                    j.requestInterstitial();
                    j.requestReward();
                    j.requestBanner();
                    j.showPendingAd();
                }
            }

}
