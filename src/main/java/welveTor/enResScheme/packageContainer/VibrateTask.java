/*
 * Runnable that gets a system service from the stored activity, casts it to Vibrator and vibrates
 * for duration milliseconds.
 */
package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.os.Vibrator;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class VibrateTask implements Runnable {
    final Activity activity;
    final long duration;

    VibrateTask(Activity activity, long duration) { this.activity = activity; this.duration = duration; }

    @Override public void run() {
        // Only a NullPointerException, such as from a null service, is caught and logged; any
        // other exception reaches whoever runs the task.
        try {
            ((Vibrator)activity.getSystemService(StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -19, new byte[]{}))).vibrate(duration);
        }
        catch (NullPointerException e) { AppLogger.error(StringDecoder.decodeWithSeedSwapped(new byte[]{}, (byte) -19, new byte[]{}), e.getMessage()); }
    }
}
