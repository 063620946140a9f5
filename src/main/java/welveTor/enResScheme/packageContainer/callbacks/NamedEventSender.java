/*
 * Sends a named Tenjin event only when TenjinTracker.isSessionValid(false) passes and an SDK
 * instance exists; otherwise the name is dropped silently.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class NamedEventSender implements Consumer<String> {
    @Override
    public void accept(String name) {
        if (TenjinTracker.isSessionValid(false)) {
            TenjinSDK sdk = TenjinTracker.getTenjinSdk();
            if (sdk != null) {
                sdk.eventWithName(name);
            }
        }
    }
}
