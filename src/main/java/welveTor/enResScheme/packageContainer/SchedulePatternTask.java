package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Builds the vibration pattern from the on/off pairs recorded by {@link PatternStepTask} and posts
 * a {@link VibrationTask} that plays it after {@code delay} ms (once, or repeated when {@code repeat}).
 */
class SchedulePatternTask implements Runnable {
    final Activity activity;
    final boolean repeat;
    final long delay;

    SchedulePatternTask(Activity activity, boolean repeat, long delay) {
        this.activity = activity;
        this.repeat = repeat;
        this.delay = delay;
    }

    @Override
    public void run() {
        int size = iterateMember.vibrationPattern == null ? 0 : iterateMember.vibrationPattern.size();
        long[] pattern = new long[size];
        long period = 0L;
        for (int i = 0; i < size; i++) {
            pattern[i] = (Long) iterateMember.vibrationPattern.get(i);
            period += pattern[i];
        }
        iterateMember.patternPeriodMs = period;
        if (iterateMember.vibrationHandler == null) {
            iterateMember.vibrationHandler = new Handler(Looper.getMainLooper());
        }
        if (iterateMember.pendingVibration != null) {
            iterateMember.vibrationHandler.removeCallbacks(iterateMember.pendingVibration);
        }
        iterateMember.pendingVibration = new VibrationTask(this, pattern);
        iterateMember.vibrationHandler.postDelayed(iterateMember.pendingVibration, delay);
    }
}
