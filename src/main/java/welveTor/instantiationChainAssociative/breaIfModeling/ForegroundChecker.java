package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

import veldeTo.primeAudio.coverRobust.asFullRef;

import welveTor.instantiationChainAssociative.common.util.DeviceUtils;

/**
 * The delayed show of reTaskEf: with the game in the foreground and an ad ready, the ads are shown on the UI thread;
 * in the foreground without a ready ad, the controller retries; in the background it is reset.
 */
class ForegroundChecker implements Runnable {
    @Override
    public void run() {
        Activity activity = asFullRef.getCurrentActivity();
        if (activity == null || !DeviceUtils.isAppForeground(activity)) {
            new ControllerResetTask(this).run();
        } else if (reTaskEf.adController.isAdReady()) {
            activity.runOnUiThread(new ShowAllTask(this, activity));
        } else {
            new ControllerRetryTask(this).run();
        }
    }
}
