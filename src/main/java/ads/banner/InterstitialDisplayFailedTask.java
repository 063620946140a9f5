package ads.banner;

class InterstitialDisplayFailedTask implements Runnable {
    final SyncService service;

    InterstitialDisplayFailedTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() { this.service.onInterstitialDisplayFailed(); }
}
