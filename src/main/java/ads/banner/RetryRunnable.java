/*
 * Decides, when run, whether a deferred ad request for one kind and slot is handed back to its
 * AdNetwork owner through queueRequest, or dropped with a verbose log naming the owner's ad key.
 * Remote config switches, and for kinds 0, 8 and 10 also the owner's bypassLimit flag, block
 * particular groups of kinds.
 */
package ads.banner;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RetryRunnable implements Runnable {
    final AdNetwork owner;
    final int kind;
    final int slot;
    final long delayMillis;

    RetryRunnable(AdNetwork service, int kind, int slot, long delayMillis) {
        owner = service;
        this.kind = kind;
        this.slot = slot;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        boolean blocked = (RemoteConfig.isSwitch29()
                || owner.bypassLimit)
                && (kind == 0 || kind == 8 || kind == 10);
        // Example: kind 4 is queued unless isSwitch37 is true, and kinds outside 0 to 10 always
        // reach queueRequest.
        if (!blocked
                && !(RemoteConfig.isSlotOneEnabled()
                        && kind == 1)
                && !(RemoteConfig.isSwitch14()
                        && (kind == 2 || kind == 6 || kind == 7 || kind == 9))
                && (!RemoteConfig.isSwitch37()
                        || (kind != 3 && kind != 4 && kind != 5))) {
            owner.queueRequest(slot, kind, delayMillis);
        } else {
            AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -16, new byte[]{}),
                    owner.getAdKey() + StringDecoder.decodeSeedFirst((byte) -16, new byte[]{}, new byte[]{}));
        }
    }
}
