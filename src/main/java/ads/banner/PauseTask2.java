package ads.banner;

/**
 * Forwards to {@link SyncService#onPause()}.
 */
class PauseTask2 implements Runnable {
    final SyncService host;

    PauseTask2(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onPause();
    }
}
