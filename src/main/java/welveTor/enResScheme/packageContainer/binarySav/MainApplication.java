package welveTor.enResScheme.packageContainer.binarySav;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import welveTor.enResScheme.packageContainer.callbacks.TenjinTracker;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;

/**
 * The application: tracks the activities (stack, current activity, page events) and registers the Tenjin
 * listeners at process start.
 */
public class MainApplication extends Application {
    public static Activity currentActivity;

    String logTag = MainApplication.class.getSimpleName();
    boolean isMainProcess;

    @Override
    public void onCreate() {
        super.onCreate();
        SafePrefs.init(this);
        mechanismOperatingRoutine.init(this);
        isMainProcess = getPackageName().equals(currentProcessName());
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        TenjinTracker.initialize(this, isMainProcess);
    }

    private String currentProcessName() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
