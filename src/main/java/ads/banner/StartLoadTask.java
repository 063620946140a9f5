package ads.banner;

/**
 * Forwards to {@link SyncService#loadAd()}.
 */
class StartLoadTask implements Runnable {
    final SyncService host;

    StartLoadTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.loadAd();
    }
}
