package welveTor.instantiationChainAssociative.breaIfModeling;

import androidx.arch.core.util.Function;

import ads.banner.AdNetwork;

/**
 * Scores a network 0 (a step's default scorer).
 */
public class ZeroValueFunction implements Function<AdNetwork, Double> {
    @Override
    public Double apply(AdNetwork input) {
        return 0.0;
    }
}
