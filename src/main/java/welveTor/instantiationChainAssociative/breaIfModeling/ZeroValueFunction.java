package welveTor.instantiationChainAssociative.breaIfModeling;

import androidx.arch.core.util.Function;

import ads.banner.AdNetwork;

/**
 * 零值函数
 */
public class ZeroValueFunction implements Function<AdNetwork, Double> {
    @Override
    public Double apply(AdNetwork input) {
        return 0.0;
    }
}
