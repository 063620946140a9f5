/*
 * Runnable that keeps an Activity and, when run, passes it to reTaskEf.adController.preload so
 * preloading can be queued.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class PreloadTask implements Runnable {
    final Activity activity;

    PreloadTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        reTaskEf.adController.preload(this.activity);
    }
}
