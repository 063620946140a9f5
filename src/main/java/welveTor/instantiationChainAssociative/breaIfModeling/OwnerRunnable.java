package welveTor.instantiationChainAssociative.breaIfModeling;

/** The splash ad's timeout: blocks further display. */
class OwnerRunnable implements Runnable {
    final SplashAdManager owner;

    OwnerRunnable(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.disable();
    }
}
