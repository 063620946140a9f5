/*
 * Runnable that starts a Tenjin session for the held activity on whichever thread runs it.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import android.app.Activity;

class ActivityInitTask implements Runnable {
    final Activity activity;
    
    ActivityInitTask(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        TenjinTracker.startSession(activity);
    }
}
