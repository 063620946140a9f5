/*
 * Records a name with a suffix. run writes an AnalyticsManager entry whose value is a decoded
 * prefix followed by the suffix, then passes the name and suffix to ComponentRegistry.trackEvent.
 */
package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SuffixedWriter implements Runnable {
    final String name;
    final String suffix;

    SuffixedWriter(String name, String suffix){
        this.name=name; this.suffix=suffix;
    }

    @Override public void run(){
        try{
            // The inner try keeps an AnalyticsManager failure from skipping trackEvent. The outer
            // try logs any exception that escapes, such as one from trackEvent.
            try{AnalyticsManager.recordEntry(name,StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)17) +suffix);}
            catch(Exception e){AppLogger.logError(StringDecoder.decodeSeedFirst((byte)17, new byte[]{}, new byte[]{}),e.getMessage());}
            ComponentRegistry.trackEvent(name,suffix);
        }
        catch(Exception e){AppLogger.logError(StringDecoder.decodeSeedFirst((byte)17, new byte[]{}, new byte[]{}),e.getMessage());}
    }
}
