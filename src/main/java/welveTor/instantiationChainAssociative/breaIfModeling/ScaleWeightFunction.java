package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

class ScaleWeightFunction extends ZeroValueFunction {
    final float scale;

    ScaleWeightFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(AdNetwork network) {
        if (network.getFillRatio() < 0D)
                return network.getFillRatio();

        return network.getFillRatio() * scale;
    }

}
