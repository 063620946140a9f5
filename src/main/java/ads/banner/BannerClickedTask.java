package ads.banner;

/**
 * Forwards to {@link SyncService#onBannerClicked()}.
 */
class BannerClickedTask implements Runnable {
    final SyncService host;

    BannerClickedTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onBannerClicked();
    }
}
