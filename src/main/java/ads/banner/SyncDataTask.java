package ads.banner;

/**
 * Forwards to {@link AdNetwork#syncData()}.
 */
class SyncDataTask implements Runnable {
    final AdNetwork host;

    SyncDataTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.syncData();
    }
}
