/*
 * A consumer that sends each event name it receives to the Tenjin SDK object returned by
 * TenjinTracker. It writes a verbose log line first, then calls eventWithName.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import com.tenjin.android.TenjinSDK;

import app.res2.StringDecoder;

import java.util.function.Consumer;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class TenjinEventTracker implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK tenjinSdk = TenjinTracker.getTenjinSdk();
        // When no SDK instance is available, the event is dropped with no log and no retry.
        if (tenjinSdk != null) {
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -102,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeSeedLast(new byte[]{},
                            new byte[]{}, (byte) 154) + eventName);
            tenjinSdk.eventWithName(eventName);
        }
    }
}
