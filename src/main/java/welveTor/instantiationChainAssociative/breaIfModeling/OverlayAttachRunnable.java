/*
 * Places one AdNetwork's banner into a shared overlay on the current activity. It builds the
 * shared layout params and banner RelativeLayout lazily and stores both statically. It aligns the
 * banner top or bottom from BannerController.atTop, then displays, attaches and reloads the banner
 * when it is loaded or the registry is READY.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.view.Gravity;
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
        // The params are built once and reused, so a later change to atTop leaves their alignment
        // rules unchanged; the gravity below is reapplied on every run.
        if (BannerController.layoutParams == null) {
            BannerController.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            BannerController.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            BannerController.layoutParams.addRule(BannerController.atTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            AppLogger.verbose(BannerController.eventKey, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}) + BannerController.atTop);
        }
        if (AdNetwork.getBannerLayout() == null) {
            AdNetwork.setBannerLayout(new RelativeLayout(AdRegistry.currentActivity));
            // layoutAdded keeps addContentView to at most one call while the flag stays true, even
            // if the banner layout is recreated.
            if (!BannerController.layoutAdded) {
                BannerController.layoutAdded = true;
                AdRegistry.currentActivity.addContentView(AdNetwork.getBannerLayout(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (BannerController.atTop) {
            AdNetwork.getBannerLayout().setGravity(Gravity.TOP);
        } else {
            AdNetwork.getBannerLayout().setGravity(Gravity.BOTTOM);
        }
        AppLogger.verbose(BannerController.eventKey, this.service.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}) + this.service.isLoaded());
        // The banner goes ahead if the service is loaded or the registry is READY; for example, an
        // unloaded service in READY state is still displayed.
        if (!this.service.isLoaded() && AdRegistry.getState() != SessionMode.READY) {
            return;
        }
        this.service.displayAd(AdRegistry.currentActivity);
        // An IllegalStateException from attaching is only logged, and loadAd still runs
        // afterwards.
        try {
            AppLogger.verbose(BannerController.eventKey, this.service.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
            this.service.attachToLayout(AdNetwork.getBannerLayout(), BannerController.layoutParams);
        } catch (IllegalStateException e) {
            AppLogger.error(BannerController.eventKey, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 9));
        }
        this.service.loadAd();
    }
}
