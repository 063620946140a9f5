package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

/** Off-UI-thread twin of creationFulBackground.arcStream(). */
class ApplyRulesTask implements Runnable {
    final Activity activity;

    ApplyRulesTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        creationFulBackground.controller.applyRulesToAll(this.activity);
    }
}
