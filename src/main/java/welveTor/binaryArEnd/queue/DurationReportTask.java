/*
 * Reports how much time has passed since an event's start time was stored in
 * NativeBridge.startTimes. The elapsed milliseconds go to AnalyticsManager as a prefixed string
 * and to ComponentRegistry as a number. If recordEntry fails, the failure is logged and
 * trackTiming still runs. The outer catch covers the map lookup and trackTiming.
 */
package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class DurationReportTask implements Runnable {
    private final String eventName;

    DurationReportTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            long elapsed = -1;
            // no start time recorded: report -1
            Long start = NativeBridge.startTimes.get(eventName);
            // A zero or negative stored start also leaves elapsed at -1. For example, a start of
            // 1000 read at a current time of 1500 gives 500.
            if (start != null && start > 0) {
                elapsed = System.currentTimeMillis() - start;
            }

            try {
                AnalyticsManager.recordEntry(eventName, StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + elapsed);
            } catch (Exception e) {
                AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), e.getMessage());
            }

            ComponentRegistry.trackTiming(eventName, elapsed);
        } catch (Exception e) {
            AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
