/*
 * Refreshes the ad networks for the current activity. It marks iterateMember as loaded, probes a
 * memory statistic for a parsable number, re-reads the current activity, and then calls attach,
 * updateActivity and loadNative, in that order, on each eligible network.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.memoryMonitor.MemoryMonitor;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RefreshRunnable implements Runnable {
    @Override
    public void run() {

        iterateMember.setLoaded(true);

        try {
            // Element 1 of the returned stats is used; a shorter array, a null entry or a bad
            // number all end in the catch below.
            String memoryStat = MemoryMonitor.readMemoryStats(AdRegistry.currentActivity)[1];
            if (memoryStat.indexOf(StringDecoder.decodeSeedFirst((byte) 0x17, new byte[]{}, new byte[]{})) != -1) {
                // Only checks the number format; a parse failure is logged.
                Float.valueOf(memoryStat.replace(StringDecoder.decodeSeedFirst((byte) 0x17, new byte[]{}, new byte[]{}), "")).floatValue();
            }
        } catch (Exception ex) {
            // Any failure is only logged with its message, and the refresh still goes on to the
            // networks.
            AppLogger.warn(StringDecoder.decodeSeedFirst((byte) 0x17, new byte[]{}, new byte[]{}), ex.getMessage());
        }
        // The activity is re-read so that networks are bound to the activity that is current now,
        // not the one stored by an earlier run.
        AdRegistry.currentActivity = (subroutineStatusArgument) asFullRef.getCurrentActivity();
        // The eligibility rule is the same as when the overlay is installed: disabled networks are
        // skipped unless the state is SessionMode.ALL.
        for (AdNetwork network : AdRegistry.pluginMap.values()) {
            if (!network.isEnabled() && AdRegistry.getState() != SessionMode.ALL)
                continue;
            network.attach(AdRegistry.currentActivity);
            network.updateActivity(AdRegistry.currentActivity);
            network.loadNative(AdRegistry.currentActivity);
        }
    }
}
