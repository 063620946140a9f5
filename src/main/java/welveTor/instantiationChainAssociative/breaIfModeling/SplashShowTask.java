/*
 * Runnable that displays at most one ad through SplashAdManager. It chooses the first plugin in
 * pluginMap order that is ready and that owner.canShowAd accepts. In natural landscape it checks
 * isAdReady and displays with true; otherwise it checks isRewardReady and displays with false.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.combSmRe.invokeDatabase;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SplashShowTask implements Runnable {
    /**
     * The instance that created this task.
     */
    final SplashAdManager owner;

    /**
     * Creates the task for its owner.
     */
    SplashShowTask(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.verbose(SplashAdManager.TAG, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0x59));
        for (AdNetwork plugin : AdRegistry.pluginMap.values()) {
            if (invokeDatabase.isNaturalLandscape()) {
                if (plugin != null && plugin.isAdReady() && owner.canShowAd(plugin)) {
                    owner.displayAd(plugin, true);
                    // Breaking after the first display keeps later ready plugins from also being
                    // shown.
                    break;
                }
            } else {
                if (plugin != null && plugin.isRewardReady() && owner.canShowAd(plugin)) {
                    owner.displayAd(plugin, false);
                    break;
                }
            }
        }
    }

}
