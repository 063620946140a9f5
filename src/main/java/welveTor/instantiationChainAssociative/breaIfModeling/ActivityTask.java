package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        creationFulBackground.controller.start(this.activity);
    }
}
