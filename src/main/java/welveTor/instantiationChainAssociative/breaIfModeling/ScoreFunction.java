package welveTor.instantiationChainAssociative.breaIfModeling;

import adsdk.mediation.core.units.AdUnit;

class ScoreFunction extends ZeroValueFunction {
    @Override
    public Double apply(AdUnit ad) {
        return ad.getScore(2) < 0.0d ? Double.valueOf(ad.getScore(2)) : Double.valueOf(ad.getScore(2));
    }
}
