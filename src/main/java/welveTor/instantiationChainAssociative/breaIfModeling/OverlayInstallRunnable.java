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
        buSlider.started = true;

        processAttrCompatible.currentActivity = (subroutineStatusArgument) asFullRef.getCurrentActivity();
        AdNetwork.setLoadCallback(new AdLoadCallback() {
            @Override
            public void onLoaded() {
                buSlider.postNotify(true);
            }

            @Override
            public void onError() {
                buSlider.setFailed(true);
            }

            @Override
            public void onClick() {
                buSlider.borderCallback();//广告点击
            }
        });
        if (AdNetwork.getBannerLayout() == null)
        {
            AdNetwork.setBannerLayout(new RelativeLayout(processAttrCompatible.currentActivity));
            if (!buSlider.active)
            {
                //将广告展示布局放入当前Activity

                buSlider.active = true;
                processAttrCompatible.currentActivity.addContentView(AdNetwork.getBannerLayout(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            }
        }

        if (buSlider.layoutParams == null)
        {
            buSlider.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            buSlider.layoutParams.addRule(14);
            buSlider.layoutParams.addRule(buSlider.enabled?10:12);//放在最上方或下方
            AppLogger.warn(buSlider.eventKey, StringDecoder.decodeWithByte(new byte[]{},(byte) 0x09,new byte[]{})+ buSlider.enabled);
        }
        if (buSlider.enabled)
        {
            AdNetwork.getBannerLayout().setGravity(Gravity.TOP);
        }
        else
        {
            AdNetwork.getBannerLayout().setGravity(Gravity.BOTTOM);
        }

        Collection<AdNetwork> values = processAttrCompatible.pluginMap.values();
        for (AdNetwork index : values) {
            if (!index.isEnabled() && processAttrCompatible.getState() != SessionMode.ALL)
            continue;
            AppLogger.warn(buSlider.eventKey,index.getAdKey()+ StringDecoder.decodeWithByte(new byte[]{},(byte) 0x09,new byte[]{}));
            index.displayAd(processAttrCompatible.currentActivity);
            try
            {//绑定视图view
                index.attachView(AdNetwork.getBannerLayout(), buSlider.layoutParams);
            }
            catch (IllegalStateException ex)
            {
                AppLogger.warn(buSlider.eventKey, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 0x09));
            }
        }
    }
}
