package ads.banner;

/**
 * Forwards to {@link SyncService#loadAd3()}.
 */
class LoadAd3Task implements Runnable {
    final SyncService host;

    LoadAd3Task(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.loadAd3();
    }
}
