/*
 * Plays a vibration pattern through the system vibrator for the activity of a SchedulePatternTask
 * and updates timing state held on iterateMember. Any vibration already running is cancelled
 * first. Then either the pattern starts and its start time is recorded, or, when vibrationState is
 * -1, nothing plays and patternPeriodMs is reset to 0.
 */
package welveTor.enResScheme.packageContainer;

import android.os.Vibrator;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class VibrationTask implements Runnable {

    final SchedulePatternTask task;
    final long[]              pattern;

    VibrationTask(SchedulePatternTask task, long[] pattern) {
        this.task = task;
        this.pattern = pattern;
    }

    @Override public void run() {
        try {
            Vibrator vibrator = (Vibrator) task.activity.getSystemService(StringDecoder.decodeSeedFirst((byte) -122, new byte[]{}, new byte[]{}));
            // Cancelling first stops a previous pattern from overlapping the new one, and it still
            // applies in the -1 case, where nothing new starts.
            vibrator.cancel();
            if (iterateMember.vibrationState != -1) {
                // repeat from index 0, or play once
                vibrator.vibrate(pattern, (task.repeat ? 0 : -1));
                // The time is taken after vibrate is called, so it marks when the pattern began.
                iterateMember.setPatternStartTime(System.currentTimeMillis());
            } else {
                iterateMember.patternPeriodMs = 0L;
            }
        } catch (NullPointerException e) {
            AppLogger.error(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -122, new byte[]{}), e.getMessage());
        }
    }
}
