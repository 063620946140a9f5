/*
 * Runnable posted by NativeBridge.reportInfo that logs a message, reports it to ComponentRegistry
 * as a screen and records it with AnalyticsManager. Only the recordEntry call is guarded, so an
 * exception from the warn log or from trackScreen propagates out of run.
 */
package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class LogEventTask implements Runnable {
    LogEventTask(String message) {
        this.message = message;
    }

    private final String message;

    @Override
    public void run() {
        AppLogger.warn(StringDecoder.decodeWithKey(new byte[]{}, (byte) -94, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -94, new byte[]{}, new byte[]{}) + message);
        ComponentRegistry.trackScreen(message);
        try {
            AnalyticsManager.recordEntry(message, StringDecoder.decodeSeedFirst((byte) -94, new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // A recordEntry failure is logged here; trackScreen has already run by this point.
            AppLogger.warn(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -94), e.getMessage());
        }
    }
}
