package welveTor.instantiationChainAssociative.breaIfModeling;

import adsdk.mediation.core.units.AdUnit;

class DensityFunction extends ZeroValueFunction {
    @Override
    public Double apply(AdUnit ad) {
        return ad.getDensity();
    }
}
