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
        if (BannerController.layoutParams == null) {
            BannerController.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            BannerController.layoutParams.addRule(14);
            BannerController.layoutParams.addRule(BannerController.enabled ? 10 : 12);
            AppLogger.verbose(BannerController.eventKey, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}) + BannerController.enabled);
        }
        if (AdNetwork.getBannerLayout() == null) {
            AdNetwork.setBannerLayout(new RelativeLayout(AdRegistry.currentActivity));
            if (!BannerController.active) {
                BannerController.active = true;
                AdRegistry.currentActivity.addContentView(AdNetwork.getBannerLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (BannerController.enabled) {
            AdNetwork.getBannerLayout().setGravity(48);
        } else {
            AdNetwork.getBannerLayout().setGravity(80);
        }
        AppLogger.verbose(BannerController.eventKey, this.service.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}) + this.service.isLoaded());
        if (!this.service.isLoaded() && AdRegistry.getState() != SessionMode.READY) {
            return;
        }
        this.service.displayAd(AdRegistry.currentActivity);
        try {
            AppLogger.verbose(BannerController.eventKey, this.service.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
            this.service.attachToLayout(AdNetwork.getBannerLayout(), BannerController.layoutParams);
        } catch (IllegalStateException e) {
            AppLogger.error(BannerController.eventKey, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 9));
        }
        this.service.loadAd();
    }
}
