package ads.banner;

/**
 * Handles the update for the current key, then calls {@link SyncService#onAdHidden2()}.
 */
class AdHiddenTask implements Runnable {
    final SyncService host;

    AdHiddenTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.handleUpdate(host.getAdKey());
        host.onAdHidden2();
    }
}
