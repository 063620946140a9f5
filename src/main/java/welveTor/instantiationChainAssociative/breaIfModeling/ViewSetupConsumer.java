/*
 * Attaches an AdNetwork's view full-size to the root layout and requests an ad for the current
 * activity, then notifies AdReload when asked to.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ViewSetupConsumer extends ServiceConsumer {
    final boolean reloadAdapters;

    ViewSetupConsumer(boolean reloadAdapters) {
        this.reloadAdapters = reloadAdapters;
    }

    @Override
    public void accept(AdNetwork service) {
        AppLogger.verbose(AdScheduler.LOG_TAG, service.getAdKey() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -113));
        // The same -1001 and 6 values go to both attachView and requestAd, so changing one pair
        // means changing the other.
        service.attachView(AdNetwork.getRootLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 6);
        service.requestAd(AdRegistry.currentActivity, -1001, 6, null);
        // reloadAdapters is fixed at construction and applies to every service this consumer
        // accepts.
        if (this.reloadAdapters) {
            AdReload.onAdRequested(service.getAdKey());
        }
    }
}
