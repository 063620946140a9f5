package ads.banner;

class InterstitialDisplayFailedTask implements Runnable {
    final AdNetwork service;

    InterstitialDisplayFailedTask(AdNetwork network) {
        this.service = network;
    }

    @Override
    public void run() { this.service.onInterstitialDisplayFailed(); }
}
