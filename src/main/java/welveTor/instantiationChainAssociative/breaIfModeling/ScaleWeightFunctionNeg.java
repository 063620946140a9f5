package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

class ScaleWeightFunctionNeg extends ZeroValueFunction {
    final float scale;

    ScaleWeightFunctionNeg(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(AdNetwork network) {
        if (network.getTopPrice(6) < 0)
            return network.getTopPrice(6);

        return network.getTopPrice(6) * scale;
    }

}
