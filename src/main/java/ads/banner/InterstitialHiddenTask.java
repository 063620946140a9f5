package ads.banner;

/**
 * Handles the update for the current key, then calls {@link AdNetwork#onInterstitialHidden()}.
 */
class InterstitialHiddenTask implements Runnable {
    final AdNetwork host;

    InterstitialHiddenTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.handleUpdate(host.getAdKey());
        host.onInterstitialHidden();
    }
}
