package ads.banner;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.breaIfModeling.TaskRunner;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ClearAdTask implements Runnable{
    final app.sdk.ads.banner.SyncService service;

    ClearAdTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() {
        AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-12), StringDecoder.decode(new byte[]{}, (byte)-12, new byte[]{}));
        app.sdk.ads.banner.BannerHolder adRequest = this.service.adRequest;
        this.service.adRequest = null;
        if (adRequest == null || !adRequest.isVisible()) {
            return;
        }
        TaskRunner.runSafely(new HideAdTask(this, adRequest));
    }
}
