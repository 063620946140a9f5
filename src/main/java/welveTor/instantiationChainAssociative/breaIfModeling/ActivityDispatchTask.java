package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

/** Off-UI-thread twin of creationFulBackground.arcStream(). */
class ActivityDispatchTask implements Runnable {
    final Activity activity;

    ActivityDispatchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        creationFulBackground.controller.applyRulesToAll(this.activity);
    }
}
