package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.SyncService;

class WeightFunction extends ZeroValueFunction {
    @Override
    public Double apply(SyncService ad) {
        return ad.getWeight();
    }
}
