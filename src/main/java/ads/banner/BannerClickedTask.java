package ads.banner;

/**
 * Forwards to {@link AdNetwork#onBannerClicked()}.
 */
class BannerClickedTask implements Runnable {
    final AdNetwork host;

    BannerClickedTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.onBannerClicked();
    }
}
