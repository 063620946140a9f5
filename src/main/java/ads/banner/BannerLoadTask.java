package ads.banner;

/**
 * Forwards to {@link AdNetwork#loadBanner()}.
 */
class BannerLoadTask implements Runnable {
    final AdNetwork host;

    BannerLoadTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.loadBanner();
    }
}
