/*
 * Lifecycle callback used during startup. On start it logs and asks AdScheduler to dismiss the
 * first ready item, and on stop it only logs.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.LifecycleCallback;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SessionListener implements LifecycleCallback {
    final StartupTask owner;

    SessionListener(StartupTask startupTask) {
        this.owner = startupTask;
    }

    @Override
    public void onStart() {
        AppLogger.verbose(AdScheduler.LOG_TAG, StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}));
        // Dismissal happens only on start, never on stop.
        AdScheduler.dismissFirstReady();
    }

    @Override
    public void onStop() {
        AppLogger.verbose(AdScheduler.LOG_TAG, StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}));
    }
}
