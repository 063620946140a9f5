package ads.banner;

import android.app.Activity;

/**
 * Records the load for the current key, then marks the rewarded ad loaded in the given activity.
 */
class RewardedLoadedTask implements Runnable {
    final AdNetwork host;
    final Activity activity;

    RewardedLoadedTask(AdNetwork service, Activity activity) {
        host = service;
        this.activity = activity;
    }

    @Override
    public void run() {
        host.countLoad(host.getAdKey());
        host.onRewardedLoaded(activity);
    }
}
