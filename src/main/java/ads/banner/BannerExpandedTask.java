package ads.banner;

/**
 * Forwards to {@link SyncService#onBannerExpanded()}.
 */
class BannerExpandedTask implements Runnable {
    final SyncService host;

    BannerExpandedTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.onBannerExpanded();
    }
}
