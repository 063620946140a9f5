package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.BannerAdLoader;

class ScaleWeightFunction extends ZeroValueFunction {
    final float scale;

    ScaleWeightFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(BannerAdLoader j) {
        if (j.getFillRatio() < 0D)
                return j.getFillRatio();

        return j.getFillRatio() * scale;
    }

}
