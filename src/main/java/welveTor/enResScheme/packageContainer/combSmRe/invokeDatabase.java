/*
 * Keeps static orientation state for the current activity: whether it should be landscape, which
 * landscape side to request, the screen size and a deferred landscape request. init restores saved
 * flags, requests the starting orientation and builds the accelerometer listener with its
 * OrientationHandler. startListening and stopListening then register and unregister that listener,
 * so init must run first. memoryCall either stores a request while enabled is set or posts an
 * OrientationTask to the UI thread.
 */
package welveTor.enResScheme.packageContainer.combSmRe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import app.res2.StringDecoder;

import java.util.Locale;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class invokeDatabase {

    static final String logTag = "invokeDatabase";

    /**
     * Recorded by stopListening while a landscape orientation is requested; applyOrientation uses
     * it to pick the side, and its initial 0 means plain landscape.
     */
    static int rotation;
    /**
     * When savedFixed is true, isNaturalLandscape returns savedLandscape instead of reading the
     * manifest.
     */
    static boolean savedFixed;
    static boolean savedLandscape;

    private static SensorManager sensorManager;
    private static Sensor rotationSensor;
    static OrientationListener orientationListener;
    private static boolean enabled;
    /**
     * memoryCall stores a request here while enabled is set; nothing in this class acts on it,
     * callers read it through the getters.
     */
    private static boolean callPending;
    private static boolean requestedValue;

    private static int screenHeight;
    private static int screenWidth;

    public static boolean isCallPending() {
        return callPending;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Recording the rotation first lets a later applyOrientation keep the same landscape side; in
     * portrait the previous value stays.
     */
    public static void stopListening(Activity activity) {
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{},
                new byte[]{}, (byte) -65));
        if (isLandscapeOrientation(activity.getRequestedOrientation()))
        {
             rotation = ((WindowManager)activity.getSystemService(StringDecoder.decodeSeedFirst((byte) -65,
                     new byte[]{}, new byte[]{}))).getDefaultDisplay().getRotation();
            AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) -65) + rotation);
        }
        sensorManager.unregisterListener(orientationListener);
    }

    /**
     * Saved flags are restored before isNaturalLandscape reads them, and applyOrientation runs
     * before any sensor input exists. The listener is enabled only for landscape, so in portrait
     * its messages carry flag 1 and OrientationHandler ignores them. Listening is not started
     * here.
     */
    public static void init(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedFixed = savedInstanceState.getBoolean(
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{},
                            (byte) -65));
            savedLandscape = savedInstanceState.getBoolean(
                    StringDecoder.decodeSeedFirst((byte) -65, new byte[]{},
                            new byte[]{}));
            AppLogger.verbose(logTag, StringDecoder
                    .decodeSeedFirst((byte) -65, new byte[]{}, new byte[]{}) + savedFixed);
            AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -65,
                    new byte[]{}, new byte[]{}) + savedLandscape);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        boolean naturalLandscape = isNaturalLandscape();
        applyOrientation(naturalLandscape);

        final OrientationHandler handler = new OrientationHandler(activity);
        sensorManager = (SensorManager) activity
                .getSystemService(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -65,
                new byte[]{}));
        // OrientationListener turns this sensor's gravity readings into an angle.
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationListener(handler);
        orientationListener.setEnabled(naturalLandscape);

    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void startListening(Activity activity) {
        sensorManager.registerListener(orientationListener,
        rotationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * While enabled is set, the newest value overwrites requestedValue and callPending becomes
     * true. Otherwise callPending is cleared, needsRestart is set and an OrientationTask is
     * posted; with no activity nothing is posted, but needsRestart stays set.
     */
    @SuppressLint("NamingConventionWarning")
    public static void memoryCall(boolean landscape) {
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{},
                new byte[]{}, (byte) -65));
        // While enabled, only remember the request and mark it as pending.
        if (invokeDatabase.isEnabled())
        {
            invokeDatabase.setRequestedValue(landscape);
            invokeDatabase.setCallPending(true);
            AppLogger.error(logTag, StringDecoder.decodeSeedMiddle(new byte[]{},
                    (byte) -65, new byte[]{}));
            return;
        }
        invokeDatabase.setCallPending(false);
        needsRestart = true;
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -65,
                new byte[]{}) + landscape);
        final Activity activity = iterateMember.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new OrientationTask(landscape, activity));
    }

    /**
     * With fixed true, later isNaturalLandscape calls return landscape regardless of the manifest,
     * until fixed is set false.
     */
    public static void setSavedState(boolean fixed, boolean landscape)
    {
        savedFixed = fixed;
        savedLandscape = landscape;
        AppLogger.warn(logTag, StringDecoder.decodeWithSeed(new byte[]{},
                new byte[]{}, (byte) -65) + savedFixed);
        AppLogger.warn(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -65,
                new byte[]{}) + savedLandscape);
    }

    /**
     * Priority: no current activity gives false, then a saved fixed choice, then the manifest
     * screenOrientation; a failed lookup keeps UNSPECIFIED and so yields false.
     */
    public static boolean isNaturalLandscape() {
        final Activity activity = iterateMember.getActivity();
        if (activity == null) {
            return false;
        }
        if (savedFixed) {
            return savedLandscape;
        }
        int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        try {
            orientation = activity.getPackageManager().getActivityInfo(
                    activity.getComponentName(), PackageManager.GET_META_DATA).screenOrientation;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.warn(logTag, StringDecoder.decodeSeedFirst((byte) -65,
                    new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return isLandscapeOrientation(orientation);
    }

    /**
     * Only the four landscape constants count; full sensor, unspecified and unknown values are
     * treated as not landscape.
     */
    public static boolean isLandscapeOrientation(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return false;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
                return false;
            default:
                return false;
        }
    }

    /**
     * Rotation 0 or 90 gives plain landscape, 180 or 270 reverse landscape; for example, after
     * stopListening recorded ROTATION_270, applyOrientation(true) keeps reverse landscape. Needs a
     * current activity.
     */
    public static void applyOrientation(boolean landscape) {
        final Activity activity = iterateMember.getActivity();
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -65,
                new byte[]{}) + rotation);
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{},
                (byte) -65, new byte[]{}) + landscape);
        int orientation;
        if (landscape) {
            orientation = (rotation == Surface.ROTATION_0
                    || rotation == Surface.ROTATION_90
            ) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(orientation);
        AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{},
                new byte[]{}, (byte) -65) + landscape);
    }

    /**
     * Stores the size in the natural orientation and corrects the requested orientation if it
     * disagrees. Example: natural landscape with 1080x1920 given, 1080 >= 1920 is false, so the
     * values swap to 1920x1080 and wideSize is true; if portrait is currently requested,
     * applyOrientation(true) follows.
     */
    public static void updateScreenSize(int width, int height) {
        boolean isNaturalLandscape = isNaturalLandscape();
        // With equal sides and a portrait natural orientation, the swap leaves them equal and
        // wideSize still comes out true.
        if (isNaturalLandscape != (width >= height)) {
            int temp = width;
            width = height;
            height = temp;
        }
        boolean wideSize = (width >= height);
        Activity activity = iterateMember.getActivity();
        boolean currentlyLandscape = isLandscapeOrientation(
                activity.getRequestedOrientation());
        AppLogger.verbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -65,
                new byte[]{}) + currentlyLandscape);
        screenWidth = width;
        screenHeight = height;
        AppLogger.verbose(logTag, StringDecoder.decodeSeedFirst((byte) -65,
                new byte[]{}, new byte[]{}) + screenWidth
                + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -65,
                new byte[]{}) + screenHeight);
        // Only a mismatch triggers a request, so repeated consistent calls do not re-request.
        if (wideSize != currentlyLandscape) {
            applyOrientation(isNaturalLandscape);
        }
    }

    public static boolean isRightToLeft() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setCallPending(boolean pending) {
        callPending = pending;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean getRequestedValue() {
        return requestedValue;
    }

    public static void setRequestedValue(boolean value) {
        requestedValue = value;
    }

    /**
     * memoryCall sets this each time it forwards a request rather than deferring it.
     */
    @SuppressLint("NamingConventionWarning")
    public static boolean needsRestart = false;

}
