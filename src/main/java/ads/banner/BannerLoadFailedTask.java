package ads.banner;

class BannerLoadFailedTask implements Runnable {
    final SyncService service;

    BannerLoadFailedTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() { this.service.onBannerLoadFailed(); }
}
