package welveTor.instantiationChainAssociative.breaIfModeling.ads;

import ads.banner.SyncService;

import welveTor.instantiationChainAssociative.breaIfModeling.ZeroValueFunction;

/**
 * Scores a network by its price for slot type 7.
 */
class SevenScoreMapper extends ZeroValueFunction {
    @Override
    public Double apply(SyncService plugin) {
        return plugin.getTopPrice(7);
    }
}
