package welveTor.instantiationChainAssociative.breaIfModeling;

/** The splash ad's timeout: blocks further display. */
class SplashTimeoutTask implements Runnable {
    final SplashAdManager owner;

    SplashTimeoutTask(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.disable();
    }
}
