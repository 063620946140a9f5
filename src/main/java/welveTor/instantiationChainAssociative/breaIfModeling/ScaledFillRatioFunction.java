package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

class ScaledFillRatioFunction extends ZeroValueFunction {
    final float scale;

    ScaledFillRatioFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(AdNetwork network) {
        if (network.getFillRatio() < 0D)
                return network.getFillRatio();

        return network.getFillRatio() * scale;
    }

}
