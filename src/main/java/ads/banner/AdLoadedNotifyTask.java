package ads.banner;

/**
 * Forwards to {@link SyncService#onAdLoaded2()}.
 */
class AdLoadedNotifyTask implements Runnable {
    final SyncService host;

    AdLoadedNotifyTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onAdLoaded2();
    }
}
