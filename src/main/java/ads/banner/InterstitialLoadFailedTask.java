/*
 * Runs the interstitial load-failure handling as a Runnable: it logs the current ad key, records a
 * failure against it, then notifies the host.
 */
package ads.banner;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Logs, records a failure for the current key, then calls {@link AdNetwork#onInterstitialLoadFailed()}.
 */
class InterstitialLoadFailedTask implements Runnable {
    final AdNetwork host;

    InterstitialLoadFailedTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        AppLogger.verbose(StringDecoder.decodeSeedMid(new byte[]{}, (byte) -16, new byte[]{}),
                host.getAdKey() + StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}));
        // getAdKey is read when run, not at construction, so the key current at that moment is
        // used.
        host.recordFailure(host.getAdKey());
        host.onInterstitialLoadFailed();
    }
}
