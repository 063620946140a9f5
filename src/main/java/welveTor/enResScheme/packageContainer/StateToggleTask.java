package welveTor.enResScheme.packageContainer;

import android.app.Activity;

/** Starts (repeating) or stops the recorded vibration pattern at once, without waiting for the pattern's period. */
class StateToggleTask implements Runnable {
    final Activity activity;
    final boolean enabled;

    StateToggleTask(Activity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        new SchedulePatternTask(activity, enabled, 0L).run();
    }
}
