package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

/**
 * Scoring function that returns the network's score for argument 2.
 */
public class ScoreFunction extends ZeroValueFunction {
    @Override
    public Double apply(AdNetwork ad) {
        // The value is passed on unchanged whatever its sign.
        return ad.getScore(2) < 0.0d ? Double.valueOf(ad.getScore(2)) : Double.valueOf(ad.getScore(2));
    }
}
