package ads.banner;

class RewardedLoadFailedTask implements Runnable {
    final SyncService service;

    RewardedLoadFailedTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() {
        this.service.recordFailure(this.service.getAdKey());
        this.service.onRewardedLoadFailed();
    }
}
