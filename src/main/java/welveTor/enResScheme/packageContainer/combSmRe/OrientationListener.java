/*
 * Converts each accelerometer reading into a tilt angle in whole degrees from 0 to 359, or -1, and
 * posts it to the handler as message 888, with arg2 set to 0 when enabled and 1 otherwise.
 */
package welveTor.enResScheme.packageContainer.combSmRe;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationListener implements SensorEventListener {

    private static final String logTag = "lypnc";

    public static final int STATE_NONE = -1;
    private static final int STATE_PORTRAIT = 0;
    private static final int STATE_LANDSCAPE = 1;
    private static final int STATE_REVERSE = 2;

    private boolean enabled;
    private Handler handler;

    public OrientationListener(Handler handler) {
        this.handler = handler;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float ax = -event.values[0];
        float ay = -event.values[1];
        float az = -event.values[2];
        int orientation;
        // Only report an angle when the device is not lying flat.
        if ((ax*ax + ay*ay) * 4 >= az*az) {
            float rad = (float) Math.atan2(-ay, ax);
            // Example: values (0, 9.8, 0) give ay = -9.8 and atan2 = pi/2, so 90 - 90 = 0; values
            // (-9.8, 0, 0) give ax = 9.8 and atan2 = 0, so 90, which OrientationHandler treats as
            // reverse landscape.
            orientation = 90 - Math.round(rad * (180 / (float) Math.PI));
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        } else {
            // -1 lies outside both landscape bands, so OrientationHandler resets its state on it.
            orientation = -1;
        }
        if (handler != null) {
            int flags = enabled ? 0 : 1;
            handler.obtainMessage(888, orientation, flags).sendToTarget();
        }
    }
}
