package ads.banner;

import android.app.Activity;

/**
 * Records the display time for the current key, then shows the popup ad in the given activity.
 */
class ActivityTask2 implements Runnable {
    final SyncService host;
    final Activity activity;

    ActivityTask2(SyncService service, Activity activity) {
        host = service;
        this.activity = activity;
    }

    @Override
    public void run() {
        host.recordTimes(host.getAdKey());
        host.showPopupAd(activity);
    }
}
