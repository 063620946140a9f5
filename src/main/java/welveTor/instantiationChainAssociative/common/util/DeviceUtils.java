package welveTor.instantiationChainAssociative.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.File;
import java.util.List;

/** Facts about the device and the running app. */
public final class DeviceUtils {

    /**
     * Name of the marker file that switches logcat output on: a file of this name in the app's
     * external files folder (AppLogger.init, BannerView).
     */
    static final String MARKER_FILE_NAME = "log.marker";

    private DeviceUtils() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int sdkVersion() {
        return getSdkVersion();
    }

    /** Whether a process of this app is in the foreground. */
    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the device can take part (it has a connected network). */
    public static boolean isSupported(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the marker file that switches logcat output on is present. */
    public static boolean hasValidMarkerFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null && new File(dir, MARKER_FILE_NAME).isFile();
    }
}
