/*
 * Reports one named count to three sinks in turn. AnalyticsManager receives the value as text,
 * ComponentRegistry receives it as an int, and EventRegistry fires an event with the name alone.
 */
package welveTor.binaryArEnd.queue;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.enResScheme.packageContainer.callbacks.EventRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class CountEventTask implements Runnable {
    final String name;
    final int value;

    CountEventTask(String name, int value){
        this.name=name; this.value=value;
    }

    @Override public void run(){
        // Each sink has its own try block, so an exception in one is logged and the later sinks
        // still run. The value is turned into text by concatenation, so 5 becomes "5".
        try{AnalyticsManager.recordEntry(name,""+value);}
        catch(Exception e){AppLogger.logError(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-94),e.getMessage());}
        try{ComponentRegistry.trackCount(name,value);}
        catch(Exception e){AppLogger.logError(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-94),e.getMessage());}
        try{EventRegistry.fireStringEvent(name);}
        catch(Exception e){AppLogger.logError(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-94),e.getMessage());}
    }
}
