package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

/** At the activity's start: attaches the splash ad host to the activity and marks the ad layer loaded. */
public class ActivityStateManager {
    public static void initLayouts(Activity activity) {
        SplashAdManager.getInstance().attach(activity);
    }

    public static void initFlags(Activity activity) {
        AdRegistry.runSafely(new RefreshRunnable());
    }
}
