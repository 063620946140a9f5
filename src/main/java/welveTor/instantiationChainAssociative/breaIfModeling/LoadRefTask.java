/*
 * Runnable that sets AdRegistry.currentActivity to asFullRef.getCurrent(), cast to
 * subroutineStatusArgument; the cast throws if the object is another type.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import veldeTo.primeAudio.coverRobust.asFullRef;
import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

class LoadRefTask implements Runnable {
    public void run() {
        AdRegistry.currentActivity = (subroutineStatusArgument) asFullRef.getCurrent();
    }
}
