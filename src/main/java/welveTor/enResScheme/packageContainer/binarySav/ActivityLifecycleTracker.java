/*
 * Logs every lifecycle event of each activity with the application's log tag and, only in the main
 * process, forwards the event to AnalyticsManager as page tracking. Creation and destruction also
 * keep AppManager's activity stack in step, so the stack changes in any process. Start and stop
 * map to page visible and hidden, and resume and pause map to page start and end. Resume also
 * records the activity as MainApplication.currentActivity.
 */
package welveTor.enResScheme.packageContainer.binarySav;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.jgl28hmivm.activitystack.AppManager;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Supplies the log tag, the isMainProcess flag and the context that the callbacks read.
     */
    final MainApplication application;

    ActivityLifecycleTracker(MainApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AppLogger.verbose(application.logTag, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, (byte) -36, new byte[]{}) + activity);
        // Added before the tracking and analytics steps, so anything they trigger can already find
        // the new activity on the AppManager stack.
        AppManager.getInstance().addActivity(activity);
        // Runs for every created activity in every process, unlike the analytics calls below.
        mechanismOperatingRoutine.updateTracking(activity);
        // Secondary processes stop here, so they only log and keep the stack and never report
        // analytics.
        if (application.isMainProcess) {
            AnalyticsManager.getInstance().recordTracked(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -36, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLogger.verbose(application.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -36) + activity);
        // Balances the addActivity in onActivityCreated, so the stack holds only activities that
        // have not been destroyed.
        AppManager.getInstance().removeActivity(activity);
        // Clears any keep-screen-on flag the activity set on its window as it goes away.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (application.isMainProcess) {
            AnalyticsManager.getInstance().recordTracked(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -36, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLogger.verbose(application.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -36, new byte[]{}, new byte[]{}) + activity);
        if (application.isMainProcess) {
            // Pairs with onPageStart in onActivityResumed, so each resume–pause span is measured
            // as one page session.
            AnalyticsManager.getInstance().onPageEnd(activity.getLocalClassName());
            AnalyticsManager.getInstance().recordTracked(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -36));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.verbose(application.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -36) + activity);
        if (application.isMainProcess) {
            // Set only here and not cleared by pause or destroy in this class, so it holds the
            // most recently resumed activity.
            MainApplication.currentActivity = activity;
            AnalyticsManager.getInstance().onPageStart(activity.getLocalClassName());
            AnalyticsManager.getInstance().recordTracked(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -36, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AppLogger.verbose(application.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -36, new byte[]{}, new byte[]{}) + activity);
        if (application.isMainProcess) {
            AnalyticsManager.getInstance().recordTracked(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -36, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLogger.verbose(application.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -36, new byte[]{}, new byte[]{}) + activity);
        if (application.isMainProcess) {
            // Pairs with onPageHidden in onActivityStopped, marking the span between start and
            // stop as visible.
            AnalyticsManager.getInstance().onPageVisible(activity.getLocalClassName());
            AnalyticsManager.getInstance().recordTracked(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) -36, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLogger.verbose(application.logTag, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, (byte) -36, new byte[]{}) + activity);
        if (application.isMainProcess) {
            AnalyticsManager.getInstance().onPageHidden(activity.getLocalClassName());
            AnalyticsManager.getInstance().recordTracked(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -36));
        }
    }
}
