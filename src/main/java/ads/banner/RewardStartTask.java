/*
 * Runnable that calls the host's onRewardStart when run, holding only the host reference.
 */
package ads.banner;

/**
 * Forwards to {@link AdNetwork#onRewardStart()}.
 */
class RewardStartTask implements Runnable {
    final AdNetwork host;

    RewardStartTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.onRewardStart();
    }
}
