package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

/**
 * Scoring function that returns the ad network's weight as its score.
 */
class WeightFunction extends ZeroValueFunction {
    @Override
    public Double apply(AdNetwork ad) {
        return ad.getWeight();
    }
}
