package welveTor.binaryArEnd.queue;

import android.app.Activity;

import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;

/** Tells the analytics components that the game's activity is alive (resumed). */
class ActivityPingTask implements Runnable {
    final Activity activity;

    ActivityPingTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ComponentRegistry.onActivityResumed(activity);
    }
}
