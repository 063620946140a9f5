package welveTor.instantiationChainAssociative.breaIfModeling;

import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import adsdk.mediation.core.units.AdUnit;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SessionStartConsumer extends AdUnitConsumer {
    final boolean notifyEnabled;

    SessionStartConsumer(boolean notifyEnabled) {
        super();
        this.notifyEnabled = notifyEnabled;
    }

    @Override
    public void accept(AdUnit ad) {
        AppLogger.verbose(AdScheduler.LOG_TAG, ad.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}));
        ad.attachView(AdUnit.getRootLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 2);
        ad.requestAd(AdRegistry.currentActivity, -1001, 2, null);
        if (this.notifyEnabled) {
            AdEventReporter.reportStart(ad.getAdKey());
        }
        AdUnit.enabled2 = true;
    }
}
