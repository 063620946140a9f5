package ads.banner;

/**
 * Forwards to {@link SyncService#onRewardStart()}.
 */
class RewardStartTask implements Runnable {
    final SyncService host;

    RewardStartTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onRewardStart();
    }
}
