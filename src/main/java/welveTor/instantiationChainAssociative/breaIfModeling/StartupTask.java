package welveTor.instantiationChainAssociative.breaIfModeling;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class StartupTask implements Runnable {
    @Override
    public void run() {
        try {
            AdNetwork.setRefreshListener(new StateCallback(this));

            if (processAttrCompatible.currentActivity == null) {
                processAttrCompatible.currentActivity = (subroutineStatusArgument) asFullRef.getInstance();
            }

            AdNetwork.setSessionListener(new SessionListener(this));
            AdNetwork.setResultHolder(creationFulBackground.getController());
            AdScheduler.settingMatches = StringDecoder.decodeMidSeed(new byte[] { }, (byte) -114, new byte[] { }).equals(mechanismOperatingRoutine.savCli(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114)));
            try {
                AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -114, new byte[] { }, new byte[] { }), StringDecoder.decodeMidSeed(new byte[] { }, (byte) -114, new byte[] { }) + AdScheduler.settingMatches);
            } catch (Exception ex) {
                AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114), ex.getMessage());
            }

            for (AdNetwork network: processAttrCompatible.pluginMap.values()) {
                if (network.isEnabled() ||  processAttrCompatible.getState() == SessionMode.ENABLED) {
                    network.showAd(processAttrCompatible.currentActivity);
                    network.loadWithActivity(processAttrCompatible.currentActivity);
                    network.loadRewardedAd(processAttrCompatible.currentActivity);
                    network.startAd(processAttrCompatible.currentActivity);
                    network.loadBanner(processAttrCompatible.currentActivity);
                    network.tryShowRewarded(processAttrCompatible.currentActivity);
                    network.tryShowSplash(processAttrCompatible.currentActivity);
                    network.loadInterstitial(processAttrCompatible.currentActivity);
                }
            }

            AdScheduler.infIdeDatPending = true;
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114), e.getMessage());
        }
    }

}
