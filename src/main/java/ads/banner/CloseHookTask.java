package ads.banner;

/**
 * Forwards to {@link SyncService#onCloseHook()}.
 */
class CloseHookTask implements Runnable {
    final SyncService host;

    CloseHookTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onCloseHook();
    }
}
