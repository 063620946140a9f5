/*
 * Wraps a call to the host's onBannerLoaded in a Runnable that holds only the host reference.
 */
package ads.banner;

/**
 * Forwards to {@link AdNetwork#onBannerLoaded()}.
 */
class AdLoadedNotifyTask implements Runnable {
    final AdNetwork host;

    AdLoadedNotifyTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.onBannerLoaded();
    }
}
