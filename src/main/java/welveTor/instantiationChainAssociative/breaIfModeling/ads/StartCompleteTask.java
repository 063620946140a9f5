package welveTor.instantiationChainAssociative.breaIfModeling.ads;

import android.app.Activity;

/**
 * Completion callback installed by {@link AdManager#start(Activity)}: when a full-screen ad of the main slot
 * completes, the slot is loaded again for the next show.
 */
class StartCompleteTask implements Runnable {
    final AdManager manager;
    final Activity activity;

    StartCompleteTask(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.refreshAll(activity, -1001, 2);
    }
}
