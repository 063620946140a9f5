/*
 * Walks every registered AdNetwork each time it runs. A network that is visible but not loadable
 * gets a refresh scheduled after delay. Any other network may cause the owner to schedule a
 * further renewal with the same delay and period. The cap is kept in SessionGuard.pendingCount, a
 * static counter shared by all RenewalTask instances.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RenewalTask implements Runnable {
    final SessionGuard owner;

    final long delay;
    final long period;

    RenewalTask(SessionGuard owner, long delay, long period) {
        this.owner = owner;
        this.delay = delay;
        this.period = period;
    }

    @Override
    public void run() {
        AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }));
        boolean renewalScheduled = false;

        for (AdNetwork network : AdRegistry.pluginMap.values()) {
            // Only this visible-but-not-loadable case goes to scheduleRefresh. A network that is
            // invisible, or that is loadable, falls to the renewal branch.
            if (network.isVisible() && !network.isLoadable()) {
                network.setVisible(true);
                AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }) + network.getAdKey() + StringDecoder.decodeWithSeed(new byte[] { }, new byte[] { }, (byte) 65));
                network.scheduleRefresh(delay);
            } else {
                AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeMidSeed(new byte[] { }, (byte) 65, new byte[] { }) + network.getAdKey());
                // At most one renewal per run, and no more than 30 in total
                if (!renewalScheduled && SessionGuard.pendingCount < 30) {
                        owner.scheduleRenewal(this.delay, period);
                        // Nothing here decrements the counter. With pendingCount at 29 and three
                        // networks in this branch, only the first schedules a renewal and raises
                        // the count to 30.
                        SessionGuard.pendingCount ++;
                        renewalScheduled = true;
                    }
            }
        }
    }
}
