package welveTor.instantiationChainAssociative.breaIfModeling;

import ads.banner.SyncService;

public class ScoreFunction extends ZeroValueFunction {
    @Override
    public Double apply(SyncService ad) {
        return ad.getScore(2) < 0.0d ? Double.valueOf(ad.getScore(2)) : Double.valueOf(ad.getScore(2));
    }
}
