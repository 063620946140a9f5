package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.SyncService;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class StatusLogger implements Runnable {
    final SessionGuard owner;

    StatusLogger(SessionGuard owner) { this.owner = owner; }

    @Override
    public void run() {
                try {
                    AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 65) + processAttrCompatible.pluginMap.values().size());

                    for (SyncService j : processAttrCompatible.pluginMap.values()) {
                        AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }) + j.isEnabled() + StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 65) + processAttrCompatible.getState());
                        if (j.isEnabled() ||  processAttrCompatible.getState() == SessionMode.ENABLED) {
                                if (!j.isVisible()) {
                                    AppLogger.info(SessionGuard.LOG_TAG, StringDecoder.decodeSeedFirst((byte) 65, new byte[] { }, new byte[] { }) + j.getAdKey() + StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }));
                                    j.dismissAd(processAttrCompatible.currentActivity);
                                }

                                if (!j.isConfigured()) {
                                    AppLogger.info(SessionGuard.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }) + j.getAdKey() + StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }));
                                    j.tryShowBanner(processAttrCompatible.currentActivity);
                                }
                            }
                    }
                } catch (Exception ex) {
                    AppLogger.error(StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 65), ex.getMessage());
                }
            }
}
