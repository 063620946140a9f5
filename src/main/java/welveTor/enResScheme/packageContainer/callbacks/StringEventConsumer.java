/*
 * Passes each event name it receives, unchanged, to TenjinTracker.trackEvent.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import java.util.function.Consumer;

class StringEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackEvent(eventName);
    }
}
