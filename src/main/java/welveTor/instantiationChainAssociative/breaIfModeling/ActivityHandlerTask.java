package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

/** Off-UI-thread twin of reTaskEf.infIdeDat(). */
class ActivityHandlerTask implements Runnable {
    final Activity activity;

    ActivityHandlerTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        reTaskEf.adController.init(this.activity);
    }
}
