/*
 * Scoring function that returns the ad network's density as its score.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

class DensityFunction extends ZeroValueFunction {
    @Override
    public Double apply(AdNetwork ad) {
        return ad.getDensity();
    }
}
