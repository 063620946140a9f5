/*
 * Defers an activity-created notification: run logs a verbose entry, then passes the stored
 * activity to ComponentRegistry.onActivityCreated on whichever thread executes the task.
 */
package welveTor.binaryArEnd.queue;

import android.app.Activity;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ActivityInitTask implements Runnable {
    final Activity activity;

    ActivityInitTask(Activity activity){
        this.activity=activity;
    }

    @Override public void run(){
        AppLogger.verbose(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-94),
        		StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte)-94));
        ComponentRegistry.onActivityCreated(activity);
    }
}
