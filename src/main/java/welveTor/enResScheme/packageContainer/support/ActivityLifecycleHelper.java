/*
 * Static hooks for activity creation, start and resume; all three methods have empty bodies, so
 * calling them has no effect.
 */
package welveTor.enResScheme.packageContainer.support;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleHelper {

    private static final String TAG = "";

    public static void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public static void onActivityStarted(Activity activity) {
    }

    public static void onActivityResumed(Activity activity) {
    }
}
