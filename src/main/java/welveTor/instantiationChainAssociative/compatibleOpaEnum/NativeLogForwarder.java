/*
 * Passes each LogCallback level and message unchanged to NativeBridge.log.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import welveTor.binaryArEnd.queue.NativeBridge;
import veldeTo.primeAudio.coverRobust.LogCallback;

public class NativeLogForwarder implements LogCallback {
    @Override
    public void log(String level, String message) {
        NativeBridge.log(level, message);
    }
}
