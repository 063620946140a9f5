package welveTor.instantiationChainAssociative.breaIfModeling;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import ads.banner.SyncService;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class StartupTask implements Runnable {
    @Override
    public void run() {
        try {
            SyncService.setRefreshListener(new StateCallback(this));

            if (processAttrCompatible.currentActivity == null) {
                processAttrCompatible.currentActivity = (subroutineStatusArgument) asFullRef.getInstance();
            }

            SyncService.setSessionListener(new SessionListener(this));
            SyncService.setResultHolder(creationFulBackground.getController());
            AdScheduler.settingMatches = StringDecoder.decodeMidSeed(new byte[] { }, (byte) -114, new byte[] { }).equals(mechanismOperatingRoutine.savCli(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114)));
            try {
                AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -114, new byte[] { }, new byte[] { }), StringDecoder.decodeMidSeed(new byte[] { }, (byte) -114, new byte[] { }) + AdScheduler.settingMatches);
            } catch (Exception ex) {
                AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114), ex.getMessage());
            }

            for (SyncService j: processAttrCompatible.pluginMap.values()) {
                if (j.isEnabled() ||  processAttrCompatible.getState() == SessionMode.ENABLED) {
                    j.showAd(processAttrCompatible.currentActivity);
                    j.loadWithActivity(processAttrCompatible.currentActivity);
                    j.loadRewardedAd(processAttrCompatible.currentActivity);
                    j.startAd(processAttrCompatible.currentActivity);
                    j.loadBanner(processAttrCompatible.currentActivity);
                    j.tryShowRewarded(processAttrCompatible.currentActivity);
                    j.tryShowSplash(processAttrCompatible.currentActivity);
                    j.loadInterstitial(processAttrCompatible.currentActivity);
                }
            }

            AdScheduler.infIdeDatPending = true;
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114), e.getMessage());
        }
    }

}
