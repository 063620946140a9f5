package welveTor.instantiationChainAssociative.breaIfModeling;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Collection;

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
                BannerController.borderCallback();//广告点击
            }
        });
        if (AdNetwork.getBannerLayout() == null)
        {
            AdNetwork.setBannerLayout(new RelativeLayout(AdRegistry.currentActivity));
            if (!BannerController.active)
            {
                //将广告展示布局放入当前Activity

                BannerController.active = true;
                AdRegistry.currentActivity.addContentView(AdNetwork.getBannerLayout(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            }
        }

        if (BannerController.layoutParams == null)
        {
            BannerController.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            BannerController.layoutParams.addRule(14);
            BannerController.layoutParams.addRule(BannerController.enabled?10:12);//放在最上方或下方
            AppLogger.warn(BannerController.eventKey, StringDecoder.decodeWithByte(new byte[]{},(byte) 0x09,new byte[]{})+ BannerController.enabled);
        }
        if (BannerController.enabled)
        {
            AdNetwork.getBannerLayout().setGravity(Gravity.TOP);
        }
        else
        {
            AdNetwork.getBannerLayout().setGravity(Gravity.BOTTOM);
        }

        Collection<AdNetwork> values = AdRegistry.pluginMap.values();
        for (AdNetwork index : values) {
            if (!index.isEnabled() && AdRegistry.getState() != SessionMode.ALL)
            continue;
            AppLogger.warn(BannerController.eventKey,index.getAdKey()+ StringDecoder.decodeWithByte(new byte[]{},(byte) 0x09,new byte[]{}));
            index.displayAd(AdRegistry.currentActivity);
            try
            {//绑定视图view
                index.attachView(AdNetwork.getBannerLayout(), BannerController.layoutParams);
            }
            catch (IllegalStateException ex)
            {
                AppLogger.warn(BannerController.eventKey, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 0x09));
            }
        }
    }
}
