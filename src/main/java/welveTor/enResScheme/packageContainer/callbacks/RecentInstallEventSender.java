/*
 * Follows the same steps as NamedEventSender but calls TenjinTracker.isSessionValid(true); the
 * event is sent only if that passes and the SDK instance is non-null.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class RecentInstallEventSender implements Consumer<String> {
    @Override
    public void accept(String name) {
        if (TenjinTracker.isSessionValid(true)) {
            TenjinSDK sdk = TenjinTracker.getTenjinSdk();
            
            if (sdk != null) {
                sdk.eventWithName(name);
            }
        }
    }
}
