package ads.banner;

/**
 * Marks the current key ready, then calls {@link SyncService#setup()}.
 */
class SetupTask implements Runnable {
    final SyncService host;

    SetupTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.markReady(host.getAdKey());
        host.setup();
    }
}
