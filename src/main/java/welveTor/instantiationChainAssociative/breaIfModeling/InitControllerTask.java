package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

/** Off-UI-thread twin of reTaskEf.infIdeDat(). */
class InitControllerTask implements Runnable {
    final Activity activity;

    InitControllerTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        reTaskEf.adController.init(this.activity);
    }
}
