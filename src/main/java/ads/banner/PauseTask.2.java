package ads.banner;

/**
 * Forwards to {@link SyncService#onPause()}.
 */
class PauseTask implements Runnable {
    final SyncService host;

    PauseTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onPause();
    }
}
