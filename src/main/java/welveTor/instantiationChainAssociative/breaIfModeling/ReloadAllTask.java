/*
 * Asks every AdNetwork in AdRegistry.pluginMap to schedule a retry, request native, interstitial,
 * reward and banner ads, and then show any pending ad.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ReloadAllTask implements Runnable {
    @Override
    public void run() {
                AppLogger.verbose(AdScheduler.LOG_TAG, StringDecoder.decodeSeedFirst((byte) -114, new byte[] { }, new byte[] { }));
                // All six calls finish for one network before the next one starts. An exception
                // from any call ends the loop and leaves the later networks untouched.
                for (AdNetwork network: AdRegistry.pluginMap.values()) {
                    network.scheduleRetry();
                    network.requestNative();
                    network.requestInterstitial();
                    network.requestReward();
                    network.requestBanner();
                    network.showPendingAd();
                }
            }

}
