package welveTor.binaryArEnd.queue;

import android.app.Activity;

import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.enResScheme.packageContainer.binarySav.AnalyticsManager;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/** A string event (name, value) from sendStringTask: to the report backend and to the analytics components. */
class PackageInstallTask implements Runnable {
    final Activity activity;
    final String name;
    final String value;

    PackageInstallTask(Activity activity, String name, String value) {
        this.activity = activity;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            AnalyticsManager.recordEntry(name, value);
        } catch (Exception e) {
            AppLogger.warn(PackageInstallTask.class.getSimpleName(), e.getMessage());
        }
        ComponentRegistry.trackEvent(name, value);
    }
}
