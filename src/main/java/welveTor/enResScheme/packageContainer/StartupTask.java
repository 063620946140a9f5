/*
 * Runnable that writes one verbose log entry and then asks iterateMember to refresh its overlay,
 * in that order.
 */
package welveTor.enResScheme.packageContainer;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class StartupTask implements Runnable {
    @Override public void run() {
        AppLogger.verbose(StringDecoder.decodeWithLeadingSeed((byte) -51, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -51));
        iterateMember.refreshOverlay();
    }
}
