/*
 * Checks each registered AdNetwork and starts the loads it still needs, using
 * AdRegistry.currentActivity. A network qualifies when it is enabled itself, or for every network
 * when the registry state is ENABLED. The rewarded and banner checks are independent, so one
 * network can get both loads in one pass.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SessionCheckTask implements Runnable {
    final SessionGuard owner;

    SessionCheckTask(SessionGuard owner) { this.owner = owner; }

    @Override
    public void run() {
                try {
                    AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 65) + AdRegistry.pluginMap.values().size());

                    for (AdNetwork network : AdRegistry.pluginMap.values()) {
                        AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }) + network.isEnabled() + StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 65) + AdRegistry.getState());
                        // The ENABLED registry state overrides each network's own flag, so in that
                        // state even disabled networks are loaded.
                        if (network.isEnabled() ||  AdRegistry.getState() == SessionMode.ENABLED) {
                                if (!network.isVisible()) {
                                    AppLogger.info(SessionGuard.LOG_TAG, StringDecoder.decodeSeedFirst((byte) 65, new byte[] { }, new byte[] { }) + network.getAdKey() + StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }));
                                    // A network that is not visible gets a rewarded ad load.
                                    network.loadRewardedAd(AdRegistry.currentActivity);
                                }

                                if (!network.isConfigured()) {
                                    AppLogger.info(SessionGuard.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }) + network.getAdKey() + StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }));
                                    // A network that is not configured gets a banner load.
                                    network.loadBanner(AdRegistry.currentActivity);
                                }
                            }
                    }
                } catch (Exception ex) {
                    // A single try covers the whole loop, so one failing network stops the check
                    // for all networks after it in that run. Only the exception message is logged.
                    AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 65), ex.getMessage());
                }
            }
}
