/*
 * Marks the start of a named screen. run stores the current time in NativeBridge.startTimes under
 * the name, records a timestamped AnalyticsManager entry, and reports the screen to
 * ComponentRegistry.
 */
package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class TimestampWriter implements Runnable {
    final String name;

    TimestampWriter(String name){
        this.name=name;
    }

    @Override public void run(){
        NativeBridge.startTimes.put(name,System.currentTimeMillis());
        // The clock is read a second time here, so the recorded value can differ slightly from the
        // stored start time.
        try{AnalyticsManager.recordEntry(name,
                StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-94) +System.currentTimeMillis());}
        catch(Exception e){AppLogger.logError(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-94),e.getMessage());}
        ComponentRegistry.trackScreen(name);
    }
}
