package ads.banner;

class RewardedHiddenTask implements Runnable {
    final SyncService owner;

    RewardedHiddenTask(SyncService service) {
        owner = service;
    }

    @Override
    public void run() {
        owner.markSecondTimes(owner.getAdKey());
        owner.onRewardedHidden();
    }
}
