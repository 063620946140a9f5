/*
 * Keeps an Activity and, when run, logs and calls SessionGuard.start with it, so the session start
 * can be posted as a Runnable.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import android.app.Activity;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SessionStartTask implements Runnable {
    final Activity activity;

    SessionStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
                AppLogger.verbose(AdRegistry.logTag, StringDecoder.decodeMidSeed(new byte[] { }, (byte) -16, new byte[] { }));
                SessionGuard.start(this.activity);
            }
}
