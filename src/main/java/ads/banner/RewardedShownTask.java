package ads.banner;

/**
 * Records the show for the current key, then marks the rewarded ad shown.
 */
class RewardedShownTask implements Runnable {
    final AdNetwork host;

    RewardedShownTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.recordShow(host.getAdKey());
        host.onRewardedShown();
    }
}
