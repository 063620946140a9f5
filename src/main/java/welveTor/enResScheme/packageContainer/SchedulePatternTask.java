package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Builds the vibration pattern from the on/off pairs recorded by {@link TimestampTask} and posts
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
        int size = iterateMember.pendingQueue == null ? 0 : iterateMember.pendingQueue.size();
        long[] pattern = new long[size];
        long period = 0L;
        for (int i = 0; i < size; i++) {
            pattern[i] = (Long) iterateMember.pendingQueue.get(i);
            period += pattern[i];
        }
        iterateMember.intervalMs = period;
        if (iterateMember.handler == null) {
            iterateMember.handler = new Handler(Looper.getMainLooper());
        }
        if (iterateMember.pendingRunnable != null) {
            iterateMember.handler.removeCallbacks(iterateMember.pendingRunnable);
        }
        iterateMember.pendingRunnable = new VibrationTask(this, pattern);
        iterateMember.handler.postDelayed(iterateMember.pendingRunnable, delay);
    }
}
