package welveTor.instantiationChainAssociative.callback;

public interface Callback2 {

    void onStarted();

    void onStopped();

    void onResumed();

    void onPaused();

}
