package ads.banner;

/**
 * Forwards to {@link SyncService#syncData()}.
 */
class SyncDataTask implements Runnable {
    final SyncService host;

    SyncDataTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.syncData();
    }
}
