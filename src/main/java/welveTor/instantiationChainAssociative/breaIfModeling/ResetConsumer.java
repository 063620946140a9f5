package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Step action that resets the network's ratio for the current activity.
 */
class ResetConsumer extends ServiceConsumer {
    /**
     * Whether the adapters are reloaded after the network is used.
     */
    final boolean reloadAdapters;

    ResetConsumer(boolean reloadAdapters) {
        this.reloadAdapters = reloadAdapters;
    }

    @Override
    public void accept(AdNetwork plugin) {
        AppLogger.verbose(AdScheduler.LOG_TAG, plugin.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{},(byte)0x8f,new byte[]{}));
        plugin.setActivity(AdRegistry.currentActivity);
        plugin.resetRatio(0.0);
        if (reloadAdapters) {
            AdReload.onAdRequested(plugin.getAdKey());
        }
    }
}
