/*
 * Performs the ad startup sequence. It registers the static AdNetwork refresh listener, session
 * listener and result holder, and fills AdRegistry.currentActivity if it is empty. It then sets
 * AdScheduler.settingMatches from a string comparison and runs the full load-and-show sequence on
 * each qualifying network. Last, it marks AdScheduler.infIdeDatPending. The listeners and activity
 * are set before the loop, so they are already in place when the per-network calls run.
 */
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

            if (AdRegistry.currentActivity == null) {
                // The fallback comes before the loop because every per-network call receives this
                // activity. If the instance is not a subroutineStatusArgument, the cast throws and
                // the outer catch skips the rest of startup.
                AdRegistry.currentActivity = (subroutineStatusArgument) asFullRef.getInstance();
            }

            AdNetwork.setSessionListener(new SessionListener(this));
            AdNetwork.setResultHolder(creationFulBackground.getController());
            AdScheduler.settingMatches = StringDecoder.decodeMidSeed(new byte[] { }, (byte) -114, new byte[] { }).equals(mechanismOperatingRoutine.savCli(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114)));
            // This inner try guards only the log line, so a logging failure does not stop startup.
            try {
                AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -114, new byte[] { }, new byte[] { }), StringDecoder.decodeMidSeed(new byte[] { }, (byte) -114, new byte[] { }) + AdScheduler.settingMatches);
            } catch (Exception ex) {
                AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114), ex.getMessage());
            }

            for (AdNetwork network: AdRegistry.pluginMap.values()) {
                // A network qualifies when it is enabled itself, or for every network when the
                // registry state is ENABLED. The same rule is used by SessionCheckTask.
                if (network.isEnabled() ||  AdRegistry.getState() == SessionMode.ENABLED) {
                    network.attach(AdRegistry.currentActivity);
                    network.loadWithActivity(AdRegistry.currentActivity);
                    network.loadRewardedAd(AdRegistry.currentActivity);
                    network.startAd(AdRegistry.currentActivity);
                    network.loadBanner(AdRegistry.currentActivity);
                    network.tryShowRewarded(AdRegistry.currentActivity);
                    network.tryShowSplash(AdRegistry.currentActivity);
                    network.loadInterstitial(AdRegistry.currentActivity);
                }
            }

            // This is set only after every network has been processed. If any earlier step throws,
            // the flag stays as it was.
            AdScheduler.infIdeDatPending = true;
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -114), e.getMessage());
        }
    }

}
