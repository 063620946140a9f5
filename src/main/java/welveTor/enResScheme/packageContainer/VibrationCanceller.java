/*
 * Stops vibration. run first removes any pending vibration callback from iterateMember's handler,
 * then cancels the system vibrator and resets patternPeriodMs to zero.
 */
package welveTor.enResScheme.packageContainer;

import android.app.Activity;
import android.os.Vibrator;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class VibrationCanceller implements Runnable {
    final Activity activity;

    VibrationCanceller(Activity act) {
        activity = act;
    }

    @Override
    public void run() {
        if (iterateMember.pendingVibration != null) {
            iterateMember.vibrationHandler.removeCallbacks(iterateMember.pendingVibration);
        }
        try {
            ((Vibrator) activity.getSystemService(StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -19, new byte[]{}))).cancel();
            // The period is reset only when cancel succeeds. If the service is null, the
            // NullPointerException is logged and patternPeriodMs keeps its old value.
            iterateMember.patternPeriodMs = 0L;
        } catch (NullPointerException e) {
            AppLogger.logError(StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -19, new byte[]{}),
                    e.getMessage());
        }
    }
}
