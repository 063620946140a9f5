package welveTor.instantiationChainAssociative.breaIfModeling.ads;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.breaIfModeling.ZeroValueFunction;

/**
 * Scores a network by its price for slot type 7.
 */
class Slot7PriceFunction extends ZeroValueFunction {
    @Override
    public Double apply(AdNetwork plugin) {
        return plugin.getTopPrice(7);
    }
}
