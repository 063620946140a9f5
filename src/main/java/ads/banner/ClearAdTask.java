package ads.banner;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.breaIfModeling.AdRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ClearAdTask implements Runnable{
    final AdNetwork service;

    ClearAdTask(AdNetwork network) {
        this.service = network;
    }

    @Override
    public void run() {
        AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-12), StringDecoder.decode(new byte[]{}, (byte)-12, new byte[]{}));
        OverlayViewState adRequest = this.service.adRequest;
        this.service.adRequest = null;
        if (adRequest == null || !adRequest.isVisible()) {
            return;
        }
        AdRegistry.runSafely(new HideAdTask(this, adRequest));
    }
}
