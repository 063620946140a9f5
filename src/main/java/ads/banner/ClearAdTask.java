/*
 * Runnable that takes the network's placed ad and starts hiding it. It is the first step of the
 * chain ClearAdTask, then HideAdTask, then RemoveAdViewsTask.
 */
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
        OverlayViewState placedAd = this.service.placedAd;
        // The field is cleared before the visibility check, so a second run finds null. An ad that
        // is not visible is dropped without being hidden or reported.
        this.service.placedAd = null;
        if (placedAd == null || !placedAd.isVisible()) {
            return;
        }
        AdRegistry.runSafely(new HideAdTask(this, placedAd));
    }
}
