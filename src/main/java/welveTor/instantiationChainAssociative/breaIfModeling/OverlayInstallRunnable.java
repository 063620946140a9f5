/*
 * Installs a banner overlay in the activity returned by asFullRef.getCurrentActivity() and has
 * each eligible network draw into it. It resets AdCooldown unless RemoteConfig.isSwitch7() is
 * true, marks BannerController as started, and registers a load callback that routes loaded, error
 * and click events back to BannerController. The shared RelativeLayout and layout params are
 * created only while still null, so later runs reuse them. All state lives in static fields of
 * AdRegistry, BannerController and AdNetwork.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;
import ads.banner.AdLoadCallback;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class OverlayInstallRunnable implements Runnable {
    @Override
    public void run() {
        if (!RemoteConfig.isSwitch7())
        {
            AdCooldown.reset();
        }
        BannerController.started = true;

        AdRegistry.currentActivity = (subroutineStatusArgument) asFullRef.getCurrentActivity();
        AdNetwork.setLoadCallback(new AdLoadCallback() {
            @Override
            public void onLoaded() {
                BannerController.postNotify(true);
            }

            @Override
            public void onError() {
                BannerController.setFailed(true);
            }

            @Override
            public void onClick() {
                BannerController.showNext();
            }
        });
        if (AdNetwork.getBannerLayout() == null)
        {
            // The new layout uses the current activity as its context, but it is added to that
            // activity only while layoutAdded is false; once the flag is set, a layout created
            // here on a later run is not added by this code.
            AdNetwork.setBannerLayout(new RelativeLayout(AdRegistry.currentActivity));
            if (!BannerController.layoutAdded)
            {
                // put the ad layout into the current activity

                BannerController.layoutAdded = true;
                // MATCH_PARENT lets the RelativeLayout cover the whole content area, so its
                // gravity and the banner's rules can pin the banner to the top or bottom edge.
                AdRegistry.currentActivity.addContentView(AdNetwork.getBannerLayout(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            }
        }

        // The top or bottom rule is fixed from atTop when the params are first built, whereas the
        // gravity below is reapplied from atTop on every run.
        if (BannerController.layoutParams == null)
        {
            BannerController.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            BannerController.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            BannerController.layoutParams.addRule(BannerController.atTop? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            AppLogger.warn(BannerController.eventKey, StringDecoder.decodeWithByte(new byte[]{},(byte) 0x09,new byte[]{})+ BannerController.atTop);
        }
        if (BannerController.atTop)
        {
            AdNetwork.getBannerLayout().setGravity(Gravity.TOP);
        }
        else
        {
            AdNetwork.getBannerLayout().setGravity(Gravity.BOTTOM);
        }

        // A disabled network is skipped unless the registry state is SessionMode.ALL, in which
        // case every registered network is shown.
        for (AdNetwork network : AdRegistry.pluginMap.values()) {
            if (!network.isEnabled() && AdRegistry.getState() != SessionMode.ALL)
            continue;
            AppLogger.warn(BannerController.eventKey,network.getAdKey()+ StringDecoder.decodeWithByte(new byte[]{},(byte) 0x09,new byte[]{}));
            network.displayAd(AdRegistry.currentActivity);
            // An IllegalStateException from attachView is logged and the loop goes on, so one
            // network failing to bind does not stop the rest.
            try
            {// bind the view
                network.attachView(AdNetwork.getBannerLayout(), BannerController.layoutParams);
            }
            catch (IllegalStateException ex)
            {
                AppLogger.warn(BannerController.eventKey, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 0x09));
            }
        }
    }
}
