package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.SyncService;

class DensityFunction extends ZeroValueFunction {
    @Override
    public Double apply(SyncService ad) {
        return ad.getDensity();
    }
}
