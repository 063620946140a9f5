package welveTor.enResScheme.packageContainer.combSmRe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import welveTor.enResScheme.packageContainer.UiHelperActivity;
import welveTor.enResScheme.packageContainer.iterateMember;

@RunWith(RobolectricTestRunner.class)
public class UiHelperOrientationTest {

    @Test
    public void gameFixesLandscapeAndTheAccelerometerTurnsItOver() {
        UiHelperActivity.hiddenService = Context.SENSOR_SERVICE;
        Activity activity = Robolectric.buildActivity(UiHelperActivity.class).setup().get();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        iterateMember.setActivity(activity);

        invokeDatabase.setSavedState(false, false);
        invokeDatabase.init(activity, null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        invokeDatabase.memoryCall(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        invokeDatabase.startListening(activity);
        for (int i = 0; i < 2; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{-9.8f, 0f, 0f}).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        UiHelperActivity.hiddenService = null;
        iterateMember.setActivity(null);
    }
}
