package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.AdNetwork;

class ScaledSlot6PriceFunction extends ZeroValueFunction {
    final float scale;

    ScaledSlot6PriceFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(AdNetwork network) {
        if (network.getTopPrice(6) < 0)
            return network.getTopPrice(6);

        return network.getTopPrice(6) * scale;
    }

}
