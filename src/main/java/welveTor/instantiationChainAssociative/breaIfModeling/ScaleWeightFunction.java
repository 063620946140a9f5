package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.SyncService;

class ScaleWeightFunction extends ZeroValueFunction {
    final float scale;

    ScaleWeightFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(SyncService j) {
        if (j.getFillRatio() < 0D)
                return j.getFillRatio();

        return j.getFillRatio() * scale;
    }

}
