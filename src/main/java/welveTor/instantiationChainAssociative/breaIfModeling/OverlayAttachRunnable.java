package welveTor.instantiationChainAssociative.breaIfModeling;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class OverlayAttachRunnable implements Runnable {
    final AdNetwork service;

    OverlayAttachRunnable(AdNetwork service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (buSlider.layoutParams == null) {
            buSlider.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            buSlider.layoutParams.addRule(14);
            buSlider.layoutParams.addRule(buSlider.enabled ? 10 : 12);
            AppLogger.verbose(buSlider.eventKey, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}) + buSlider.enabled);
        }
        if (AdNetwork.getBannerLayout() == null) {
            AdNetwork.setBannerLayout(new RelativeLayout(processAttrCompatible.currentActivity));
            if (!buSlider.active) {
                buSlider.active = true;
                processAttrCompatible.currentActivity.addContentView(AdNetwork.getBannerLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (buSlider.enabled) {
            AdNetwork.getBannerLayout().setGravity(48);
        } else {
            AdNetwork.getBannerLayout().setGravity(80);
        }
        AppLogger.verbose(buSlider.eventKey, this.service.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}) + this.service.isLoaded());
        if (!this.service.isLoaded() && processAttrCompatible.getState() != SessionMode.READY) {
            return;
        }
        this.service.displayAd(processAttrCompatible.currentActivity);
        try {
            AppLogger.verbose(buSlider.eventKey, this.service.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
            this.service.attachToLayout(AdNetwork.getBannerLayout(), buSlider.layoutParams);
        } catch (IllegalStateException e) {
            AppLogger.error(buSlider.eventKey, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 9));
        }
        this.service.loadAd();
    }
}
