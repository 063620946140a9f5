/*
 * Runnable posted by NativeBridge.recordPair that reports one name/value pair twice. It goes to
 * AnalyticsManager with a prefix added to the value and to ComponentRegistry unchanged. The inner
 * try keeps a recordEntry failure from stopping trackEvent. The outer catch logs anything thrown
 * by trackEvent, so run never throws from these two calls.
 */
package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PairEventTask implements Runnable {
    PairEventTask(String eventName, String value) {
        this.eventName = eventName;
        this.value = value;
    }

    private final String eventName;
    private final String value;

    @Override
    public void run() {
        try {
            try {
                // Java string concatenation turns a null value into the text "null" here, while
                // trackEvent below receives the null itself.
                AnalyticsManager.recordEntry(eventName, StringDecoder.decodeWithKey(new byte[]{}, (byte) 17, new byte[]{}) + value);
            } catch (Exception e) {
                AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), e.getMessage());
            }

            ComponentRegistry.trackEvent(eventName, value);
        } catch (Exception e) {
            AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
