/*
 * Acts on the network's rewarded flag when run. If the flag is set, it records a reward for the
 * current ad key and then calls onRewardGranted. Otherwise it only logs the key and the
 * isInitialized flag.
 */
package ads.banner;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class UserRewardedTask implements Runnable {
    final AdNetwork service;

    UserRewardedTask(AdNetwork network) {
        this.service = network;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, not when it is created, so changes made after
        // scheduling count.
        if (this.service.rewarded) {
            AppLogger.info(StringDecoder.decodeSeedFirst((byte)-15, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte)-15, new byte[]{}, new byte[]{}));
            this.service.recordReward(this.service.getAdKey());
            this.service.onRewardGranted();
        } else {
            AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)-15, new byte[]{}, new byte[]{}), this.service.getAdKey() + StringDecoder.decode(new byte[]{}, (byte)-15, new byte[]{}) + this.service.isInitialized);
        }
    }
}
