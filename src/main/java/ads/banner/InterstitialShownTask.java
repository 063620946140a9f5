package ads.banner;

class InterstitialShownTask implements Runnable {
    final SyncService service;

    InterstitialShownTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() {
        this.service.recordStartTimes(this.service.getAdKey());
        this.service.onInterstitialShown();
    }
}
