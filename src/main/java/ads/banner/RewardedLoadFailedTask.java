package ads.banner;

class RewardedLoadFailedTask implements Runnable {
    final AdNetwork service;

    RewardedLoadFailedTask(AdNetwork network) {
        this.service = network;
    }

    @Override
    public void run() {
        this.service.recordFailure(this.service.getAdKey());
        this.service.onRewardedLoadFailed();
    }
}
