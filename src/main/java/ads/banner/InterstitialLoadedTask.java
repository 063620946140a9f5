package ads.banner;

/**
 * Marks the load for the current key, then marks the interstitial loaded.
 */
class InterstitialLoadedTask implements Runnable {
    final AdNetwork host;

    InterstitialLoadedTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.markLoad(host.getAdKey());
        host.onInterstitialLoaded();
    }
}
