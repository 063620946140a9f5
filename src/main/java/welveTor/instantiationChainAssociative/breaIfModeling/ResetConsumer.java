package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * 重置消费者
 */
class ResetConsumer extends ServiceConsumer {
    /**
     * 是否同时清除 AdReload 中的记录
     */
    final boolean clearEquivalence;

    ResetConsumer(boolean clearEquivalence) {
        this.clearEquivalence = clearEquivalence;
    }

    @Override
    public void accept(AdNetwork plugin) {
        AppLogger.verbose(AdScheduler.LOG_TAG, plugin.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{},(byte)0x8f,new byte[]{}));
        plugin.setActivity(AdRegistry.currentActivity);
        plugin.resetRatio(0.0);
        if (clearEquivalence) {
            AdReload.onAdRequested(plugin.getAdKey());
        }
    }
}
