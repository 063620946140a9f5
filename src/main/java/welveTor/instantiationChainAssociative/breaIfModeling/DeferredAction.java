package welveTor.instantiationChainAssociative.breaIfModeling;

/** A banner show that was asked for while it could not run; it runs on resume once it is ready. */
class DeferredAction {
    static boolean requested = false;
    static boolean ready = false;

    static void perform() {
        AdRegistry.runSafely(new ShowBannerTask(true));
    }
}
