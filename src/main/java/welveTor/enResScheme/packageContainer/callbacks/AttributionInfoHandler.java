/*
 * Receives Tenjin attribution data, stamps TenjinTracker.launchTime, copies selected map entries
 * into SafePrefs and sets the shared TenjinTracker.initialized flag. Each key is decoded where it
 * is used, and each save has its own try, so one failed save is logged and the remaining keys are
 * still processed. When the last checked key is present it also posts a message through
 * iterateMember and tells AnalyticsManager that attribution is ready; otherwise a fallback posts
 * the message once. The static initialized flag keeps that message from being posted again by
 * later callbacks.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import com.tenjin.android.AttributionInfoCallback;

import app.res2.StringDecoder;

import java.util.Map;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class AttributionInfoHandler implements AttributionInfoCallback {
    
    @Override
    public void onSuccess(Map<String, String> dataDictionary) {
        try {
            // Stamped before the null check, so even a callback with no data updates the launch
            // time.
            TenjinTracker.launchTime = System.currentTimeMillis();
            
            // A null map stops here after logging, leaving initialized unchanged so no message is
            // posted by this call.
            if (dataDictionary == null) {
                AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}));
        
                return;
            }
            
            AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}) + dataDictionary.toString());
            
            if (dataDictionary.containsKey(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28))) {
                // Each save sits in its own try so a failure on this key does not skip the later
                // keys.
                try {
                    SafePrefs.save(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28),
                            dataDictionary.get(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28)));
                } catch (Exception ex) {
                    AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28), ex.getMessage());
                }
            }
            
            if (dataDictionary.containsKey(StringDecoder.decodeSeedFirst((byte) -28, new byte[]{}, new byte[]{}))) {
                try {
                    SafePrefs.save(StringDecoder.decodeSeedFirst((byte) -28, new byte[]{}, new byte[]{}),
                            dataDictionary.get(StringDecoder.decodeSeedFirst((byte) -28, new byte[]{}, new byte[]{})));
                } catch (Exception ex) {
                    AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28), ex.getMessage());
                }
            }
            
            if (dataDictionary.containsKey(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}))) {
                try {
                    SafePrefs.save(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}),
                            dataDictionary.get(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -28, new byte[]{})));
                } catch (Exception ex) {
                    AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28), ex.getMessage());
                }
            }
            
            if (dataDictionary.containsKey(StringDecoder.decodeSeedFirst((byte) -28, new byte[]{}, new byte[]{}))) {
                try {
                    // Set before the save, so if anything below throws, the fallback post is
                    // skipped as well and neither the message nor onAttributionReady happens for
                    // this callback.
                    TenjinTracker.initialized = true;
                    
                    SafePrefs.save(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28),
                            dataDictionary.get(StringDecoder.decodeSeedFirst((byte) -28, new byte[]{}, new byte[]{})));
                    
                    // The message goes out before AnalyticsManager is notified, so a failure in
                    // postMessage also skips onAttributionReady.
                    iterateMember.postMessage(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}));
                    
                    AnalyticsManager.getInstance().onAttributionReady();
                } catch (Exception ex) {
                    AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28), ex.getMessage());
                }
            }
            
            // Post the message once even when none of the keys above was present
            if (!TenjinTracker.initialized) {
                TenjinTracker.initialized = true;
                
                iterateMember.postMessage(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}));
            }
        } catch (Exception ex) {
            AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -28), ex.getMessage());
        }
    }
}
