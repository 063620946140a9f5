/*
 * Re-checks, only when the store context is marked stopped, whether the app is still in the
 * foreground and stores the answer in inForeground. If it is not, null is written through
 * NativeBridge under a decoded key. Both branches log a verbose message.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import app.res2.StringDecoder;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.instantiationChainAssociative.common.util.DeviceUtils;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ForegroundCheckTask implements Runnable {

    final StoreContext target;

    ForegroundCheckTask(StoreContext activity) {
        this.target = activity;
    }

    @Override
    public void run() {
        // A context that is not stopped is left alone, so inForeground keeps its previous value.
        if (target.stopped) {
            this.target.inForeground = DeviceUtils.isAppForeground(this.target);
            if (!this.target.inForeground) {
                NativeBridge.putString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 92), null);
            }
            AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}) + this.target.inForeground);
        } else {
            AppLogger.verbose(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 92, new byte[]{}), StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}));
        }
    }

}
