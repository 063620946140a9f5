/*
 * Forwards one ad impression to the Tenjin SDK obtained from TenjinTracker, choosing the AppLovin
 * or TopOn impression call by comparing the event's network name, then logs a verbose line; an
 * event whose network matches neither name is ignored.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import com.tenjin.android.TenjinSDK;

import app.res2.StringDecoder;

import java.util.function.Consumer;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AdImpressionHandler implements Consumer<AdImpressionEvent> {
    @Override
    public void accept(AdImpressionEvent adImpressionEvent) {
        TenjinSDK sdk = TenjinTracker.getTenjinSdk();
        
        // The first matching branch wins, and network must be non-null because equals is called on
        // it.
        if (adImpressionEvent.network.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -102))) {
            sdk.eventAdImpressionAppLovin(adImpressionEvent.adInfo);
            
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -102, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte) -102, new byte[]{}, new byte[]{}));
        } else if (adImpressionEvent.network.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -102))) {
            // adInfo is handed to the SDK exactly as received, with no type check here.
            sdk.eventAdImpressionTopOn(adImpressionEvent.adInfo);
            
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte) -102, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -102));
        }
    }
}
