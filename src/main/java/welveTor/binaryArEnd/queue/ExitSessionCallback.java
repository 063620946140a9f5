package welveTor.binaryArEnd.queue;

import veldeTo.primeAudio.coverRobust.asFullRef;

import welveTor.enResScheme.packageContainer.analytics.ComponentRegistry;
import welveTor.instantiationChainAssociative.jgl28hmivm.activitystack.ExitCallback;

/** On app exit: ends the analytics session of the current activity. */
class ExitSessionCallback implements ExitCallback {
    @Override
    public void onAppExit() {
        ComponentRegistry.onActivityStopped(asFullRef.currentActivity());
    }
}
