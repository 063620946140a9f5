/*
 * Runnable that keeps an Activity and, when run, passes it to
 * creationFulBackground.controller.start on whichever thread executes the task.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class StartManagerTask implements Runnable {
    final Activity activity;

    StartManagerTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        creationFulBackground.controller.start(this.activity);
    }
}
