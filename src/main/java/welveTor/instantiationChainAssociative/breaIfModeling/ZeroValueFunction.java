package welveTor.instantiationChainAssociative.breaIfModeling;

import androidx.arch.core.util.Function;

import ads.banner.SyncService;

/**
 * 零值函数
 */
public class ZeroValueFunction implements Function<SyncService, Double> {
    @Override
    public Double apply(SyncService input) {
        return 0.0;
    }
}
