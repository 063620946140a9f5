/*
 * Runnable whose run simply calls the host's loadAd, holding only the host reference.
 */
package ads.banner;

/**
 * Forwards to {@link AdNetwork#loadAd()}.
 */
class StartLoadTask implements Runnable {
    final AdNetwork host;

    StartLoadTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.loadAd();
    }
}
