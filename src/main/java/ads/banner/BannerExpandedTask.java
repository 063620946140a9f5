package ads.banner;

/**
 * Forwards to {@link AdNetwork#onBannerExpanded()}.
 */
class BannerExpandedTask implements Runnable {
    final AdNetwork host;

    BannerExpandedTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.onBannerExpanded();
    }
}
