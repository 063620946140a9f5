/*
 * Consumer passing each received name to TenjinTracker.trackCustomEvent, adding no filtering of
 * its own.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import java.util.function.Consumer;

class MessageForwarder implements Consumer<String> {
    @Override
    public void accept(String name) {
        TenjinTracker.trackCustomEvent(name);
    }
}
