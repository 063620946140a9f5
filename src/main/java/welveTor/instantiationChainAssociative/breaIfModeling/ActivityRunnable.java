package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class ActivityRunnable implements Runnable {
    final Activity activity;

    ActivityRunnable(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        reTaskEf.adController.preload(this.activity);
    }
}
