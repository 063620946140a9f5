/*
 * Consumer run on a chosen ad network to begin its session: it attaches the network's view to the
 * root layout filling both dimensions and requests an ad for the current activity. It passes -1001
 * and 2 to both calls, notifies AdReload when configured to, and marks the main slot as scheduled.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SessionStartConsumer extends ServiceConsumer {
    final boolean reloadAdapters;

    SessionStartConsumer(boolean reloadAdapters) {
        super();
        this.reloadAdapters = reloadAdapters;
    }

    @Override
    public void accept(AdNetwork ad) {
        AppLogger.verbose(AdScheduler.LOG_TAG, ad.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}));
        ad.attachView(AdNetwork.getRootLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 2);
        ad.requestAd(AdRegistry.currentActivity, -1001, 2, null);
        if (this.reloadAdapters) {
            // Reached only for consumers built with reloadAdapters true.
            AdReload.onAdRequested(ad.getAdKey());
        }
        // Set after every accept, whether or not AdReload was notified.
        AdNetwork.mainSlotScheduled = true;
    }
}
