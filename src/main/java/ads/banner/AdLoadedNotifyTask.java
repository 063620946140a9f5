package ads.banner;

/**
 * Forwards to {@link SyncService#onBannerLoaded()}.
 */
class AdLoadedNotifyTask implements Runnable {
    final SyncService host;

    AdLoadedNotifyTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onBannerLoaded();
    }
}
