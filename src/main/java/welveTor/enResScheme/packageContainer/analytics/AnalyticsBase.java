/*
 * Defines the hooks a registered analytics component receives: most lifecycle and tracking hooks
 * default to empty bodies, while activity creation, counts and custom key/value pairs must be
 * implemented.
 */
package welveTor.enResScheme.packageContainer.analytics;

import android.app.Activity;

abstract public class AnalyticsBase {

    void onActivityResumed(Activity activity) {
    }

    void onActivityPaused(Activity activity) {
    }

    void onActivityStopped(Activity activity){}

     /**
      * Being package-private and abstract, this can only be implemented by a concrete subclass in
      * this package.
      */
     abstract void onActivityCreated(Activity activity);

     void trackEvent(String category, String action) {
     }

     void trackTiming(String category, long value) {
     }

     abstract void trackCount(String category, int count);

     void trackScreen(String screenName) {
     }

     void setUserProperty(String key, String val) {
     }

     void trackException(String exception) {
     }

     abstract void trackCustom(String key, String val);

     void trackUserId(String userId) {
     }
}
