/*
 * Turns the angle messages posted by OrientationListener into a requested landscape side for the
 * activity, with a debounce. A message with what 888 carries degrees in arg1 and a flag in arg2,
 * and only flag 0 lets the angle count. An angle must stay in one band for over 500 ms before that
 * side is requested. The band and the time it last changed are the only state kept between
 * messages.
 */
package welveTor.enResScheme.packageContainer.combSmRe;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class OrientationHandler extends Handler {

    private final static String logTag = "";

    private static final int STATE_NONE = -1;
    private static final int STATE_LANDSCAPE = 0;
    private static final int STATE_REVERSE_LANDSCAPE = 1;
    private static final int DEBOUNCE_MS = 500;

    private Activity activity;
    /**
     * Band of the last counted message; entering a different band restarts the clock in
     * lastChangeTime.
     */
    private int currentState = STATE_NONE;
    private long lastChangeTime = 0;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Returning here also skips super.handleMessage, so no message is handled while started is
        // set.
        if (iterateMember.started) {
            return;
        }
        if (msg.what == 888) {
            int orientation = msg.arg1;
            int flags = msg.arg2;
            if (flags == 0) {
                // Bounds are exclusive, so exactly 45 or 135 falls to the reset branch below.
                if (orientation > 45 && orientation < 135) {
                    if (currentState != STATE_REVERSE_LANDSCAPE) {
                        currentState = STATE_REVERSE_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        // Trace: 90 at t=0 sets the band and time; 100 at t=300 does nothing since
                        // 300 is not over 500; 95 at t=600 requests reverse landscape, and every
                        // later message in the band repeats the request.
                        if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                            try {
                                activity.setRequestedOrientation(
                                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            } catch (Exception ex) {
                                AppLogger.warn(logTag, ex.getMessage());
                            }
                        }
                    }
                } else if (orientation > 225 && orientation < 315) {
                    if (currentState != STATE_LANDSCAPE) {
                        currentState = STATE_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                            try {
                                activity.setRequestedOrientation(
                                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } catch (Exception ex) {
                                AppLogger.warn(logTag, ex.getMessage());
                            }
                        }
                    }
                } else {
                    // Any other angle, including -1 for a flat device, clears the band, so the
                    // next landscape reading starts a fresh 500 ms wait.
                    if (currentState != STATE_NONE) {
                        currentState = STATE_NONE;
                        lastChangeTime = System.currentTimeMillis();
                    }
                }
            } else {
                // A nonzero flag, sent while the listener is disabled, clears the band the same
                // way.
                if (currentState != STATE_NONE) {
                    currentState = STATE_NONE;
                    lastChangeTime = System.currentTimeMillis();
                }
            }
        }
        super.handleMessage(msg);
    }
}
