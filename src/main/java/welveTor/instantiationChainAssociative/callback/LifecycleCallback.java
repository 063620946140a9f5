/*
 * Declares four no-argument callbacks for start, stop, resume and pause events.
 */
package welveTor.instantiationChainAssociative.callback;

public interface LifecycleCallback {

    void onStarted();

    void onStopped();

    void onResumed();

    void onPaused();

}
