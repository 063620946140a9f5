package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.SyncService;

class ScaleWeightFunctionNeg extends ZeroValueFunction {
    final float scale;

    ScaleWeightFunctionNeg(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(SyncService j) {
        if (j.getTopPrice(6) < 0)
            return j.getTopPrice(6);

        return j.getTopPrice(6) * scale;
    }

}
