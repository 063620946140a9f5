/*
 * Refresh listener that StartupTask registers with AdNetwork. Each refresh logs and asks
 * AdScheduler.scheduleRun to run with the flags false, true, false.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdRefreshListener;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class StateCallback implements AdRefreshListener {
    final StartupTask owner;

    StateCallback(StartupTask owner) { this.owner = owner; }

    @Override
    public void onRefresh() {
                AppLogger.verbose(AdScheduler.LOG_TAG, StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) -16));
                AdScheduler.scheduleRun(false, true, false);
            }
}
