package ads.banner;

/**
 * Records the hide for the current key, then calls {@link AdNetwork#onInterstitialHidden()}.
 */
class InterstitialHiddenTask implements Runnable {
    final AdNetwork host;

    InterstitialHiddenTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.recordHide(host.getAdKey());
        host.onInterstitialHidden();
    }
}
