package ads.banner;

class BannerLoadFailedTask implements Runnable {
    final AdNetwork service;

    BannerLoadFailedTask(AdNetwork network) {
        this.service = network;
    }

    @Override
    public void run() { this.service.onBannerLoadFailed(); }
}
