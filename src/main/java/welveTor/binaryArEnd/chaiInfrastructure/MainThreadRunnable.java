/*
 * Runs a wrapped task on a given activity's UI thread when itself run, for example after a delayed
 * Handler post. A null task is skipped, so the wrapper then does nothing.
 */
package welveTor.binaryArEnd.chaiInfrastructure;

import android.app.Activity;

class MainThreadRunnable implements Runnable {
    final Activity activity;
    final Runnable task;

    MainThreadRunnable(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (task != null) {
                    task.run();
                }
            }
        });
    }
}
