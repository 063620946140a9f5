package welveTor.instantiationChainAssociative.breaIfModeling;

import adsdk.mediation.core.units.AdUnit;

class WeightFunction extends ZeroValueFunction {
    @Override
    public Double apply(AdUnit ad) {
        return ad.getWeight();
    }
}
