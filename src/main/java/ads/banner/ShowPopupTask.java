package ads.banner;

/**
 * Shows the popup ad for the current key, then notifies the host that it was shown.
 */
class ShowPopupTask implements Runnable {
    final SyncService host;

    ShowPopupTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.showPopupAd(host.getAdKey());
        host.onPopupShown();
    }
}
