package ads.banner;

/**
 * Handles the update for the current key, then calls {@link SyncService#onInterstitialHidden()}.
 */
class InterstitialHiddenTask implements Runnable {
    final SyncService host;

    InterstitialHiddenTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.handleUpdate(host.getAdKey());
        host.onInterstitialHidden();
    }
}
