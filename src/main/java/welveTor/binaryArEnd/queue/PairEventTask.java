package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PairEventTask implements Runnable {
    PairEventTask(String eventName, String object) {
        this.first = eventName;
        this.second = object;
    }

    private final String first;
    private final String second;

    @Override
    public void run() {
        try {
            try {
                AnalyticsManager.recordEntry(first, StringDecoder.decodeWithKey(new byte[]{}, (byte) 17, new byte[]{}) + second);
            } catch (Exception e) {
                AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), e.getMessage());
            }

            ComponentRegistry.trackEvent(first, second);
        } catch (Exception e) {
            AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
