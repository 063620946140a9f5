/*
 * Runnable that walks AdRegistry.pluginMap once and splits networks by state: configured ones that
 * are not closed are marked pending with timeoutMs as their schedule time, and the first remaining
 * network gets a banner load for AdRegistry.currentActivity. After that load it asks the owning
 * SessionGuard to schedule the next pass with the same timeout and retry values.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import java.util.Iterator;

import ads.banner.AdNetwork;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class SlotAssignTask implements Runnable {
    final SessionGuard owner;
    final long timeoutMs;
    final long retryMs;

    SlotAssignTask(SessionGuard owner, long timeoutMs, long retryMs) {
        this.owner = owner;
        this.timeoutMs = timeoutMs;
        this.retryMs = retryMs;
    }

    public void run() {
        AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)65, new byte[]{}));
        boolean assigned = false;
        Iterator<AdNetwork> iterator = AdRegistry.pluginMap.values().iterator();

        while(iterator.hasNext()) {
            AdNetwork service = iterator.next();
            if (service.isConfigured() && !service.isClosedState()) {
                service.setPending(true);
                service.setScheduleTime(this.timeoutMs);
                // Skipping the branch below means a configured, open network never counts as the
                // assigned one.
                continue;
            }

            AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)65, new byte[]{}) + service.getAdKey());
            // Only one banner is requested per pass, up to 30 renewals.
            if (!assigned && SessionGuard.renewalCount < 30) {
                service.loadBanner(AdRegistry.currentActivity);
                this.owner.scheduleNext(this.timeoutMs, this.retryMs);
                // renewalCount is static, so the cap of 30 is shared by every SlotAssignTask; once
                // it reaches 30, a pass only marks pending networks and logs the rest.
                ++SessionGuard.renewalCount;
                assigned = true;
            }
        }
    }
}
