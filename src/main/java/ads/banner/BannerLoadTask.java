package ads.banner;

/**
 * Forwards to {@link SyncService#loadBanner()}.
 */
class BannerLoadTask implements Runnable {
    final SyncService host;

    BannerLoadTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.loadBanner();
    }
}
